package li.yapp.sdk.generated.callback;

/**
 * Data-binding callback: forwards the listener call to the binding, tagged with the id of the
 * view expression it was made for.
 */
public final class OnKeyListener implements android.view.View.OnKeyListener {
    final Listener mListener;
    final int mSourceId;

    public OnKeyListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onKey(android.view.View callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        return mListener._internalCallbackOnKey(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        boolean _internalCallbackOnKey(int sourceId , android.view.View callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }
}
