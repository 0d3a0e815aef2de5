package li.yapp.sdk.features.animationlayout.presentation.view;

import android.content.Context;
import android.view.MotionEvent;

// Swaps the touch axes, scaling them by the view's height-to-width ratio.
public final class AspectTouchGestureView extends YLHomeFlipFragment.MyGestureDetectView {
    public float aspectRatio;

    public AspectTouchGestureView(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The ratio is computed once, on the first event. If the view has zero width, the result
        // is infinite or NaN.
        if (this.aspectRatio == 0.0f) {
            this.aspectRatio = ((getHeight() * 1.0f) / getWidth());
        }
        // Masking with ACTION_MASK drops the pointer index, so only DOWN, UP and MOVE are
        // remapped. Example: with height 200 and width 100 the ratio is 2, so touch (x=10, y=40)
        // becomes (20, 20).
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
            motionEvent.setLocation(motionEvent.getY() / this.aspectRatio, motionEvent.getX() * this.aspectRatio);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
