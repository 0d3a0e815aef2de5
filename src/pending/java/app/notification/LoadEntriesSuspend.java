/*
 * Reads every row of the notifications table, highest id first, and parses each stored entry JSON
 * into a notification entry. The row's updated_at text becomes the entry's updated date. The
 * result is a map from row id to entry in query order, and both the cursor and the database are
 * closed before it returns.
 */
package app.notification;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.core.util.YLISO8601Date;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

import util.CloseableUtils;
import app.util.ThrowableUtils;

public final class LoadEntriesSuspend extends SuspendLambda implements Function2 {
    public final GeoPushHistoryLocalDataSource source;

    public LoadEntriesSuspend(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(2, continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEntriesSuspend(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadEntriesSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure($result);
        // LinkedHashMap keeps cursor order, so the map runs from the highest id downward; a
        // repeated id would replace the value but keep its first position.
        Map linkedHashMap = new LinkedHashMap();
        // A new helper is built on each run; if it yields no database, the empty map is returned.
        SQLiteDatabase readableDatabase = new YLNotificationLog(this.source.application).getReadableDatabase();
        if (readableDatabase != null) {
            Throwable databaseError = null;
            try {
                // There is no selection and no row limit, so the whole table is read, ordered by
                // id descending.
                Cursor query = SQLiteInstrumentation.query(readableDatabase, "notifications", new String[]{"id", "entry", "updated_at"}, null, null, null, null, "id desc");
                if (query != null) {
                    Throwable cursorError = null;
                    try {
                        // An empty cursor makes moveToFirst false, and the loop body never runs.
                        if (query.moveToFirst()) {
                            do {
                                String string = query.getString(query.getColumnIndex("id"));
                                String string2 = query.getString(query.getColumnIndex("entry"));
                                String string3 = query.getString(query.getColumnIndex("updated_at"));
                                // A row with a null or empty entry or updated_at is skipped
                                // entirely and never reaches the map.
                                if (!(string2 == null || string2.length() == 0 || string3 == null || string3.length() == 0)) {
                                    Gson gson = YLGsonUtil.gson();
                                    // Malformed JSON makes Gson throw, and that error reaches the
                                    // catch below; both resources are closed before it propagates.
                                    YLCommonEntry yLCommonEntry = (YLNotificationJSON.Entry) (gson == null
                                            ? gson.fromJson(string2, YLNotificationJSON.Entry.class)
                                            : GsonInstrumentation.fromJson(gson, string2, YLNotificationJSON.Entry.class));
                                    // If updated_at parses to a null date, the entry keeps
                                    // whatever updated value came from its JSON.
                                    Date date = YLISO8601Date.Companion.parse(string3).getDate();
                                    if (date != null) {
                                        yLCommonEntry.setUpdated(date);
                                    }
                                    // The key is the id column read as text, not the id field
                                    // inside the JSON.
                                    linkedHashMap.put(string, yLCommonEntry);
                                }
                            } while (query.moveToNext());
                        }
                    } catch (Throwable th) {
                        // The failure is stored before it is rethrown so the finally block can
                        // pass it to closeFinally with the cursor.
                        cursorError = th;
                        throw th;
                    } finally {
                        // This inner finally runs first, so the cursor is always closed before the
                        // database.
                        CloseableUtils.closeFinally(query, cursorError);
                    }
                }
            } catch (Throwable th) {
                // A failure from the query or the cursor block is recorded here and then rethrown.
                databaseError = th;
                throw th;
            } finally {
                // The database is closed last, on success and on failure alike.
                CloseableUtils.closeFinally(readableDatabase, databaseError);
            }
        }
        // The map is empty when there is no database, no rows or no usable rows.
        return linkedHashMap;
    }
}
