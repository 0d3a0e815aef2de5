/*
 * Applies alpha, translation, scale, three-axis rotation and a pivot to a View by attaching a
 * zero-length, fill-after Animation. Its applyTransformation writes the stored alpha and a matrix
 * built from these fields. getOrCreate keeps one instance per view in a weakly keyed static map,
 * and each instance reaches its view only through a WeakReference. buildMatrix composes rotation,
 * scale and translation. computeBounds maps the view's rectangle through that matrix into parent
 * coordinates, and refreshBounds and invalidateBounds use it so the parent repaints both the old
 * and the new area.
 */
package ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
    /**
     * True when the SDK level parsed at class load is below HONEYCOMB; it is final, so it is set
     * once.
     */
    public static final boolean isLegacySdk;
    /**
     * Weak keys let a view's entry drop once the view is otherwise unreachable.
     */
    public static final WeakHashMap animationsByView;
    public final WeakReference viewRef;
    public final Camera camera;
    public float alpha;
    public float translationX;
    public float translationY;
    public float scaleX;
    public float scaleY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    /**
     * When false, buildMatrix ignores pivotX and pivotY and pivots around the view's centre.
     */
    public boolean hasCustomPivot;
    public float pivotX;
    public float pivotY;
    /**
     * bounds holds the rectangle from the last refreshBounds call; tempBounds is scratch space
     * reused by each invalidateBounds call.
     */
    public final RectF bounds;
    public final RectF tempBounds;
    public final Matrix matrix;

    static {
        boolean legacy = false;
        // Build.VERSION.SDK is a string, so it is parsed to an int before the comparison.
        if (Integer.valueOf(Build.VERSION.SDK).intValue() < Build.VERSION_CODES.HONEYCOMB) {
            legacy = true;
        }
        isLegacySdk = legacy;
        animationsByView = new WeakHashMap();
    }

    public ViewTransformAnimation(View view) {
        this.camera = new Camera();
        // Alpha and scale start at 1 and every other property starts at 0, so a fresh instance
        // leaves the view unchanged.
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.bounds = new RectF();
        this.tempBounds = new RectF();
        this.matrix = new Matrix();
        // Zero duration with fill-after keeps the final transformation applied, so the stored
        // properties stay in effect after the animation ends.
        setDuration(0L);
        setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference(view);
    }

    public static ViewTransformAnimation getOrCreate(View view) {
        ViewTransformAnimation animation = (ViewTransformAnimation) animationsByView.get(view);
        // A cached instance is replaced once the view's current animation is something else, for
        // example after another setAnimation call on the view.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            animationsByView.put(view, animation);
        }
        return animation;
    }

    public final void computeBounds(RectF rectf, View view) {
        rectf.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        // The reset is needed because buildMatrix only composes onto the matrix when every
        // rotation angle is zero.
        this.matrix.reset();
        buildMatrix(this.matrix, view);
        this.matrix.mapRect(rectf);
        // Offsetting by left and top moves the rectangle from view-local coordinates into the
        // parent's coordinates.
        rectf.offset(view.getLeft(), view.getTop());
        float right = rectf.right;
        float left = rectf.left;
        // Swapping reversed edges keeps left <= right and top <= bottom.
        if (right < left) {
            rectf.right = left;
            rectf.left = right;
        }
        float bottom = rectf.bottom;
        float top = rectf.top;
        if (bottom < top) {
            rectf.top = bottom;
            rectf.bottom = top;
        }
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            transformation.setAlpha(this.alpha);
            buildMatrix(transformation.getMatrix(), view);
        }
    }

    public final void invalidateBounds() {
        View view = (View) this.viewRef.get();
        if (view != null && view.getParent() != null) {
            RectF rectF = this.tempBounds;
            computeBounds(rectF, view);
            // The union covers both the new area and the one saved by the last refreshBounds, so
            // the old area is only included if refreshBounds ran before the properties changed.
            // Floor and ceil round the edges outward.
            rectF.union(this.bounds);
            ((View) view.getParent()).invalidate((int) Math.floor(rectF.left), (int) Math.floor(rectF.top), (int) Math.ceil(rectF.right), (int) Math.ceil(rectF.bottom));
        }
    }

    public final void refreshBounds() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            computeBounds(this.bounds, view);
        }
    }

    public final void buildMatrix(Matrix matrix, View view) {
        float px;
        float py;
        float width = view.getWidth();
        float height = view.getHeight();
        if (this.hasCustomPivot) {
            px = this.pivotX;
        } else {
            px = width / 2.0f;
        }
        if (this.hasCustomPivot) {
            py = this.pivotY;
        } else {
            py = height / 2.0f;
        }
        float rx = this.rotationX;
        float ry = this.rotationY;
        float rz = this.rotationZ;
        // With all three angles zero, the camera step is skipped and the incoming matrix is not
        // overwritten.
        if (!(rx == 0.0f && ry == 0.0f && rz == 0.0f)) {
            this.camera.save();
            this.camera.rotateX(rx);
            this.camera.rotateY(ry);
            this.camera.rotateZ(-rz);
            // getMatrix replaces the matrix contents, and restore undoes the rotations so they do
            // not build up in the camera between calls.
            this.camera.getMatrix(matrix);
            this.camera.restore();
            // Translating by minus the pivot first and back afterwards makes the rotation turn
            // about (px, py) rather than the top-left corner.
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }
        float sx = this.scaleX;
        float sy = this.scaleY;
        if (!(sx == 1.0f && sy == 1.0f)) {
            // Example: with width 100, pivot 50 and scaleX 2, postScale moves the pivot point to
            // 100, and the shift (200 - 100) * -(50 / 100) = -50 brings it back to 50.
            matrix.postScale(sx, sy);
            // shift back so that scaling happens around the pivot
            matrix.postTranslate(((sx * width) - width) * -(px / width), ((sy * height) - height) * -(py / height));
        }
        // Translation is applied last, so it is neither scaled nor rotated.
        matrix.postTranslate(this.translationX, this.translationY);
    }
}
