// Stand-in for androidx.hilt:hilt-work's androidx.hilt.work.WorkerAssistedFactory (the artifact is not
// served by the registry here): the factory that Hilt generates for each @HiltWorker, building the
// worker from the context and parameters that WorkManager passes.
package androidx.hilt.work;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters parameters);
}
