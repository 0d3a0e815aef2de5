/*
 * Draws a stroked rectangle over its children, inset 5dp from each edge, with adjustable alpha.
 * The constructor sets up an anti-aliased 2dp stroke and 10dp padding on every side. The colour is
 * read from JazzyViewPager.w1 on each draw. start and stop toggle a running flag; start also
 * records the start time and posts an InvalidateRunnable once.
 */
package ui.transition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

import app.media.InvalidateRunnable;

/**
 * 枠線を描画するView
 */
public final class ProgressBorderView extends FrameLayout implements Animatable {
    public boolean running = false;
    public long startTimeMillis;
    public float outlineAlpha = 1.0f;

    public final EaseOutInterpolator interpolator = new EaseOutInterpolator(0);
    public final InvalidateRunnable invalidateRunnable = new InvalidateRunnable(this, 10);
    public final Paint paint = new Paint();

    public ProgressBorderView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        // The dp value is converted to pixels and truncated; at density 1.5 the stroke is 3px.
        paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        paint.setColor(getResources().getColor(R.color.holo_blue));
        paint.setStyle(Paint.Style.STROKE);

        // At density 1.5 this gives 15px of padding on each side.
        int py = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10 , getResources().getDisplayMetrics());
        this.setPadding(py, py, py, py);
    }

    public void setOutlineAlpha(float outlineAlpha) {
        this.outlineAlpha = outlineAlpha;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children draw first so the border lies on top of them.
        super.dispatchDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        // The colour from w1 replaces the holo_blue set in the constructor, and setColor runs only
        // when the colour differs.
        int outlineColor = JazzyViewPager.w1;
        if (paint.getColor() != outlineColor) {
            paint.setColor(outlineColor);
        }
        // This must come after setColor, because setColor also replaces alpha. An outlineAlpha of
        // 0.5 gives 127.
        paint.setAlpha((int) (outlineAlpha * 255.0f));
        // A 200px-wide view at density 1 spans x from 5 to 195.
        canvas.drawRect(new Rect(x, y, width - x, height - y), paint);
    }

    @Override
    public void start() {
        // Repeated start calls keep the first start time and post nothing more.
        if (running) {
            return;
        }
        running = true;
        startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        post(invalidateRunnable);
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
