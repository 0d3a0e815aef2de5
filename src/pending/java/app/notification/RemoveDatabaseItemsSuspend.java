/*
 * Coroutine block that deletes rows from the notifications table whose id is in a given set of
 * strings, one delete per id. It reports true to its caller. The database is closed on success and
 * on failure.
 */
package app.notification;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;

import util.CloseableUtils;
import app.util.ThrowableUtils;

public final class RemoveDatabaseItemsSuspend extends SuspendLambda implements Function2 {
    /**
     * Row ids as strings, matched against the id column.
     */
    public final Set removeIdSet;
    public final GeoPushHistoryLocalDataSource source;

    public RemoveDatabaseItemsSuspend(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Set set, Continuation continuation) {
        super(2, continuation);
        this.removeIdSet = set;
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Set set = this.removeIdSet;
        GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource = this.source;
        // The copy keeps the same source and id set, so running it deletes the same rows.
        return new RemoveDatabaseItemsSuspend(geoPushHistoryLocalDataSource, set, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RemoveDatabaseItemsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke always answers true, whatever the body returned.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before anything is deleted.
        ThrowableUtils.throwIfFailure($result);
        String tag = GeoPushHistoryLocalDataSource.TAG;
        Set<String> set = this.removeIdSet;
        // The whole set is written to the verbose log before any deletion.
        LogInstrumentation.v(tag, "[removeDatabaseItems] removeIdSet=" + set);
        SQLiteDatabase readableDatabase = new YLNotificationLog(this.source.application).getReadableDatabase();
        // With no database nothing is deleted, but true is still returned.
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // Each id gets its own parameterised delete with no enclosing transaction, so rows
                // already deleted stay deleted if a later delete throws. An empty set runs no
                // statement, and an id with no matching row deletes nothing.
                for (String next : set) {
                    SQLiteInstrumentation.delete(readableDatabase, "notifications", "id = ?", new String[]{next});
                }
            } catch (Throwable th) {
                // The failure is stored before it is rethrown so the finally block can pass it to
                // closeFinally.
                databaseError = th;
                throw th;
            } finally {
                // The database is closed after the loop, whether or not it finished.
                CloseableUtils.closeFinally(readableDatabase, databaseError);
            }
        }
        // True is returned even when no row matched.
        return Boolean.TRUE;
    }
}
