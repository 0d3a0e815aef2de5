/*
 * Binds a registered result callback to a lifecycle: on start it records the callback and contract
 * under its key in the registry and delivers results waiting for that key, on stop it drops that
 * record, and on destroy it unregisters the key. Other lifecycle events are ignored.
 */
package result2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import bundles.BundleUtils;

import android.os.Bundle;

import contract.ActivityResultContract;

import java.util.LinkedHashMap;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {

    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    public final String key;
    public final ComponentLambda registry;

    public ActivityResultLifecycleObserver(ComponentLambda componentLambda, String key, ActivityResultCallback activityResultCallback, ActivityResultContract contract) {
        this.registry = componentLambda;
        this.key = key;
        this.callback = activityResultCallback;
        this.contract = contract;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentLambda componentLambda = this.registry;
        String key = this.key;
        if (Lifecycle.Event.ON_START == event) {
            ActivityResultCallback activityResultCallback = this.callback;
            ActivityResultContract contract = this.contract;
            componentLambda.keyToCallback.put(key, new CallbackAndContract(contract, activityResultCallback));
            LinkedHashMap parsedResults = componentLambda.parsedPendingResults;
            // An already parsed result is removed before the callback runs, so a later start
            // cannot deliver it a second time.
            if (parsedResults.containsKey(key)) {
                Object parsed = parsedResults.get(key);
                parsedResults.remove(key);
                activityResultCallback.onActivityResult(parsed);
            }
            Bundle bundle = componentLambda.pendingResults;
            // A raw result saved in the bundle is parsed with this observer's contract; when both
            // a parsed and a raw result exist, the callback is called twice in one start.
            ActivityResult activityResult = (ActivityResult) BundleUtils.getParcelable(bundle, key, ActivityResult.class);
            if (activityResult != null) {
                bundle.remove(key);
                activityResultCallback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
                return;
            }
            return;
        }
        Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
        if (stopEvent == event) {
            // Only the live callback record is removed here; the key itself stays registered until
            // destroy.
            componentLambda.keyToCallback.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            componentLambda.unregister(key);
        }
    }
}
