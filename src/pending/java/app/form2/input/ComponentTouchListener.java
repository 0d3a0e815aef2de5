/*
 * Routes a touch to one of five behaviours by the type given at construction, casting target to
 * the class that branch expects. Types 0 and 1 act on form input views and return false, so the
 * touched view still handles the event itself. Type 2 lets the auth fragment's view model decide
 * on ACTION_DOWN. Type 3 and every other value stop a home animation, set its progress or zoom to
 * 1.0, feed the event to its gesture detector and consume it.
 */
package app.form2.input;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class ComponentTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public ComponentTouchListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        boolean disallowIntercept;
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                int selectStable = InputSelectComponentItem.$stable;
                // ACTION_DOWN is 0, so focus moves to the selected-items view at the start of a
                // press; returning false leaves the event to the touched view.
                if (event.getAction() == 0) {
                    ((ItemForm2SelectorComponentBinding) obj).selectedItems.requestFocus();
                    return false;
                }
                return false;
            case 1:
                int textStable = InputTextComponentItem.$stable;
                ViewParent parent = ((TextInputEditText) obj).getParent();
                int action = event.getAction();
                // Keep the parent from intercepting until the gesture ends (ACTION_UP or ACTION_CANCEL)
                if (action != 1) {
                    // For example ACTION_MOVE (2) gives true, ACTION_CANCEL (3) gives false, and
                    // ACTION_UP (1) takes the else branch and also gives false.
                    disallowIntercept = action != 3;
                } else {
                    disallowIntercept = false;
                }
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                return false;
            case 2:
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                if (event.getAction() == 0) {
                    // The view model's result becomes the return value, so it decides whether the
                    // down event is consumed; every other action returns false.
                    return ((YLAuthFragment) obj).getViewModel().onBackgroundTouch();
                }
                return false;
            case 3:
                YLHomeCircleFadeFragment yLHomeCircleFadeFragment = (YLHomeCircleFadeFragment) obj;
                yLHomeCircleFadeFragment.looping = false;
                yLHomeCircleFadeFragment.fadeProgress = 1.0;
                GestureDetector gestureDetector = yLHomeCircleFadeFragment.gestureDetector;
                // A null detector still leaves the event consumed by the return below.
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                    break;
                }
                break;
            default:
                YLHomeMosaicFragment yLHomeMosaicFragment = (YLHomeMosaicFragment) obj;
                yLHomeMosaicFragment.isLooping = false;
                yLHomeMosaicFragment.zoomScale = 1.0;
                GestureDetector gestureDetector2 = yLHomeMosaicFragment.gestureDetector;
                if (gestureDetector2 != null) {
                    gestureDetector2.onTouchEvent(event);
                    break;
                }
                break;
        }
        // Reached only from case 3 and the default branch, which both consume the touch.
        return true;
    }
}
