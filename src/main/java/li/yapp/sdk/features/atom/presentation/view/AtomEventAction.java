/*
 * Wraps an AtomInterface and an int kind as a no-argument Kotlin function, so a view can pass it
 * as a callback; each invoke sends one fixed event to that interface.
 */
package li.yapp.sdk.features.atom.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class AtomEventAction implements Function0 {
    /**
     * Fixed at construction, so a given instance always sends the same event.
     */
    public final int kind;
    public final AtomInterface atomInterface;

    public AtomEventAction(AtomInterface atomInterface, int kind) {
        this.kind = kind;
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reloads the content, any other kind goes back
        switch (this.kind) {
            case 0:
                this.atomInterface.event(AtomInterface.Event.ReloadContent.INSTANCE);
                // Function0 must return a value, so Unit stands in for no result.
                return Unit.INSTANCE;
            default:
                this.atomInterface.event(AtomInterface.Event.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
