/*
 * Collects Form2ViewModel.DesignSettings and applies each emission to a form screen's binding.
 * Both progress animations get the same tint, a background image is loaded through the fragment
 * when one is set, and the background view gets the colour. Each emit completes without suspending
 * and returns unit.
 */
package app.form;

import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.extension.LottieAnimationViewExtKt;
import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class DesignSettingsCollector implements xc.h_2 {
    public final FragmentForm2Binding $this_apply;
    public final Form2Fragment this$0;

    public DesignSettingsCollector(FragmentForm2Binding fragmentForm2Binding, Form2Fragment form2Fragment) {
        this.$this_apply = fragmentForm2Binding;
        this.this$0 = form2Fragment;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        // Bridges the untyped interface call to the typed overload; a value of another type fails
        // the cast.
        return emit((Form2ViewModel.DesignSettings) obj, continuation);
    }

    public final Object emit(Form2ViewModel.DesignSettings designSettings, Na.c_2 continuation) {
        LottieAnimationView progressBarBlur = this.$this_apply.progressBarBlur;
        LottieAnimationViewExtKt.setTintColor(progressBarBlur, designSettings.getProgressBarColor());
        LottieAnimationView progressBar = this.$this_apply.progressBar;
        LottieAnimationViewExtKt.setTintColor(progressBar, designSettings.getProgressBarColor());
        // A load is started only when Za.l_2.a reports the URI and Uri.EMPTY as not matching;
        // otherwise no image load is started.
        if (!Za.l_2.a(designSettings.getBackgroundImageUri(), Uri.EMPTY)) {
            Form2Fragment._access$loadBackgroundImage(this.this$0, designSettings.getBackgroundImageUri());
        }
        // The colour is set on every emission, after any image load has been started.
        this.$this_apply.backgroundColor.setBackgroundColor(designSettings.getBackgroundColor());
        return Ja.r_2.a;
    }
}
