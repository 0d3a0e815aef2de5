/*
 * Three unrelated two-argument callbacks share one Function2 class. kind chooses the branch of
 * invoke, and host and extra are captured objects that each branch casts to its own types. Kind 0
 * records or clears a composition slot value. Kind 1 builds a transaction that places a fragment
 * in a form container. Any other kind moves a back-stack listener from the previous fragment to
 * the new one and syncs a back-press callback.
 */
package app.callables;

import li.yapp.sdk.core.presentation.extension.ObservableBackPressedDispatcher;
import li.yapp.sdk.core.presentation.view.NavigationFragment;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import app.ui.Fragment2;
import app.ui.FragmentManager2;
import app.ui.BackStackTransaction;
import app.form.BackStackChangeListener;
import composition.RememberDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentFunction implements Function2 {
    public final int kind;
    public final Object host;
    public final Object extra;

    /**
     * Nothing checks kind against the types of host and extra; a mismatch shows up only as a
     * ClassCastException inside invoke.
     */
    public FragmentFunction(int kind, Object host, Object extra) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        NavigationFragment navigationFragment = null;
        Object boundExtra = this.extra;
        Object boundHost = this.host;
        switch (this.kind) {
            case 0: {
                // first is the slot index and second the slot value; a value that is none of the
                // three handled types is left untouched.
                int index = ((Integer) first).intValue();
                boolean isRemembered = second instanceof RememberedValue;
                RememberDispatcher dispatcher = (RememberDispatcher) boundHost;
                if (isRemembered) {
                    RememberedValue remembered = (RememberedValue) second;
                    dispatcher.observers.record(remembered);
                } else {
                    boolean isHolder = second instanceof RememberHolder;
                    SlotEditor editor = (SlotEditor) boundExtra;
                    if (isHolder) {
                        RememberHolder holder = (RememberHolder) second;
                        // A holder whose value is a ResponseFactory is skipped entirely: its slot
                        // is not cleared and it is not dispatched.
                        if (!(holder.value instanceof ResponseFactory)) {
                            ComposerHelpers.clearSlot(editor, index, second);
                            dispatcher.dispatch(holder);
                        }
                    } else if (second instanceof ReleasableNode) {
                        // As in the holder branch, the slot is cleared before the value is acted
                        // on.
                        ComposerHelpers.clearSlot(editor, index, second);
                        ((ReleasableNode) second).release();
                    }
                }
                return unit;
            }
            case 1: {
                Fragment2 fragment = (Fragment2) first;
                // second is the transition; both null checks throw before any fragment state
                // changes.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                Intrinsics.checkNotNullParameter(second, "transition");
                fragment.setEnterTransition(second);
                FragmentManager2 childFragmentManager = ((Form2Fragment) boundHost).getChildFragmentManager();
                // getClass() only forces a NullPointerException when the child manager is null,
                // before a transaction is built on it.
                childFragmentManager.getClass();
                BackStackTransaction txn = new BackStackTransaction(childFragmentManager);

                // The fragment replaces whatever occupies the form binding's container view;
                // invoke does not commit the transaction, it returns it to the caller.
                txn.replace(((FragmentForm2Binding) boundExtra).fragmentContainer.getId(), fragment, null);
                return txn;
            }
            default: {
                // first is the fragment being left and second the new one; only NavigationFragment
                // instances take part in the listener move.
                Fragment2 global = (Fragment2) first;
                Fragment2 newFragment = (Fragment2) second;
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                Intrinsics.checkNotNullParameter(newFragment, "newFragment");
                if (global instanceof NavigationFragment) {
                    navigationFragment = (NavigationFragment) global;
                }
                BackStackChangeListener listener = (BackStackChangeListener) boundHost;
                // Detaching from the old fragment first keeps the listener from staying registered
                // on the fragment being left.
                if (navigationFragment != null) {
                    navigationFragment.removeOnBackStackChangedListener(listener);
                }
                // When the new fragment is not a NavigationFragment, the callback keeps whatever
                // enabled state it had.
                if (newFragment instanceof NavigationFragment) {
                    NavigationFragment fragment = (NavigationFragment) newFragment;
                    fragment.addOnBackStackChangedListener(listener);
                    boolean canPopFragment = fragment.getCanPopFragment();
                    ObservableBackPressedDispatcher.Callback callback = (ObservableBackPressedDispatcher.Callback) boundExtra;
                    // The enabled flag follows getCanPopFragment only at the moment of the switch;
                    // later back-stack changes reach the listener instead.
                    callback.setEnabled(canPopFragment);
                }

                return unit;
            }
        }
    }
}
