/*
 * Coroutine body that runs once for a given loading state: when the state is Loaded it calls
 * onLoaded and then shows a short "download completed" toast. Any other state finishes without
 * doing anything, and the body never suspends.
 */
package app.ebook.reader;

import android.content.Context;
import android.widget.Toast;

import coroutine.Continuation;
import functions.Function0;
import functions.Function2;
import app.util.ThrowableUtils;
import intrinsics.CoroutineSingletons;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.DataLoadingState;
import scopes.CoroutineScope;
import stdlib.Unit;
import suspendable.SuspendLambda;

public final class DownloadCompletionToast extends SuspendLambda implements Function2 {
    public final Context context;
    public final Function0 onLoaded;
    public final DataLoadingState state;

    public DownloadCompletionToast(DataLoadingState dataLoadingState, Function0 function0, Context context, Continuation continuation) {
        super(2, continuation);
        this.state = dataLoadingState;
        this.onLoaded = function0;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same state, callback and context, bound to the new
        // continuation.
        return new DownloadCompletionToast(this.state, this.onLoaded, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine scope is cast but otherwise unused; the body runs straight away with Unit
        // as its input.
        return ((DownloadCompletionToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so nothing below runs after an
        // error.
        ThrowableUtils.throwOnFailure(obj);
        if (this.state instanceof DataLoadingState.Loaded) {
            this.onLoaded.invoke();
            // Passing 0 as the duration is Toast.LENGTH_SHORT; the toast comes after onLoaded, so
            // the callback has already run when it shows.
            Toast.makeText(this.context, R.string.ebooks_download_completed, 0).show();
        }
        return Unit.INSTANCE;
    }
}
