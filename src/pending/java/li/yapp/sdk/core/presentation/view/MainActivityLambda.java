/*
 * Runs one of four no-argument actions on a YLMainActivity, chosen by kind. Kind 0 returns the
 * music player container view. Kind 1 pops a fragment. Kind 2 restarts the app through YLRouter.
 * Any other kind calls d() on the activity's back-press dispatcher. Kind 0 returns a view; the
 * others return Unit.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.databinding.ActivityMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityLambda implements Function0 {
    public final int kind;
    public final YLMainActivity activity;

    public MainActivityLambda(YLMainActivity yLMainActivity, int i) {
        this.kind = i;
        this.activity = yLMainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        YLMainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ActivityMainBinding binding = activity.binding;
                // The binding must be set before kind 0 runs.
                if (binding != null) {
                    FragmentContainerView fragmentContainerView = binding.musicPlayerContainer;
                    Intrinsics.checkNotNullExpressionValue(fragmentContainerView, "musicPlayerContainer");
                    return fragmentContainerView;
                }
                // A null binding reaches this call, which throws an uninitialized property
                // exception naming binding, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                activity.popFragment();
                return unit;
            case 2:
                YLRouter.Companion.restartApp(activity);
                return unit;
            default:
                activity.getOnBackPressedDispatcher().d();
                return unit;
        }
    }
}
