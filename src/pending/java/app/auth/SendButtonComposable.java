/*
 * Compose content for the auth screen's send button, run as a Function2 lambda with the Composer
 * and change flags. It collects the view model's UI state and takes the send-enabled flag and the
 * send button's text and background colours from it. It then draws a full-width large text button
 * wired through an adapter built from the view model and the method name onSendClick.
 */
package app.auth;

import app.ebook.reader.ViewModelActionAdapter;

import androidx.compose.foundation.layout.PaddingKt;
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

public final class SendButtonComposable implements Function2 {
    public final YLAuthFragment fragment;
    public final String label;

    public SendButtonComposable(YLAuthFragment yLAuthFragment, String str) {
        this.fragment = yLAuthFragment;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Same skip rule as the login button: when the flags masked with 11 equal 2 and the
        // ComposerImpl is skipping, skipToGroupEnd keeps the last output.
        if (((((Number) obj2).intValue() & 11) == 2) && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            YLAuthFragment yLAuthFragment = this.fragment;
            State collectAsState = SnapshotStateKt.collectAsState(yLAuthFragment.getViewModel().getUiState(), null, composer, 8, 1);
            // All three reads come from the same collected state, so the enabled flag and both
            // colours change together whenever the view model emits a new UiState and the lambda
            // recomposes.
            boolean sendEnabled = ((YLAuthViewModel.UiState) collectAsState.getValue()).getSendEnabled();
            int sendButtonTextColor = ((YLAuthViewModel.UiState) collectAsState.getValue()).getSendButtonTextColor();
            int sendButtonColor = ((YLAuthViewModel.UiState) collectAsState.getValue()).getSendButtonColor();
            // Full width with a top padding of 16
            Modifier modifier = PaddingKt.p(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13);
            long textColorValue = ColorKt.Color(sendButtonTextColor);
            long buttonColorValue = ColorKt.Color(sendButtonColor);
            ViewModelActionAdapter viewModelActionAdapter = new ViewModelActionAdapter(0, yLAuthFragment.getViewModel(), YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0, 6);
            // The colours reach the button as Compose Color wrappers around the packed long values
            // returned by ColorKt.Color.
            Color textColor = new Color(textColorValue);
            Color buttonColor = new Color(buttonColorValue);
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.label, textColor, sendEnabled, null, null, buttonColor, null, 0.0f, 0L, null, viewModelActionAdapter, composer, 6, 0, 1968);
        }
        return Unit.INSTANCE;
    }
}
