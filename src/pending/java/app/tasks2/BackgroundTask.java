/*
 * Runs one deferred job picked by an integer tag. The jobs are: reading a SharedPreferences value;
 * pruning and then listing stored trigger URIs for an app; deleting web search history rows
 * through a pooled Room statement; and four Play Billing service exchanges (product details, owned
 * purchases, a single-SKU request, purchase acknowledgement). The constructors only store the tag
 * and three untyped inputs, and call() casts those inputs back for the chosen branch, so each
 * caller must supply objects of exactly the types that branch expects. The billing branches build
 * a Parcel by hand, pass it to the service proxy with an integer code, and read a Bundle from the
 * reply. They then either return that Bundle or turn it into a BillingResult for a listener or
 * callback, recording numbered telemetry events on the failure paths.
 */
package app.tasks2;

import shared.Unit;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.j;
import com.google.android.gms.internal.clearcut.a0_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.play_billing.U0_2;
import com.google.android.gms.internal.play_billing.W0_2;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import sqlite.SqliteStatement;

import listeners.ProductDetailsListener;

import app.tracking.DiagnosticLogger;
import app.tracking.LogSafeName;
import app.tracking.ConditionalPropertyRecord;
import app.tracking.EventDispatcher;
import app.tracking.EventStore;
import app.tracking.FlagConfig;
import app.tracking.DatabaseHelper;
import app.tracking.AppRecord;
import app.tracking.Flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import results.Listener;

import li.yapp.sdk.features.websearch.data.database.dao.WebSearchHistoryDao_Impl;

import org.json.JSONException;

import billing.ResultCallback;
import billing.BillingClientImpl;
import billing.ProductItem;
import billing.BillingEvents;
import billing.AcknowledgeParams;
import billing.ProductDetails;
import billing.BillingResult;
import billing.BillingResponse;

import common.Preconditions;

import codes.CodeResult;

