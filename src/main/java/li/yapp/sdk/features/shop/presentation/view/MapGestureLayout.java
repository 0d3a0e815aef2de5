/*
 * Reports drags over the map to mapFragment's parent fragment when that parent implements
 * OnMapMoveGestureListener, and leaves RelativeLayout's own interception result unchanged.
 */
package li.yapp.sdk.features.shop.presentation.view;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class MapGestureLayout extends RelativeLayout {

    public final YLSupportMapFragment mapFragment;

    public MapGestureLayout(YLSupportMapFragment fragment, Context context) {
        super(context);
        mapFragment = fragment;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Tells the parent fragment, if it listens, that the map is being dragged
        if ((ev.getAction() & 0xFF) == MotionEvent.ACTION_MOVE) {
            Fragment parent = mapFragment.getParentFragment();
            YLSupportMapFragment.OnMapMoveGestureListener listener;
            // A null parent fails instanceof, so a map with no parent fragment is skipped quietly.
            if (parent instanceof YLSupportMapFragment.OnMapMoveGestureListener) {
                listener = (YLSupportMapFragment.OnMapMoveGestureListener) parent;
            } else {
                listener = null;
            }
            if (listener != null) {
                listener.onMoveGesture();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

}
