/*
 * A suspend lambda that returns a File with the given name in the repository context's cache
 * directory. invoke uses create to build a fresh copy bound to the new continuation and runs its
 * body at once with Unit. The body first rethrows any failure carried in the resumed value, then
 * builds the File. Only if that constructor throws does it fall back to creating a uniquely named
 * temp file in the same directory, using the name as prefix.
 */
package ebook;

import base.Unit;

import app.util.ThrowableUtils;

import java.io.File;

import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

import functions.Function2;

import coroutineimpl.SuspendLambda;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

public final class CacheFileCreationFunction extends SuspendLambda implements Function2 {
    public final String $fileName;
    public final BookRemotePdfRepository this$0;

    public CacheFileCreationFunction(BookRemotePdfRepository bookRemotePdfRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bookRemotePdfRepository;
        this.$fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheFileCreationFunction(this.this$0, this.$fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CacheFileCreationFunction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            File createTempFile;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption value is thrown here, before any file work.
            ThrowableUtils.throwOnFailure(obj);
            try {
                // The File constructor only builds a path and does not touch the disk, so the
                // returned file may not exist yet.
                createTempFile = new File(this.this$0.context.getCacheDir(), this.$fileName);
            } catch (Exception unused) {
                // File.createTempFile needs a prefix of at least three characters and throws
                // IllegalArgumentException otherwise. A null suffix gives the default ".tmp"
                // ending.
                createTempFile = File.createTempFile(this.$fileName, null, this.this$0.context.getCacheDir());
            }
            return createTempFile;
        } catch (Throwable throwable) {
            // Any Throwable, including an IOException from createTempFile, leaves the lambda
            // unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
