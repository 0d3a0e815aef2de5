/*
 * Moves a view pager down in step with an animator and shrinks the map fragment's bottom inset in
 * the opposite direction. On each frame the animated fraction f sets the pager's translation and
 * the inset that is passed on.
 */
package app.shop;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

/**
 * ViewPager のスライドアニメーションをハンドリング
 */
public final class ShopMapSheetAnimator implements ValueAnimator.AnimatorUpdateListener{

    public final ViewPager viewPager;
    public final int slideDistance;
    public final YLShopMapFragment mapFragment;

    public ShopMapSheetAnimator(ViewPager viewPager, int i, YLShopMapFragment yLShopMapFragment) {
        this.viewPager = viewPager;
        this.slideDistance = i;
        this.mapFragment = yLShopMapFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        // The value is parsed from its string form, so any Number type is accepted. For example, f
        // = 0.25 with slideDistance 400 moves the pager 100 pixels down.
        float f = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        float f2 = (float) this.slideDistance;
        this.viewPager.setTranslationY(f * f2);
        YLShopMapFragment yLShopMapFragment = this.mapFragment;
        // Reads the fragment's bottomInset field and scales it by 1 - f, truncating to int. With a
        // bottomInset of 200 and f = 0.25, setBottomInset receives 150.
        yLShopMapFragment.setBottomInset((int) ((1.0f - f) * ((float) yLShopMapFragment.bottomInset)));
    }
}
