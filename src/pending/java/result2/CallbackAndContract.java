/*
 * Immutable pairing of a result callback with the contract that parses results for it.
 */
package result2;

import jvm.Intrinsics;

import contract.ActivityResultContract;

public final class CallbackAndContract {

    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    /**
     * The contract comes first in the parameter list; both arguments are checked as non-null
     * before being stored.
     */
    public CallbackAndContract(ActivityResultContract contract, ActivityResultCallback activityResultCallback) {
        Intrinsics.checkNotNullParameter(activityResultCallback, "callback");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.callback = activityResultCallback;
        this.contract = contract;
    }
}
