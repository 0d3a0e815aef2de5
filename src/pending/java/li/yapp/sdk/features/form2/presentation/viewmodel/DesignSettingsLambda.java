/*
 * Coroutine body that combines the application design settings with a form's optional appearance
 * to produce a Form2ViewModel.DesignSettings. invoke copies its two values into a fresh instance
 * and runs invokeSuspend, which never suspends. When an appearance is present, its progress bar
 * color, background image and background color are used. Otherwise the list title color is used,
 * together with an empty image and color 0.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import base.Unit;

import lambda.CoroutineLambda;

import app.util.ThrowableUtils;

import functions.Function3;

import checks.Intrinsics;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

import android.net.Uri;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class DesignSettingsLambda extends CoroutineLambda implements Function3 {
    public FormLayoutInfo.Appearance appearance;
    public ApplicationDesignSettings designSettings;

    public DesignSettingsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object applicationDesignSettings, Object appearance, Object continuation) {
        // Creating a new instance per invocation keeps separate calls from sharing the stored
        // fields. Arity 3 covers the two inputs plus the continuation.
        DesignSettingsLambda designSettingsLambda = new DesignSettingsLambda(3, (Continuation) continuation);
        designSettingsLambda.designSettings = (ApplicationDesignSettings) applicationDesignSettings;
        designSettingsLambda.appearance = (FormLayoutInfo.Appearance) appearance;
        return designSettingsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure, before any work is done.
        ThrowableUtils.throwIfFailure(obj);
        ApplicationDesignSettings applicationDesignSettings = this.designSettings;
        FormLayoutInfo.Appearance appearance = this.appearance;
        if (appearance != null) {
            int progressBarColor = appearance.getProgressBarColor();
            Uri backgroundImageUrl = appearance.getBackgroundImageUrl();
            if (backgroundImageUrl == null) {
                // A missing image falls back to Uri.EMPTY, so DesignSettings always receives a
                // non-null Uri.
                backgroundImageUrl = Uri.EMPTY;
            }
            Intrinsics.checkNotNull(backgroundImageUrl);
            return new Form2ViewModel.DesignSettings(progressBarColor, backgroundImageUrl, appearance.getBackgroundColor());
        }
        // On this path designSettings must be non-null, or getList throws a NullPointerException.
        // For example, with no appearance and a list title color c, the result is
        // DesignSettings(c, Uri.EMPTY, 0).
        int titleColor = applicationDesignSettings.getList().getTitleColor();
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        return new Form2ViewModel.DesignSettings(titleColor, uri, 0);
    }
}
