// Stand-in for BlurView (eightbitlab.com.blurview, not served by any registry here): a FrameLayout whose background is a blurred copy of what its root view draws behind it. The copy is
// taken at a reduced scale, blurred, and redrawn before every frame while auto update is on, or once otherwise.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE_FACTOR = 8f;

    private final int[] rootLocation = new int[2];
    private final int[] blurViewLocation = new int[2];
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private float blurRadius = 16f;
    private int overlayColor;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private boolean hasFixedTransformationMatrix;
    private boolean isRendering;
    private boolean blurIsStale = true;
    private Bitmap internalBitmap;
    private Bitmap blurred;

    private final ViewTreeObserver.OnPreDrawListener drawListener = () -> {
        if (autoUpdate) {
            blurIsStale = true;
            invalidate();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        // The BlurView XML attribute for the overlay colour is not read here, so only
        // setOverlayColor sets it. The library reads that colour from attrs.
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs what rootView draws behind this view; rootView must contain this view. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        detach();
        this.rootView = rootView;
        if (algorithm == null) {
            algorithm = new RenderScriptBlur(getContext());
        }
        blurIsStale = true;
        if (isAttachedToWindow()) {
            attach();
        }
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        blurIsStale = true;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        // This stub only stores the flag and never reads it. In BlurView the flag lets the blur
        // skip recomputing the root-to-view transformation before each frame.
        this.hasFixedTransformationMatrix = hasFixedTransformationMatrix;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        if (this.algorithm != null && this.algorithm != algorithm) {
            this.algorithm.destroy();
        }
        this.algorithm = algorithm;
        blurIsStale = true;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        blurIsStale = true;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        detach();
        super.onDetachedFromWindow();
    }

    private void attach() {
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(drawListener);
        }
    }

    private void detach() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(drawListener);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRendering) {
            return; // this view is being drawn into its own blur source
        }
        if (blurEnabled && rootView != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            if (blurIsStale || blurred == null) {
                updateBlur();
            }
            if (blurred != null) {
                int save = canvas.save();
                canvas.scale(SCALE_FACTOR, SCALE_FACTOR);
                canvas.drawBitmap(blurred, 0, 0, paint);
                canvas.restoreToCount(save);
                if (overlayColor != 0) {
                    canvas.drawColor(overlayColor);
                }
            }
        }
        super.draw(canvas);
    }

    private void updateBlur() {
        int width = Math.max(1, (int) Math.ceil(getWidth() / SCALE_FACTOR));
        int height = Math.max(1, (int) Math.ceil(getHeight() / SCALE_FACTOR));
        if (internalBitmap == null || internalBitmap.getWidth() != width || internalBitmap.getHeight() != height) {
            internalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        internalBitmap.eraseColor(0);
        Canvas internalCanvas = new Canvas(internalBitmap);
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(blurViewLocation);
        internalCanvas.scale(1f / SCALE_FACTOR, 1f / SCALE_FACTOR);
        internalCanvas.translate(rootLocation[0] - blurViewLocation[0], rootLocation[1] - blurViewLocation[1]);
        isRendering = true;
        try {
            rootView.draw(internalCanvas);
        } finally {
            isRendering = false;
        }
        blurred = algorithm.blur(internalBitmap, blurRadius);
        blurIsStale = false;
    }
}
