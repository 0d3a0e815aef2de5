/*
 * Two-argument composable with six bodies chosen by kind, each passing the captured content
 * function and one label lambda to g0_2.l. Kinds 0 to 4 and the default use, in order: the first
 * message-dialog lambda, the first and second confirm-dialog lambdas, the first error-dialog
 * lambda, the first retry-dialog lambda, and the second retry-dialog lambda. All bodies share one
 * guard on the second argument and on y(), and each returns Unit either way.
 */
package ui.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import li.yapp.sdk.core.presentation.view.dialog.composable.ComposableSingletons$MessageDialogKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.ComposableSingletons$ConfirmDialogKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.ComposableSingletons$ErrorDialogKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.ComposableSingletons$RetryDialogKt;

import ui.animation.g0_2;

public final class DialogContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Forwarded unchanged as the first argument of g0_2.l in every kind; it is never called
     * directly here.
     */
    public final Function0 content;

    public DialogContent(Function0 function0, int i) {
        // Any value other than 0 to 4 falls to the default branch, so kind 5 and kind 9 both use
        // the second retry lambda.
        this.kind = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared up front, but each one is assigned and used only inside its own case.
        Function3 errorLabel;
        Function3 retrySecondLabel;
        Function3 messageLabel;
        Function3 confirmLabel;
        Function3 confirmSecondLabel;
        Function3 retryLabel;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Renders unless the second argument's bits under mask 11 equal 2 while y() is
                // true. So 0 renders because 0 & 11 is 0, while 2 with y() true drops to Q().
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).y()) {
                    messageLabel = ComposableSingletons$MessageDialogKt.INSTANCE.getLambda_1$YappliSDK_release();
                    // The literals 805306368 and 510 are the same in every kind, so the label
                    // lambda is the only thing that differs between branches.
                    g0_2.l(this.content, null, null, messageLabel, composer, 805306368, 510);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).Q();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).y()) {
                    confirmLabel = ComposableSingletons$ConfirmDialogKt.INSTANCE.getLambda_1$YappliSDK_release();
                    g0_2.l(this.content, null, null, confirmLabel, composer2, 805306368, 510);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer2).Q();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer3).y()) {
                    // Same confirm singleton as case 1, but its second lambda.
                    confirmSecondLabel = ComposableSingletons$ConfirmDialogKt.INSTANCE.getLambda_2$YappliSDK_release();
                    g0_2.l(this.content, null, null, confirmSecondLabel, composer3, 805306368, 510);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer3).Q();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer4).y()) {
                    errorLabel = ComposableSingletons$ErrorDialogKt.INSTANCE.getLambda_1$YappliSDK_release();
                    g0_2.l(this.content, null, null, errorLabel, composer4, 805306368, 510);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer4).Q();
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer5).y()) {
                    retryLabel = ComposableSingletons$RetryDialogKt.INSTANCE.getLambda_1$YappliSDK_release();
                    g0_2.l(this.content, null, null, retryLabel, composer5, 805306368, 510);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer5).Q();
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer6).y()) {
                    // Only the default kind takes getLambda_2 from the retry singleton; case 4
                    // takes its getLambda_1.
                    retrySecondLabel = ComposableSingletons$RetryDialogKt.INSTANCE.getLambda_2$YappliSDK_release();
                    g0_2.l(this.content, null, null, retrySecondLabel, composer6, 805306368, 510);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer6).Q();
                return Unit.INSTANCE;
        }
    }
}
