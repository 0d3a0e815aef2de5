/*
 * Turns one view into another around the vertical axis over 500 ms, easing in and out, and holds
 * the result after it ends. The angle grows from 0 to 180 degrees. At the halfway point the first
 * view is hidden and the second is shown, once only, so the rest of the turn draws the second
 * view. initialize creates the camera. Until it runs, applyTransformation applies no rotation.
 */
package app.mypage.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    public final View fromView;
    public final View toView;
    public final float centerX;
    public final float centerY;
    public boolean swapped;
    public Camera camera;

    public FlipAnimation(View fromView, View toView, int centerX, int centerY) {
        this.fromView = fromView;
        this.toView = toView;
        this.centerX = centerX;
        this.centerY = centerY;
        setDuration(500L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "t");

        // Example: at interpolatedTime 0.25 the angle is 45. At 0.75 it is 135, and the step below
        // lowers it to -45, so the second view turns from edge-on back to face-on instead of
        // showing its reverse side.
        float angle = 180 * interpolatedTime;
        // Halfway through, swap the visible view and continue the turn from the back side
        if (interpolatedTime >= 0.5f) {
            angle -= 180;
            // The swapped flag makes the visibility change happen on the first frame past halfway
            // only. It is never cleared, so later frames leave visibility alone.
            if (!this.swapped) {
                this.fromView.setVisibility(View.GONE);
                this.toView.setVisibility(View.VISIBLE);
                this.swapped = true;
            }
        }

        Matrix matrix = t.getMatrix();
        Camera camera = this.camera;
        if (camera != null) {
            camera.save();
            camera.rotateY(angle);
            camera.getMatrix(matrix);
            camera.restore();
        }

        float pivotX = this.centerX;
        float pivotY = this.centerY;
        // These two calls move the pivot to the origin before the rotation and back after it, so
        // the turn happens about (centerX, centerY) and not about the view's top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }
}
