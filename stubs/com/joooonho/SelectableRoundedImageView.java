// Stand-in for SelectableRoundedImageView (com.joooonho, not served by any registry here): an ImageView
// whose four corners can each be rounded; it clips its drawing to that rounded rectangle.
package com.joooonho;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class SelectableRoundedImageView extends AppCompatImageView {
    /** Corner radii in px, in the order left-top, right-top, left-bottom, right-bottom. */
    private final float[] radii = new float[4];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the four corner radii in dp. */
    public void setCornerRadiiDP(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        float density = getResources().getDisplayMetrics().density;
        radii[0] = leftTop * density;
        radii[1] = rightTop * density;
        radii[2] = leftBottom * density;
        radii[3] = rightBottom * density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radii[0] == 0 && radii[1] == 0 && radii[2] == 0 && radii[3] == 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        clipPath.addRoundRect(bounds, new float[] {
                radii[0], radii[0], radii[1], radii[1], radii[3], radii[3], radii[2], radii[2]
        }, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
