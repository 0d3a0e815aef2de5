/*
 * Reads at most 200 notification rows, highest id first, and parses each entry JSON to get the
 * entry's own id. It returns a map from that entry id to the row id as a string, and closes the
 * cursor and the database before returning.
 */
package app.notification;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

import util.CloseableUtils;
import app.util.ThrowableUtils;

public final class LoadEntryIdsSuspend extends SuspendLambda implements Function2 {
    public final GeoPushHistoryLocalDataSource source;

    public LoadEntryIdsSuspend(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(2, continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEntryIdsSuspend(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadEntryIdsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure($result);
        // Verbose log marking the start of the database read.
        LogInstrumentation.v(GeoPushHistoryLocalDataSource.TAG, "[getDatabaseItems]");
        // Maps each entry id to its database row id.
        Map linkedHashMap = new LinkedHashMap();
        SQLiteDatabase readableDatabase = new YLNotificationLog(this.source.application).getReadableDatabase();
        // A null database skips the query and returns the empty map.
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // The limit of 200 together with id-descending order means only the 200 highest
                // row ids are seen.
                Cursor query = SQLiteInstrumentation.query(readableDatabase, "notifications", new String[]{"id", "entry"}, null, null, null, null, "id desc", "200");
                if (query != null) {
                    Throwable cursorError = null;
                    try {
                        // An empty cursor leaves the map empty.
                        if (query.moveToFirst()) {
                            do {
                                // The row id is read as an int and turned into text only when it
                                // is stored.
                                int i = query.getInt(query.getColumnIndex("id"));
                                String string = query.getString(query.getColumnIndex("entry"));
                                // Rows with a null or empty entry are skipped without parsing.
                                if (!(string == null || string.length() == 0)) {
                                    Gson gson = YLGsonUtil.gson();
                                    // Malformed JSON makes Gson throw, and the error propagates
                                    // after both resources are closed.
                                    YLCommonEntry yLCommonEntry = (YLNotificationJSON.Entry) (gson == null
                                            ? gson.fromJson(string, YLNotificationJSON.Entry.class)
                                            : GsonInstrumentation.fromJson(gson, string, YLNotificationJSON.Entry.class));
                                    String str = yLCommonEntry.id;
                                    // Entries whose parsed id is null or empty are dropped, so the
                                    // map never holds an empty key.
                                    if (!(str == null || str.length() == 0)) {
                                        // For example, row 57 with entry id "abc" adds "abc" →
                                        // "57". If a later, lower row also has "abc", its number
                                        // replaces the value, but the key keeps its first
                                        // position.
                                        linkedHashMap.put(yLCommonEntry.id, String.valueOf(i));
                                    }
                                }
                            } while (query.moveToNext());
                        }
                    } catch (Throwable th) {
                        // The failure is stored before it is rethrown so the finally block can
                        // pass it to closeFinally with the cursor.
                        cursorError = th;
                        throw th;
                    } finally {
                        // The cursor is closed here, before the outer finally closes the database.
                        CloseableUtils.closeFinally(query, cursorError);
                    }
                }
            } catch (Throwable th) {
                // A failure from the query or the cursor block is recorded here and then rethrown.
                databaseError = th;
                throw th;
            } finally {
                // The database is closed on every path once it has been opened.
                CloseableUtils.closeFinally(readableDatabase, databaseError);
            }
        }
        // Returns an empty map when there is no database or no row yields a non-empty entry id.
        return linkedHashMap;
    }
}
