// Stand-in for overscroll-decor (me.everything.android.ui.overscroll, not served by any registry here): pulling a vertical view past either end moves it (dampened by the drag ratios); on release it
// bounces back. Attaches itself as the view's touch listener.
package me.everything.android.ui.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator implements IOverScrollDecor, View.OnTouchListener {
    public static final float DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD = 3f;
    public static final float DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK = 1f;
    public static final float DEFAULT_DECELERATE_FACTOR = -2f;
    private static final int BOUNCE_BACK_DURATION_MS = 400;

    private final IOverScrollDecoratorAdapter viewAdapter;
    private final float touchDragRatioFwd;
    private final float touchDragRatioBck;
    private final float decelerateFactor;
    private IOverScrollUpdateListener updateListener = (decor, state, offset) -> { };
    private int state = IOverScrollState.STATE_IDLE;
    private ObjectAnimator bounceBack;

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter) {
        this(viewAdapter, DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD, DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK, DEFAULT_DECELERATE_FACTOR);
    }

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter, float touchDragRatioFwd,
                                                   float touchDragRatioBck, float decelerateFactor) {
        this.viewAdapter = viewAdapter;
        this.touchDragRatioFwd = touchDragRatioFwd;
        this.touchDragRatioBck = touchDragRatioBck;
        this.decelerateFactor = decelerateFactor;
        View view = viewAdapter.getView();
        view.setOnTouchListener(this);
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public View getView() {
        return viewAdapter.getView();
    }

    @Override
    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        updateListener = listener != null ? listener : (decor, s, offset) -> { };
    }

    @Override
    public int getCurrentState() {
        return state;
    }

    @Override
    public void detach() {
        getView().setOnTouchListener(null);
        getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                return handleMove(v, event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return handleUp(v);
            default:
                return false;
        }
    }

    private boolean handleMove(View view, MotionEvent event) {
        if (event.getHistorySize() == 0) {
            return state == IOverScrollState.STATE_DRAG_START_SIDE || state == IOverScrollState.STATE_DRAG_END_SIDE;
        }
        float dy = event.getY(0) - event.getHistoricalY(0, 0);
        if (state == IOverScrollState.STATE_IDLE || state == IOverScrollState.STATE_BOUNCE_BACK) {
            if (dy > 0 && viewAdapter.isInAbsoluteStart()) {
                startDrag(IOverScrollState.STATE_DRAG_START_SIDE);
            } else if (dy < 0 && viewAdapter.isInAbsoluteEnd()) {
                startDrag(IOverScrollState.STATE_DRAG_END_SIDE);
            } else {
                return false;
            }
        }
        boolean startSide = state == IOverScrollState.STATE_DRAG_START_SIDE;
        boolean forward = startSide ? dy > 0 : dy < 0;
        float newOffset = view.getTranslationY() + dy / (forward ? touchDragRatioFwd : touchDragRatioBck);
        if ((startSide && newOffset <= 0) || (!startSide && newOffset >= 0)) {
            // pulled back to the edge: the view scrolls normally again
            view.setTranslationY(0);
            state = IOverScrollState.STATE_IDLE;
            updateListener.onOverScrollUpdate(this, state, 0);
            return true;
        }
        view.setTranslationY(newOffset);
        updateListener.onOverScrollUpdate(this, state, newOffset);
        return true;
    }

    private void startDrag(int dragState) {
        if (bounceBack != null) {
            bounceBack.cancel();
        }
        state = dragState;
    }

    private boolean handleUp(View view) {
        if (state != IOverScrollState.STATE_DRAG_START_SIDE && state != IOverScrollState.STATE_DRAG_END_SIDE) {
            return false;
        }
        state = IOverScrollState.STATE_BOUNCE_BACK;
        bounceBack = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), 0f);
        // The bounce-back always lasts 400 ms in this stub. The library first slows the view by
        // its release speed, then picks a return duration from the distance, clamped between 200
        // and 800 ms.
        bounceBack.setDuration(BOUNCE_BACK_DURATION_MS);
        bounceBack.setInterpolator(new DecelerateInterpolator(-decelerateFactor));
        bounceBack.addUpdateListener(animation ->
                updateListener.onOverScrollUpdate(this, state, (Float) animation.getAnimatedValue()));
        bounceBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (state == IOverScrollState.STATE_BOUNCE_BACK) {
                    state = IOverScrollState.STATE_IDLE;
                    updateListener.onOverScrollUpdate(VerticalOverScrollBounceEffectDecorator.this, state, 0);
                }
            }
        });
        bounceBack.start();
        return true;
    }
}
