/*
 * Abstract launcher that starts a request through its contract and can be unregistered.
 */
package result2;

import contract.ActivityResultContract;

import options.LaunchOptions;

public abstract class ActivityResultLauncher {
    public abstract ActivityResultContract getContract();

    public abstract void launch(Object input, LaunchOptions options);

    /**
     * Convenience overload that launches without launch options.
     */
    public void launch(Object input) {
        launch(input, null);
    }

    public abstract void unregister();
}