/**
 * Holds no mutable state: the four final fields are set once in a constructor, and all the work
 * happens when an executor invokes call(), which may run on any thread the caller chooses.
 */
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(): values 0 to 8 pick explicit cases, and every other value,
     * negative ones included, runs the purchase-acknowledgement branch.
     */
    public final int taskType;
    /**
     * The roles of target, arg and extra change with taskType. For example, target is the boxed
     * default value in the preference reads but the dispatcher, DAO or billing client in other
     * branches.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * The mapping is crossed: reference is stored in extra, the parameter named extra in arg, and
     * number in target. For a preference read, that puts the SharedPreferences in extra, the key
     * in arg and the default in target, which is what cases 0 to 3 cast them to.
     */
    public BackgroundTask(Object reference, Object extra, Object number, int tag) {
        this.taskType = tag;
        this.extra = reference;
        this.arg = extra;
        this.target = number;
    }

    /**
     * This order differs again: arg goes to target, target to extra, and the string extra to arg.
     * For case 7 this yields the billing client in target, the item type string in arg and the
     * callback in extra.
     */
    public BackgroundTask(int i, Object arg, Object target, String extra) {
        this.taskType = i;
        this.target = arg;
        this.arg = extra;
        this.extra = target;
    }

    /**
     * Always builds a case-4 task: the dispatcher goes to target, the record whose appId drives
     * the query goes to extra, and the optional Bundle of URI sources and timestamps goes to arg.
     */
    public BackgroundTask(EventDispatcher dispatcher, AppRecord baseEvent, Bundle bundle) {
        this.taskType = 4;
        this.extra = baseEvent;
        this.arg = bundle;
        this.target = dispatcher;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (this.taskType) {
            case 0: {
                // The default arrives boxed in target, and the cast to a primitive unboxes it. A
                // null or wrongly boxed default therefore throws before the preferences are
                // touched; the same holds for the int and long cases below.
                boolean defaultValue = (boolean) this.target;
                return ((SharedPreferences) this.extra).getBoolean((String) this.arg, defaultValue);
            }
            case 1: {
                int defaultValue = (int) this.target;
                return ((SharedPreferences) this.extra).getInt((String) this.arg, defaultValue);
            }
            case 2: {
                long defaultValue = (long) this.target;
                return ((SharedPreferences) this.extra).getLong((String) this.arg, defaultValue);
            }
            case 3: {
                String key = (String) this.arg;
                // Unlike the primitive cases, a null String default is allowed and is what
                // getString hands back when the key is absent.
                String defaultValue = (String) this.target;
                return ((SharedPreferences) this.extra).getString(key, defaultValue);
            }
            case 4: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                dispatcher.eventStore.ensureInitialized();

                EventStore store = dispatcher.eventStore;
                store.getScheduler().checkOnWorkerThread();
                R3_2.a();

                FlagConfig flagConfig = store.getFlagConfig();
                AppRecord baseEvent = (AppRecord) this.extra;
                String flagAppId = baseEvent.appId;
                // The whole branch is gated by the triggerUris flag for this appId and by a
                // non-null appId. If either check fails, a fresh empty ArrayList is returned and
                // the database is never read.
                if (flagConfig.isEnabled(flagAppId, Flags.triggerUris)) {
                    String appId = baseEvent.appId;
                    if (appId != null) {
                        Bundle bundle = (Bundle) this.arg;
                        // Pruning is optional. With no bundle, or a bundle without a uriSources
                        // array, the code goes straight to the query below.
                        if (bundle != null) {
                            int[] intArray = bundle.getIntArray("uriSources");
                            long[] longArray = bundle.getLongArray("uriTimestamps");
                            if (intArray != null) {
                                // The two arrays are paired by index, so they must be the same
                                // length. A missing timestamps array or a length mismatch logs an
                                // error and skips all pruning, but the listing query still runs
                                // afterwards.
                                if (longArray != null && longArray.length == intArray.length) {
                                    int index = 0;
                                    // Example: sources [1, 2] with timestamps [1000, 2000] delete
                                    // this app's source-1 rows stamped at or before 1000 ms, then
                                    // its source-2 rows stamped at or before 2000 ms.
                                    while (index < intArray.length) {
                                        int source = intArray[index];
                                        long timestamp = longArray[index];

                                        DatabaseHelper helper = store.databaseHelper;
                                        EventStore.checkComponent(helper);

                                        Preconditions.checkNotEmpty(appId);
                                        helper.checkOnWorkerThread();
                                        helper.checkInitialized();
                                        // Each pair has its own try block. An SQLiteException on
                                        // one pair is logged with a log-safe form of the appId,
                                        // and the loop moves on to the next pair instead of
                                        // aborting.
                                        try {
                                            SQLiteDatabase writableDb = helper.getDatabase();
                                            // The bind order must match the placeholders: app_id,
                                            // then source, then timestamp_millis as an inclusive
                                            // upper bound.
                                            String[] whereArgs = {appId, String.valueOf(source), String.valueOf(timestamp)};
                                            String prefix = "Pruned ";
                                            int deleted = writableDb == null ? writableDb.delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", whereArgs) : SQLiteInstrumentation.delete(writableDb, "trigger_uris", "app_id=? and source=? and timestamp_millis<=?", whereArgs);

                                            StringBuilder sb = new StringBuilder();
                                            sb.append(prefix);
                                            sb.append(deleted);
                                            sb.append(" trigger URIs. appId, source, timestamp");
                                            // The verbose log records how many rows the delete
                                            // removed, together with the three keys that were
                                            // bound.
                                            helper.getLogger().verbose.log(sb.toString(), appId, source, timestamp);
                                        } catch (SQLiteException e) {
                                            DiagnosticLogger logger = helper.getLogger();
                                            LogSafeName safeAppId = DiagnosticLogger.safeId(appId);
                                            logger.error.log("Error pruning trigger URIs. appId", safeAppId, e);
                                        }

                                        index++;
                                    }
                                } else {
                                    String mismatchMessage = "Uri sources and timestamps do not match";
                                    store.getLogger().error.log(mismatchMessage);
                                }
                            }
                        }

                        // The listing runs whether or not any pruning happened, so the returned
                        // rows are those left after the deletes above.
                        DatabaseHelper database = store.databaseHelper;
                        EventStore.checkComponent(database);
                        Preconditions.checkNotEmpty(appId);

                        database.checkOnWorkerThread();
                        database.checkInitialized();
                        ArrayList records = new ArrayList();

                        List result;
                        // Declared outside the try so that the finally block can close the cursor
                        // after success or after an SQLiteException alike.
                        Cursor query = null;
                        try {
                            SQLiteDatabase db = database.getDatabase();
                            // The column order fixes the cursor indexes read below: 0 is the URI,
                            // 1 the timestamp in milliseconds, 2 the source.
                            String[] columns = {"trigger_uri", "timestamp_millis", "source"};
                            String[] whereArgs = {appId};
                            query = db == null ? db.query("trigger_uris", columns, "app_id=?", whereArgs, null, null, "rowid", null) : SQLiteInstrumentation.query(db, "trigger_uris", columns, "app_id=?", whereArgs, null, null, "rowid", null);
                            // Rows are ordered by rowid, so the records keep the table's rowid
                            // order. When there are no rows, the still-empty ArrayList is
                            // returned.
                            if (query.moveToFirst()) {
                                do {
                                    String uri = query.getString(0);
                                    // A null trigger_uri is stored in the record as an empty
                                    // string, so consumers never see a null URI.
                                    if (uri == null) {
                                        uri = "";
                                    }
                                    long timestampMillis = query.getLong(1);
                                    int source = query.getInt(2);

                                    records.add(new ConditionalPropertyRecord(uri, timestampMillis, source));
                                } while (query.moveToNext());
                                result = records;
                            } else {
                                result = records;
                            }
                        } catch (SQLiteException e) {
                            database.getLogger().error.log("Error querying trigger uris. appId", DiagnosticLogger.safeId(appId), e);
                            // On a query failure the caller gets an immutable empty list rather
                            // than partial rows, so callers must not try to add to the returned
                            // list.
                            result = Collections.<ConditionalPropertyRecord>emptyList();
                        } finally {
                            if (query != null) {
                                query.close();
                            }
                        }
                        return result;
                    }
                }
                return new ArrayList();
            }
            case 5: {
                // Deletes rows with a pooled statement: arg binds to placeholder 1 and extra to
                // placeholder 2, so the caller must supply them in the order the DAO's SQL
                // expects.
                WebSearchHistoryDao_Impl dao = (WebSearchHistoryDao_Impl) this.target;
                SharedSQLiteStatement sharedStatement = dao.deleteByFunctionIdStatement;
                RoomDatabase database = dao.database;

                SqliteStatement statement = sharedStatement.acquire();
                statement.bindString(1, (String) this.arg);
                statement.bindString(2, (String) this.extra);
                // The outer finally returns the statement to the shared holder even if the
                // transaction throws, so later acquires can reuse it.
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // The transaction is marked successful only after the update returns. If
                        // the update throws, endTransaction runs without that mark and the delete
                        // does not commit.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                BillingClientImpl client = (BillingClientImpl) this.extra;
                j params = (j) this.arg;
                ProductDetailsListener listener = (ProductDetailsListener) this.target;

                String message = "";
                ArrayList detailsList = new ArrayList();
                // The product list in params.Y must be non-empty, since the product type is taken
                // from its first entry. Every batch is sent with that single type.
                String productType = ((ProductItem) ((e_2) params.Y).get(0)).productType;

                List products = (e_2) params.Y;
                int size = products.size();
                int start = 0;
                int responseCode;
                // Products are queried in batches of 20.
                while (true) {
                    // The loop leaves through this test only after every batch succeeded, so the
                    // overall result code is 0.
                    if (start >= size) {
                        responseCode = 0;
                        break;
                    }
                    int end = start + 20;
                    // end is clamped to size for the last slice. Example: 45 products give slices
                    // 0–20, 20–40 and 40–45; after the third slice start becomes 60, and the next
                    // pass exits with code 0.
                    ArrayList batch = new ArrayList(products.subList(start, end > size ? size : end));
                    ArrayList<String> productIds = new ArrayList<>();
                    int batchSize = batch.size();
                    for (int i = 0; i < batchSize; i++) {
                        productIds.add(((ProductItem) batch.get(i)).productId);
                    }
                    Bundle bundle = new Bundle();
                    // Only the product ids of the current slice go into the request bundle,
                    // together with the client's library version string.
                    bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    bundle.putString("playBillingLibraryVersion", client.libraryVersion);
                    Bundle response;
                    try {
                        W0_2 service = client.service;
                        // The API level is 20 when newerDetailsApiSupported is set and 17
                        // otherwise. It is the first int written to the parcel below.
                        int apiVersion = true != client.newerDetailsApiSupported ? 17 : 20;
                        String packageName = client.context.getPackageName();
                        if (client.newerPurchasesApiSupported) {
                            client.settings.getClass();
                        }
                        String version = client.libraryVersion;
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", version);
                        // Pending purchases are always enabled for detail queries, and the
                        // response format is fixed to the product-details form.
                        extraParams.putBoolean("enablePendingPurchases", true);
                        extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> docIds = new ArrayList<>();
                        int itemCount = batch.size();
                        boolean hasOfferToken = false;
                        // Each product adds a null entry to the offer-token list. A product of
                        // type first_party throws a NullPointerException, which the catch below
                        // turns into code 6 and which ends the whole query, including the
                        // remaining batches.
                        for (int i = 0; i < itemCount; i++) {
                            ProductItem productItem = (ProductItem) batch.get(i);
                            offerTokens.add(null);
                            hasOfferToken |= !TextUtils.isEmpty(null);
                            if (productItem.productType.equals("first_party")) {
                                throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                            }
                        }
                        if (hasOfferToken) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!docIds.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                        }

                        U0_2 proxy = (U0_2) service;
                        Parcel data = proxy.Q();
                        // Values are written in a fixed order: API level, package name, product
                        // type, then the item-id bundle, then the extra-params bundle.
                        data.writeInt(apiVersion);
                        data.writeString(packageName);
                        data.writeString(productType);
                        int parcelFlag = X0_2.a;
                        // The 1 written before each bundle is the usual AIDL marker for a non-null
                        // parcelable, followed by that bundle's contents.
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                        data.writeInt(1);
                        extraParams.writeToParcel(data, 0);
                        // The parcel goes to the proxy with code 901. The reply Parcel is recycled
                        // once the Bundle has been read from it, so it must not be used after this
                        // point.
                        Parcel reply = proxy.R(901, data);
                        response = (Bundle) X0_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                    } catch (Exception e) {
                        responseCode = 6;
                        o_2.f("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        client.recordEvent(BillingEvents.create(43, 7, BillingResponse.INTERNAL_ERROR));
                        message = "An internal error occurred.";
                        break;
                    }
                    // A null reply records event 44 and falls through to the item-unavailable
                    // outcome at the bottom of the loop, code 4.
                    if (response == null) {
                        o_2.e("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        client.recordEvent(BillingEvents.create(44, 7, BillingResponse.ITEM_UNAVAILABLE));
                    } else {
                        // Without DETAILS_LIST, the reply's own code decides the outcome. A
                        // non-zero code is passed on unchanged with its message, while a zero code
                        // with no list is treated as a malformed reply and reported as 6.
                        if (!response.containsKey("DETAILS_LIST")) {
                            responseCode = o_2.a(response, "BillingClient");
                            message = o_2.c(response, "BillingClient");
                            if (responseCode != 0) {
                                o_2.e("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                                client.recordEvent(BillingEvents.create(23, 7, BillingResponse.of(responseCode, message)));
                                break;
                            }
                            o_2.e("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            client.recordEvent(BillingEvents.create(45, 7, BillingResponse.of(6, message)));
                            responseCode = 6;
                            break;
                        }
                        ArrayList<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                        // A key that is present but holds a null list also ends in code 4, after
                        // event 46 is recorded.
                        if (stringArrayList != null) {
                            for (int i = 0; i < stringArrayList.size(); i++) {
                                String json = stringArrayList.get(i);
                                ProductDetails productDetails;
                                try {
                                    productDetails = new ProductDetails(json);
                                } catch (JSONException e) {
                                    o_2.f("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                    message = "Error trying to decode SkuDetails.";
                                    responseCode = 6;
                                    client.recordEvent(BillingEvents.create(47, 7, BillingResponse.of(6, "Error trying to decode SkuDetails.")));
                                    listener.onProductDetailsResponse(BillingResponse.of(responseCode, message), detailsList);
                                    return null;
                                }
                                o_2.d("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                detailsList.add(productDetails);
                            }
                            // After a full batch the message is cleared and start moves to end, so
                            // the next slice is requested.
                            message = "";
                            start = end;
                            continue;
                        }
                        o_2.e("BillingClient", "queryProductDetailsAsync got null response list");
                        client.recordEvent(BillingEvents.create(46, 7, BillingResponse.ITEM_UNAVAILABLE));
                    }
                    // Reached only from the null-reply and null-list paths, both of which report
                    // that the item is unavailable.
                    message = "Item is unavailable for purchase.";
                    responseCode = 4;
                    break;
                }
                // This is the single exit for every outcome except the JSON failure. The listener
                // always receives a result and the accumulated list, which may be partial when the
                // code is not 0.
                listener.onProductDetailsResponse(BillingResponse.of(responseCode, message), detailsList);
                return null;
            }
            case 7: {
                // Pages through owned items using a continuation token and collects purchases from
                // all pages into one list.
                BillingClientImpl client = (BillingClientImpl) this.target;
                String itemType = (String) this.arg;
                j callback = (j) this.extra;

                o_2.d("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList ownedPurchases = new ArrayList();
                boolean extraParamsSupported = client.extraParamsSupported;
                client.settings.getClass();

                client.settings.getClass();
                String version = client.libraryVersion;
                Bundle extraParams = new Bundle();
                extraParams.putString("playBillingLibraryVersion", version);
                // enablePendingPurchases is added only when the client supports extra params. The
                // same flag also chooses which request form is sent below.
                if (extraParamsSupported) {
                    extraParams.putBoolean("enablePendingPurchases", true);
                }

                // Null on the first request. Each later request sends the token returned by the
                // previous page.
                String continuationToken = null;
                Listener purchasesResult;
                queryLoop:
                while (true) {
                    Bundle response;
                    try {
                        // Newer form: API level 19 when newerPurchasesApiSupported is set, else 9,
                        // then package, type, token and the marked extra-params bundle, sent with
                        // code 11. Older form: fixed level 3 with no bundle, sent with code 4.
                        if (client.extraParamsSupported) {
                            W0_2 service = client.service;
                            int apiVersion = true != client.newerPurchasesApiSupported ? 9 : 19;
                            String packageName = client.context.getPackageName();
                            U0_2 proxy = (U0_2) service;
                            Parcel data = proxy.Q();
                            data.writeInt(apiVersion);
                            data.writeString(packageName);
                            data.writeString(itemType);
                            data.writeString(continuationToken);
                            int parcelFlag = X0_2.a;
                            data.writeInt(1);
                            extraParams.writeToParcel(data, 0);
                            Parcel reply = proxy.R(11, data);
                            response = (Bundle) X0_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            W0_2 service = client.service;
                            String packageName = client.context.getPackageName();

                            U0_2 proxy = (U0_2) service;
                            Parcel data = proxy.Q();
                            data.writeInt(3);
                            data.writeString(packageName);
                            data.writeString(itemType);
                            data.writeString(continuationToken);

                            Parcel reply = proxy.R(4, data);
                            response = (Bundle) X0_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception e) {
                        BillingResult disconnected = BillingResponse.SERVICE_DISCONNECTED;
                        client.recordEvent(BillingEvents.create(52, 9, disconnected));
                        o_2.f("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        purchasesResult = new Listener(disconnected, null);
                        break;
                    }
                    BillingResult internalError = BillingResponse.INTERNAL_ERROR;
                    CodeResult check;
                    // Validation pairs a result with an event code, and only a non-OK result
                    // records that code. Example: a code-0 reply missing the
                    // INAPP_DATA_SIGNATURE_LIST key yields 55, while a key that is present but
                    // null yields 58.
                    if (response == null) {
                        o_2.e("BillingClient", "getPurchase() got null owned items list");
                        check = new CodeResult(internalError, 54);
                    } else {
                        int code = o_2.a(response, "BillingClient");
                        String debugMessage = o_2.c(response, "BillingClient");
                        a0_2 builder = BillingResult.newBuilder();
                        builder.a = code;
                        builder.b = debugMessage;
                        BillingResult responseResult = builder.a();
                        if (code != 0) {
                            o_2.e("BillingClient", "getPurchase() failed. Response code: " + code);
                            check = new CodeResult(responseResult, 23);
                        } else if (response.containsKey("INAPP_PURCHASE_ITEM_LIST") && response.containsKey("INAPP_PURCHASE_DATA_LIST") && response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                o_2.e("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                check = new CodeResult(internalError, 56);
                            } else if (dataList == null) {
                                o_2.e("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                check = new CodeResult(internalError, 57);
                            } else if (signatureList == null) {
                                o_2.e("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                check = new CodeResult(internalError, 58);
                            } else {
                                check = new CodeResult(BillingResponse.OK, 1);
                            }
                        } else {
                            o_2.e("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            check = new CodeResult(internalError, 55);
                        }
                    }
                    BillingResult checkResult = (BillingResult) check.result;
                    // Compared by reference with the shared OK constant, which only the
                    // all-lists-present path assigns. A reply result built from code 0 never
                    // reaches this point.
                    if (checkResult != BillingResponse.OK) {
                        client.recordEvent(BillingEvents.create(check.code, 9, checkResult));
                        purchasesResult = new Listener(checkResult, null);
                        break;
                    }
                    ArrayList<String> skus = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean missingToken = false;
                    // Signatures and SKUs are read at the same index as the data list, so both
                    // must be at least as long. A shorter list throws IndexOutOfBoundsException
                    // out of call, since only JSONException is caught here.
                    for (int i = 0; i < purchaseDataList.size(); i++) {
                        String purchaseData = purchaseDataList.get(i);
                        String signature = signatures.get(i);
                        o_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf(skus.get(i))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            o_2.f("BillingClient", "Got an exception trying to decode the purchase!", e);
                            BillingResult decodeError = BillingResponse.INTERNAL_ERROR;
                            client.recordEvent(BillingEvents.create(51, 9, decodeError));
                            purchasesResult = new Listener(decodeError, null);
                            break queryLoop;
                        }
                        // The token is looked up under "token", with "purchaseToken" as the
                        // fallback key. A purchase with neither is still kept, but event 26 is
                        // recorded once for that page.
                        if (TextUtils.isEmpty(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                            o_2.e("BillingClient", "BUG: empty/null token!");
                            missingToken = true;
                        }
                        ownedPurchases.add(purchase);
                    }
                    if (missingToken) {
                        client.recordEvent(BillingEvents.create(26, 9, BillingResponse.INTERNAL_ERROR));
                    }
                    // An empty or missing continuation token marks the last page, and the
                    // purchases collected so far are returned with OK.
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    o_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new Listener(BillingResponse.OK, ownedPurchases);
                        break;
                    }
                }
                // A null purchase list marks every failure path. Success always carries a list,
                // even an empty one.
                ArrayList resultPurchases = (ArrayList) purchasesResult.purchases;
                if (resultPurchases != null) {
                    // The callback is passed the result with the collected list on success, or
                    // with h_2.e0 on failure.
                    callback.k((BillingResult) purchasesResult.result, resultPurchases);
                } else {
                    BillingResult failure = (BillingResult) purchasesResult.result;
                    c_2 unused = e_2.Y;
                    callback.k(failure, h_2.e0);
                }
                return null;
            }
            case 8: {
                // There is no try block here, so any exception from this exchange leaves call. The
                // reply Bundle is returned without any parsing or result mapping.
                BillingClientImpl client = (BillingClientImpl) this.extra;
                String sku = (String) this.arg;
                String skuType = (String) this.target;

                W0_2 service = client.service;
                String packageName = client.context.getPackageName();

                U0_2 proxy = (U0_2) service;
                Parcel data = proxy.Q();
                // Fixed API level 3, then the package name, SKU, SKU type and a null string, sent
                // with code 3.
                data.writeInt(3);
                data.writeString(packageName);
                data.writeString(sku);
                data.writeString(skuType);
                data.writeString(null);
                Parcel reply = proxy.R(3, data);
                Bundle response = (Bundle) X0_2.a(reply, Bundle.CREATOR);
                reply.recycle();

                return response;
            }
            default: {
                // Every taskType outside 0 to 8 lands here and acknowledges one purchase
                // identified by its token.
                BillingClientImpl client = (BillingClientImpl) this.extra;
                AcknowledgeParams params = (AcknowledgeParams) this.arg;
                ResultCallback callback = (ResultCallback) this.target;
                client.getClass();

                Bundle response;
                try {
                    W0_2 service = client.service;
                    String packageName = client.context.getPackageName();
                    String purchaseToken = params.purchaseToken;
                    String version = client.libraryVersion;
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", version);

                    U0_2 proxy = (U0_2) service;
                    Parcel data = proxy.Q();
                    // API level 9, package name, purchase token, then the marked extra-params
                    // bundle carrying the library version, sent with code 902.
                    data.writeInt(9);
                    data.writeString(packageName);
                    data.writeString(purchaseToken);
                    int parcelFlag = X0_2.a;
                    data.writeInt(1);
                    extraParams.writeToParcel(data, 0);
                    Parcel reply = proxy.R(902, data);
                    response = (Bundle) X0_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                } catch (Exception e) {
                    o_2.f("BillingClient", "Error acknowledge purchase!", e);
                    BillingResult disconnected = BillingResponse.SERVICE_DISCONNECTED;
                    client.recordEvent(BillingEvents.create(28, 3, disconnected));
                    callback.onResult(disconnected);
                    return null;
                }
                // On success the callback receives a result built from the code and debug message
                // in the reply Bundle.
                callback.onResult(BillingResponse.of(o_2.a(response, "BillingClient"), o_2.c(response, "BillingClient")));
                return null;
            }
        }
    }
}
