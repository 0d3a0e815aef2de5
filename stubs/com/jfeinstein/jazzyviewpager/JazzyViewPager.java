// Stand-in for JazzyViewPager (com.jfeinstein.jazzyviewpager, not served by any registry here): a ViewPager
// that animates the two pages around a swipe (fade, tablet tilt, vertical flip). Pages take part once the
// adapter registers them with setObjectForPosition.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class JazzyViewPager extends ViewPager {
    /**
     * Only three effects exist here; the library also has cube, stack, zoom, rotate and accordion
     * effects, among others.
     */
    public enum TransitionEffect {
        Standard,
        Tablet,
        FlipVertical
    }

    private enum State {
        IDLE,
        GOING_LEFT,
        GOING_RIGHT
    }

    private static final float ROT_MAX = 30.0f;

    private final HashMap<Integer, Object> objs = new LinkedHashMap<>();
    private final Matrix matrix = new Matrix();
    private final Camera camera = new Camera();
    private final float[] tempFloat2 = new float[2];
    private TransitionEffect effect = TransitionEffect.Standard;
    private boolean fadeEnabled = false;
    private State state = State.IDLE;
    private int oldPage;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        // XML attributes reach only ViewPager; the library also reads its effect, fade and outline
        // settings from them.
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public boolean getFadeEnabled() {
        return fadeEnabled;
    }

    /** Registers the page object (the view returned by instantiateItem) shown at position. */
    public void setObjectForPosition(Object obj, int position) {
        objs.put(position, obj);
    }

    /** The page view registered for position, or null. */
    public View findViewFromObject(int position) {
        Object o = objs.get(position);
        if (o == null) {
            return null;
        }
        PagerAdapter a = getAdapter();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (a != null && a.isViewFromObject(v, o)) {
                return v;
            }
        }
        return null;
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (state == State.IDLE && positionOffset > 0) {
            oldPage = getCurrentItem();
            state = position == oldPage ? State.GOING_RIGHT : State.GOING_LEFT;
        }
        boolean goingRight = position == oldPage;
        if (state == State.GOING_RIGHT && !goingRight) {
            state = State.GOING_LEFT;
        } else if (state == State.GOING_LEFT && goingRight) {
            state = State.GOING_RIGHT;
        }

        float effectOffset = Math.abs(positionOffset) < 0.0001 ? 0 : positionOffset;
        View left = findViewFromObject(position);
        View right = findViewFromObject(position + 1);

        if (fadeEnabled) {
            animateFade(left, right, effectOffset);
        }
        switch (effect) {
            case Tablet:
                animateTablet(left, right, effectOffset);
                break;
            case FlipVertical:
                animateFlipVertical(left, right, effectOffset, positionOffsetPixels);
                break;
            case Standard:
            default:
                break;
        }

        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        if (effectOffset == 0) {
            state = State.IDLE;
        }
    }

    private void animateFade(View left, View right, float positionOffset) {
        if (left != null) {
            left.setAlpha(1 - positionOffset);
        }
        if (right != null) {
            right.setAlpha(positionOffset);
        }
    }

    private void animateTablet(View left, View right, float positionOffset) {
        if (state == State.IDLE) {
            return;
        }
        if (left != null) {
            float rot = ROT_MAX * positionOffset;
            left.setPivotX(left.getMeasuredWidth() * 0.5f);
            left.setPivotY(left.getMeasuredHeight() * 0.5f);
            left.setTranslationX(getOffsetXForRotation(rot, left.getMeasuredWidth(), left.getMeasuredHeight()));
            left.setRotationY(rot);
        }
        if (right != null) {
            float rot = -ROT_MAX * (1 - positionOffset);
            right.setPivotX(right.getMeasuredWidth() * 0.5f);
            right.setPivotY(right.getMeasuredHeight() * 0.5f);
            right.setTranslationX(getOffsetXForRotation(rot, right.getMeasuredWidth(), right.getMeasuredHeight()));
            right.setRotationY(rot);
        }
    }

    private void animateFlipVertical(View left, View right, float positionOffset, int positionOffsetPixels) {
        if (state == State.IDLE) {
            return;
        }
        if (left != null) {
            float rot = 180.0f * positionOffset;
            if (rot > 90.0f) {
                left.setVisibility(View.INVISIBLE);
            } else {
                left.setVisibility(View.VISIBLE);
                left.setPivotX(left.getMeasuredWidth() * 0.5f);
                left.setPivotY(left.getMeasuredHeight() * 0.5f);
                left.setTranslationX(positionOffsetPixels);
                left.setRotationX(rot);
            }
        }
        if (right != null) {
            float rot = -180.0f * (1 - positionOffset);
            if (rot < -90.0f) {
                right.setVisibility(View.INVISIBLE);
            } else {
                right.setVisibility(View.VISIBLE);
                right.setPivotX(right.getMeasuredWidth() * 0.5f);
                right.setPivotY(right.getMeasuredHeight() * 0.5f);
                right.setTranslationX(-getWidth() - getPageMargin() + positionOffsetPixels);
                right.setRotationX(rot);
            }
        }
    }

    /** How far a page rotated by degrees about its vertical axis must move to keep its edge in place. */
    private float getOffsetXForRotation(float degrees, int width, int height) {
        matrix.reset();
        camera.save();
        camera.rotateY(Math.abs(degrees));
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-width * 0.5f, -height * 0.5f);
        matrix.postTranslate(width * 0.5f, height * 0.5f);
        tempFloat2[0] = width;
        tempFloat2[1] = height;
        matrix.mapPoints(tempFloat2);
        return (width - tempFloat2[0]) * (degrees > 0.0f ? 1.0f : -1.0f);
    }
}
