/*
 * Collects redirect results from a Kotlin flow and closes the popup dialog once a redirect
 * succeeds; any other result leaves the dialog open, and emit returns Unit without suspending.
 */
package dialog.popup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;

public final class RedirectResultCollector implements FlowCollector {
    public final FragmentPopupDialog dialog;

    public RedirectResultCollector(FragmentPopupDialog fragmentPopupDialog) {
        this.dialog = fragmentPopupDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a Router.RedirectResult; anything else fails this cast with a
        // ClassCastException.
        Router.RedirectResult redirectResult = (Router.RedirectResult) obj;
        if (redirectResult instanceof Router.RedirectResult.Success) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
