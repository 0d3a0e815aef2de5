/*
 * Compose content for the auth screen's login button, supplied as a Function2 lambda that receives
 * the Composer and change flags. It reads the view model's UI state flow as Compose state and
 * converts the login button's text and background colours from ARGB ints to Compose colours. It
 * then draws a full-width large text button whose action is an adapter built from the view model
 * and the method name onLoginClick.
 */
package app.auth;

import app.ebook.reader.ViewModelActionAdapter;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class LoginButtonComposable implements Function2 {
    public final YLAuthFragment fragment;
    public final String label;

    public LoginButtonComposable(YLAuthFragment yLAuthFragment, String str) {
        this.fragment = yLAuthFragment;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the change flags masked with 11 equal 2 and the composer is skipping,
        // skipToGroupEnd keeps the previous output instead of rebuilding the button. The cast
        // assumes the Composer is a ComposerImpl.
        if (((((Number) obj2).intValue() & 11) == 2) && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            YLAuthFragment yLAuthFragment = this.fragment;
            // Reading the collected state during composition ties this lambda to the UI state
            // flow, so each new state value recomposes the button with fresh colours.
            State collectAsState = SnapshotStateKt.collectAsState(yLAuthFragment.getViewModel().getUiState(), null, composer, 8, 1);
            int loginButtonTextColor = ((YLAuthViewModel.UiState) collectAsState.getValue()).getLoginButtonTextColor();
            int loginButtonColor = ((YLAuthViewModel.UiState) collectAsState.getValue()).getLoginButtonColor();
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            long textColorValue = ColorKt.Color(loginButtonTextColor);
            Color textColor = new Color(textColorValue);
            long buttonColorValue = ColorKt.Color(loginButtonColor);
            Color buttonColor = new Color(buttonColorValue);
            ViewModelActionAdapter viewModelActionAdapter = new ViewModelActionAdapter(0, yLAuthFragment.getViewModel(), YLAuthViewModel.class, "onLoginClick", "onLoginClick()V", 0, 4);
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.label, textColor, false, null, null, buttonColor, null, 0.0f, 0L, null, viewModelActionAdapter, composer, 6, 0, 1976);
        }
        return Unit.INSTANCE;
    }
}
