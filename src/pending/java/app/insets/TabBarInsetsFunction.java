/*
 * Computes the activity's insets from two inputs: a center-padding flag and the list of tab items.
 * invoke copies its arguments onto a fresh instance bound to the given continuation and runs
 * invokeSuspend on it at once. invokeSuspend reads tab bar sizes from resources and returns an
 * ActivityInsets of three rectangles: a top inset from the app bar height, a bottom inset for the
 * tab bar, and an extra bottom inset for the center circle.
 */
package app.insets;

import Ja.Unit;

import Na.Continuation;

import Oa.CoroutineSingletons;

import Pa.ContinuationImpl2;

import V6.ThrowableUtils;

import Ya.Function3;

import android.content.res.Resources;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.util.ActivityInsets;
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController;

public final class TabBarInsetsFunction extends ContinuationImpl2 implements Function3 {
    public boolean useCenterPadding;
    public List items;
    public final ActivityInsetsController insetsController;

    public TabBarInsetsFunction(ActivityInsetsController activityInsetsController, Continuation continuation) {
        super(3, continuation);
        this.insetsController = activityInsetsController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        // The inputs go onto a new instance rather than this one, so this instance's fields are
        // left unchanged by the call.
        TabBarInsetsFunction tabBarInsetsFunction = new TabBarInsetsFunction(this.insetsController, (Continuation) obj3);
        tabBarInsetsFunction.useCenterPadding = booleanValue;
        tabBarInsetsFunction.items = list;
        return tabBarInsetsFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        boolean z = this.useCenterPadding;
        List list = this.items;
        // The tab bar takes space only with more than one item. With zero or one item, the bar's
        // bottom inset is zero and no circle inset applies.
        boolean z2 = list.size() > 1;
        // The center circle only applies when there is an odd number of tabs
        boolean z3 = z && z2 && list.size() % 2 == 1;
        ActivityInsetsController activityInsetsController = this.insetsController;
        YLMainActivity yLMainActivity = (YLMainActivity) activityInsetsController.activity;
        Resources resources = yLMainActivity.getResources();
        // The bar height is converted from pixels to Dp using the resources, so it can be combined
        // with the other Dp values.
        float fromPixel_y3Dl7y8 = Dp.Companion.fromPixel_y3Dl7y8(resources, resources.getDimensionPixelSize(R.dimen.tabbar_height));
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.tabbar_center_circle_size);
        // The circle's reserved height is its size plus its bottom margin, added in pixels and
        // then converted to Dp in one step.
        float fromPixel_y3Dl7y82 = Dp.Companion.fromPixel_y3Dl7y8(resources, resources.getDimensionPixelOffset(R.dimen.tabbar_center_circle_margin_bottom) + dimensionPixelSize);
        // Only the top edge is set here, taken from the app bar height in the theme.
        RectDp rectDp = new RectDp(DpKt.getDp(0), ActivityInsetsController._access$getAppBarHeightFromTheme_La96OBg(activityInsetsController), DpKt.getDp(0), DpKt.getDp(0), null);
        float dp2;
        if (z2) {
            dp2 = fromPixel_y3Dl7y8;
        } else {
            dp2 = DpKt.getDp(0);
        }
        RectDp rectDp2 = new RectDp(DpKt.getDp(0), DpKt.getDp(0), DpKt.getDp(0), dp2);
        // The extra inset is the circle's height above the bar, which is the circle-plus-margin
        // height minus the bar height. Example: 3 items with center padding give that difference.
        // 4 items, 1 item, or center padding off give 0.
        RectDp rectDp3 = new RectDp(DpKt.getDp(0), DpKt.getDp(0), DpKt.getDp(0), z3 ? Dp.minus_j6x2Ah0(fromPixel_y3Dl7y82, fromPixel_y3Dl7y8) : DpKt.getDp(0));
        return new ActivityInsets(rectDp, rectDp2, rectDp3);
    }
}
