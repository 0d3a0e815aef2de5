/*
 * Runs one of many small, unrelated jobs, chosen by the integer kind fixed at construction, with
 * the two Object fields as that job's inputs. Each branch of run casts target and payload to the
 * types it expects, so an instance built with a kind and objects that do not match fails with a
 * ClassCastException only when it runs. The jobs cover forwarding a future's outcome to a sink,
 * delivering results to subscribers or listeners, promoting a worker to the foreground, removing
 * text watchers, and positioning an indicator dot. They also route tag events and preview
 * requests, aggregate barcode latency statistics, make measurement-service calls for consent,
 * session id, screen and conditional properties, and chain task continuations. Nothing is shared
 * between instances, and each branch ends by returning or throwing rather than falling through.
 */
package app.task;

import app.callables.ThreadGuardedTask;

import media.CallbackException;
import app.media.ListenerHolder;
import app.media.ListenerKey;
import app.media.SlotHolder;

import base.MeasurementContext;
import base.ResultHolder;

import worker.ForegroundUpdateTask;
import worker.ForegroundWorkerTask;
import worker.TaskFinisher;
import worker.WorkLauncher;
import worker.WorkSchedulerImpl;

import interp.builtins.ContainerEvent;
import tagmanager.ContainerLoader;
import tagmanager.MonitorScheduler;
import interp.builtins.ServiceConnectionHelper;
import tagmanager.ServiceMonitor;
import interp.builtins.TagEvent;
import tagmanager.TagEventHandler;
import interp.builtins.TagLogger;
import interp.builtins.TagManagerService;
import tagmanager.TagServiceClient;

import app.util.BarcodeDetectionMetrics;
import app.util.CoroutineBridge;
import app.util.EventType;
import metrics.KeySetView;
import metrics.LatencyMultimap;
import app.util.LatencyStats;
import metrics.RandomAccessValueList;
import metrics.ScanRecord;
import app.util.ScanRecordWrapper;
import app.util.ScanResult;
import app.util.ShapeType;
import app.util.ThrowableUtils;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.lifecycle.D_2;
import androidx.work.ListenableWorker;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.T_2;

import app.tracking.AppMeasurementContext;
import app.tracking.AppMeasurementRuntime;
import app.tracking.AppRecord;
import app.tracking.ConditionalPropertyRecord;
import app.tracking.ConditionalPropertyValue;
import app.tracking.ConditionalUserProperty;
import app.tracking.ConsentPrecedence;
import app.tracking.ConsentRequest;
import app.tracking.ConsentSettings;
import app.tracking.ConsentType;
import app.tracking.DiagnosticLogger;
import app.tracking.EventDispatcher;
import app.tracking.EventParams;
import app.tracking.EventRepository;
import app.tracking.EventStore;
import app.tracking.InstallReferrerTask;
import app.tracking.MeasurementServiceHelper;
import app.tracking.MeasurementServiceProxy;
import app.tracking.PreferenceStore;
import app.tracking.ReferrerLogger;
import app.tracking.ScreenEvent2;

import taskflow.CanceledListener;
import taskflow.ContinuationException;
import taskflow.ContinuationTask;
import taskflow.FailureListener;
import taskflow.ListenerEntry;
import taskflow.TaskCompletion;
import taskflow.TaskExecutors;
import taskflow.TaskImpl;

import exec.MainThreadExecutor;
import measurement.MeasurementProxy;

import textinput.AutoCompleteAdapter;
import textinput.AutoCompleteWatcher;
import textinput.EditTextWatcher;
import textinput.TextWatcherAdapter;
import textinput.TextWatcherHolder;

import threads.ThreadChecker;
import observers.Subscriber;
import sources.Source;
import request.Request;
import executor.CallbackExecutors;
import futures.SettableResult;
import workinfo.ForegroundDetails;
import workinfo.WorkLogger;
import workspec.WorkRecord;
import concurrent.ResultFuture;
import completion.ResultCompleter;
import ml.TaskExecutionException;
import binder.BaseProxy;
import coroutines.ContinuationSource;
import function.ValueConsumer;
import ui.MultiTypeAdapter;
import dispatch.TaskDispatcher;
import events.DetectionEvent;
import stats.LatencyStatsBuilder;
import collect.ValueList;
import threading.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

import common.Preconditions;

/**
 * Runnable whose work is selected by {@code kind}; {@code payload} and {@code target}
 * hold the objects that the selected work operates on.
 */
public final class ChainedRunnable implements Runnable {

    /**
     * Chooses the branch taken by run and by toString. Kinds 0 to 28 each have their own branch,
     * and any other value, including a negative one, takes the default branch, which delivers a
     * task failure to a listener.
     */
    public final int kind;
    /**
     * The object that the selected branch acts on or notifies, for example a result sink, a worker
     * task, a tag handler or a service helper.
     */
    public Object target;
    /**
     * The input handed to the target, for example a future, an event, a bundle or a proxy. A few
     * branches use it as the receiver instead.
     */
    public Object payload;

    /**
     * Fixes kind 18 but leaves target and payload null. They must be assigned before run, because
     * that branch dereferences payload at once and iterates target as a list.
     */
    public ChainedRunnable() {
        this.kind = 18;
    }

    /**
     * The payload comes before the target in this argument list, while the field declarations list
     * them the other way round.
     */
    public ChainedRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Same as above, with the two objects given in the opposite order.
    public ChainedRunnable(int kind, Object target, Object payload, boolean abstractTask) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Stores the metrics object as payload and the adapter as target, which is the order the kind
     * 12 branch casts them in.
     */
    public ChainedRunnable(BarcodeDetectionMetrics owner, MultiTypeAdapter capture) {
        this.kind = 12;
        EventType defaultEventType = EventType.UNKNOWN_EVENT;
        this.payload = owner;
        this.target = capture;
    }

    /**
     * The listener becomes the target and the second argument the payload, matching the casts in
     * the kind 16 branch.
     */
    public ChainedRunnable(InstallReferrerTask listener, H_2 finalizer, InstallReferrerTask referenceQueue) {
        this.kind = 16;
        this.target = listener;
        this.payload = finalizer;
    }

    @Override
    public final void run() {
        // Each case returns or throws before the next label, so exactly one job runs per call.
        switch (this.kind) {
            case 0: {
                // Kind 0 copies the outcome of the payload future into the target sink: either
                // setResult or setException, never both.
                ResultSink task = (ResultSink) this.target;
                Object result;
                try {
                    result = FutureResults.getResult((ResultFuture) this.payload);
                } catch (ExecutionException e) {
                    // ExecutionException only wraps the real failure, so its cause is passed on
                    // when there is one. The wrapper itself is passed only when the cause is null.
                    Throwable t = e.getCause();
                    if (t == null) {
                        task.setException(e);
                        return;
                    } else {
                        task.setException(t);
                        return;
                    }
                } catch (RuntimeException | Error e) {
                    task.setException(e);
                    return;
                }
                // Reached only when getResult returned normally, so the sink receives a value only
                // for a successful future.
                task.setResult(result);
                return;
            }
            case 1: {
                // Kind 1 delivers the source's current result to every subscriber in the payload
                // list. It first stores the result in the subscriber's value field, so deliver
                // sees the same value the field holds.
                Iterator<Subscriber> it = ((ArrayList<Subscriber>) this.payload).iterator();
                while (it.hasNext()) {
                    Subscriber subscriber = (Subscriber) it.next();
                    subscriber.value = ((Source) this.target).result;
                    subscriber.deliver(subscriber.key, subscriber.value);
                }
                return;
            }
            case 2: {
                // Kind 2 starts the request's loader before taking any lock. Delivery then happens
                // while holding the request lock and the holder monitor.
                Request e2 = (Request) this.payload;
                e2.loader.start();
                // The request lock is taken first and the holder second. Any other code that takes
                // both should use the same order, or the two can deadlock.
                synchronized (e2.lock) {
                    ListenerHolder holder = (ListenerHolder) this.target;
                    synchronized (holder) {
                        // Delivery happens only while the holder still lists a key built from this
                        // request and CallbackExecutors.DEFAULT. A request that has already been
                        // removed is skipped, but pending work is still processed.
                        if (holder.registry.listeners.contains(new ListenerKey((Request) this.payload, CallbackExecutors.DEFAULT))) {
                            // The scheduler is flushed before delivery, so work already queued on
                            // it runs ahead of this result.
                            holder.scheduler.flush();
                            try {
                                ((Request) this.payload).deliverResult(holder.scheduler, holder.resultSource, holder.resultFlag);
                            } catch (Throwable t) {
                                // A failure in deliverResult is rethrown wrapped. The throw leaves
                                // both synchronized blocks, so removeRequest and processPending
                                // below are skipped for that run.
                                throw new CallbackException(t);
                            }
                            ((ListenerHolder) this.target).removeRequest((Request) this.payload);
                        }
                        ((ListenerHolder) this.target).processPending();
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 runs the target and then calls finish in a finally block. The finisher is
                // notified even when the target throws, and the exception still propagates
                // afterwards.
                TaskFinisher finisher = (TaskFinisher) this.payload;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    finisher.finish();
                }
            }
            case 4: {
                // Kind 4 reads the foreground details produced by the payload future. Any failure
                // here, including a failing get, a null result or a scheduling error, is caught
                // below and set on the worker task's future.
                ForegroundWorkerTask foregroundWorkerTask = (ForegroundWorkerTask) this.target;
                try {
                    ForegroundDetails foregroundDetails = (ForegroundDetails) ((SettableResult) this.payload).get();
                    if (foregroundDetails != null) {
                        WorkLogger logger = WorkLogger.get();
                        int tagId = ForegroundWorkerTask.TAG_ID;
                        WorkRecord workRecord = foregroundWorkerTask.workSpec;
                        String workerClassName = workRecord.workerClassName;
                        logger.debug();
                        ListenableWorker listenableWorker = foregroundWorkerTask.worker;
                        // The worker is flagged to run in the foreground before the update task is
                        // queued.
                        listenableWorker.setRunInForeground(true);
                        SettableResult future = foregroundWorkerTask.future;
                        WorkSchedulerImpl workSchedulerImpl = foregroundWorkerTask.scheduler;
                        // A fresh future tracks the update. The worker task's future is then bound
                        // to it, so the task completes only when the ForegroundUpdateTask
                        // finishes, with the same outcome.
                        SettableResult updateFuture = new SettableResult();
                        workSchedulerImpl.taskExecutor.execute(new ForegroundUpdateTask(workSchedulerImpl, updateFuture, listenableWorker.getId(), foregroundDetails, foregroundWorkerTask.context, 0));
                        future.setFuture(updateFuture);
                        return;
                    }
                    // A null details value is turned into this exception so that it reaches the
                    // future through the catch block just below.
                    throw new IllegalStateException("Worker was marked important (" + foregroundWorkerTask.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                } catch (Throwable t) {
                    foregroundWorkerTask.future.setException(t);
                    return;
                }
            }
            case 5: {
                try {
                    // Kind 5 waits for the payload future and forwards its outcome to the
                    // provider's completer. Each completer call is skipped when no completer is
                    // set.
                    ProviderModule provider = (ProviderModule) this.target;
                    Object result = FutureResults.awaitResult((ResultFuture) this.payload);
                    ResultCompleter completer = provider.completer;
                    if (completer != null) {
                        // On success the result is passed on unchanged.
                        completer.complete(result);
                    }
                } catch (CancellationException e) {
                    ((ProviderModule) this.target).cancel(false);
                } catch (ExecutionException e) {
                    // A failed future hands its cause, not the wrapping ExecutionException, to the
                    // completer.
                    ProviderModule provider = (ProviderModule) this.target;
                    Throwable cause = e.getCause();
                    ResultCompleter completer = provider.completer;
                    if (completer != null) {
                        completer.fail(cause);
                    }
                } finally {
                    ((ProviderModule) this.target).sourceFuture = null;
                }
                // The finally block above clears sourceFuture in every outcome, including
                // cancellation and unexpected runtime exceptions, so the provider stops referring
                // to the future once it has settled.
                return;
            }
            case 6: {
                // Kinds 6 and 7 differ only in the view type: each unregisters the adapter's
                // watcher from the payload view. The holder's adapter must be the matching adapter
                // class, or the cast fails.
                EditTextWatcher watcher = ((TextWatcherAdapter) ((TextWatcherHolder) this.target).adapter).watcher;
                EditText edit = (EditText) this.payload;
                edit.removeTextChangedListener(watcher);
                return;
            }
            case 7: {
                AutoCompleteWatcher watcher2 = ((AutoCompleteAdapter) ((TextWatcherHolder) this.target).adapter).watcher;
                AutoCompleteTextView autoComplete = (AutoCompleteTextView) this.payload;
                autoComplete.removeTextChangedListener(watcher2);
                return;
            }
            case 8: {
                Form2IndicatorView view = (Form2IndicatorView) this.target;
                // Example: an indicator width of 100, a dot size of 10, a spacing of 5 and a
                // selected index of 2 give (-100 + 10) / 2 + 2 * (10 + 5) = -45 + 30 = -15. Each
                // step in index moves the position by one dot plus one spacing.
                float startX = ((-view.getIndicatorWidth() + view.dotSize) / 2.0f) + (view.getSelectIndex() * (view.dotSize + view.dotSpacing));
                View endView = (View) this.payload;
                // The horizontal position jumps straight to the computed value. Only the scale is
                // animated back to 1 on both axes over 100 milliseconds.
                endView.setTranslationX(startX);
                endView.animate().setDuration(100).scaleX(1.0f).scaleY(1.0f);
                return;
            }
            case 9: {
                // Kind 9 completes a connection that arrived late, and only if the client is not
                // yet connected. If it already is, the ContainerEvent in target is ignored.
                ServiceConnectionHelper helper = (ServiceConnectionHelper) this.payload;
                if (!((TagServiceClient) helper.owner).isConnected()) {
                    ((TagServiceClient) helper.owner).log(3, "Connected to service after a timeout", null, null, null);
                    // checkThread runs before the connection is stored and again before the
                    // monitor's scheduler starts, so both steps happen only on the thread that
                    // check accepts.
                    ThreadChecker.checkThread();
                    ContainerEvent newIDs = (ContainerEvent) this.target;
                    TagServiceClient client = (TagServiceClient) helper.owner;
                    // The new connection is stored before onConnected is called, so the callback
                    // sees it.
                    client.connection = newIDs;
                    client.onConnected();
                    ServiceMonitor monitor = client.getMonitor();
                    ThreadChecker.checkThread();
                    ((MonitorScheduler) monitor.scheduler).start();
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10 routes one tag event by the handler's state. State 2 evaluates it now,
                // state 1 queues it, state 3 handles a container that failed to load, and any
                // other state drops the event silently.
                TagEventHandler manager = (TagEventHandler) this.target;
                if (manager.state == 2) {
                    TagLogger.verbose("Evaluating tags for event " + ((TagEvent) this.payload).name);
                    manager.evaluator.evaluate((TagEvent) this.payload);
                    return;
                } else if (manager.state == 1) {
                    // Queued events are kept in pendingEvents while the container is still
                    // loading.
                    manager.pendingEvents.add((TagEvent) this.payload);
                    TagLogger.verbose("Added event " + ((TagEvent) this.payload).name + " to pending queue.");
                    return;
                } else if (manager.state == 3) {
                    TagLogger.verbose("Failed to evaluate tags for event " + ((TagEvent) this.payload).name + " (container failed to load)");
                    TagEvent event = (TagEvent) this.payload;
                    // After a failed load, only events marked passthrough are still logged. They
                    // go through the measurement proxy with origin "app" and the event's own
                    // timestamp in milliseconds.
                    if (event.passthrough) {
                        try {
                            MeasurementProxy proxy = manager.measurementProxy;
                            String eventName = event.name;
                            Bundle data = event.params;
                            proxy.logEvent(event.timestamp.getTime(), data, "app", eventName);
                            TagLogger.verbose("Logged passthrough event " + ((TagEvent) this.payload).name + " to Firebase.");
                            return;
                        } catch (RemoteException e) {
                            // A RemoteException is logged with the handler's context and the event
                            // is not retried.
                            TagLogger.errorWithContext("Error logging event with measurement proxy:", e, manager.context);
                            return;
                        }
                    } else {
                        TagLogger.verbose("Discarded non-passthrough event " + event.name);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 11: {
                // Kind 11 handles a preview request for the payload URI. It decides under the
                // loader's lock and reloads after releasing it.
                TagLogger.verbose("Preview requested to uri " + ((Uri) this.payload));
                // Carries the reload decision out of the synchronized block, so loadContainer runs
                // without holding the lock.
                boolean didRefresh = false;
                ContainerLoader refresher = (ContainerLoader) this.target;
                synchronized (refresher.lock) {
                    ContainerLoader refresher2 = (ContainerLoader) this.target;
                    // State 2 means initialization is still running. In that case this same
                    // runnable is added to pendingTasks so it runs again later, and nothing else
                    // happens now.
                    if (refresher2.state != 2) {
                        // The first container id is required. Without one the preview is abandoned
                        // with a warning.
                        String fileContainerId = (String) refresher2.getContainerIds().first;
                        if (fileContainerId == null) {
                            TagLogger.warn("Preview failed (no container found)");
                            return;
                        } else if (!((ContainerLoader) this.target).previewHandler.canPreview((Uri) this.payload, fileContainerId)) {
                            TagLogger.warn("Cannot preview the app with the uri: " + ((Uri) this.payload) + ". Launching current version instead.");
                            return;
                        } else {
                            // Preview loading is deferred when the loader has not been
                            // initialized.
                            boolean hasBeenInitialized2 = ((ContainerLoader) this.target).initialized;
                            if (!hasBeenInitialized2) {
                                TagLogger.verbose("Deferring container loading for preview uri: " + ((Uri) this.payload) + "(Tag Manager has not been initialized).");
                                return;
                            }
                            TagLogger.info("Starting to load preview container: " + ((Uri) this.payload));
                            TagManagerService service2 = ((ContainerLoader) this.target).service;
                            // The service must be connected, and its binder reset must succeed,
                            // before any loader state changes. Either failure leaves state and
                            // initialized untouched.
                            boolean isSuccess = service2.isConnected();
                            if (!isSuccess) {
                                TagLogger.warn("Failed to reset TagManager service for preview");
                                return;
                            }
                            try {
                                service2.binder.reset();
                            } catch (RemoteException e) {
                                TagLogger.error("Error in resetting service", e);
                                TagLogger.warn("Failed to reset TagManager service for preview");
                                return;
                            }
                            ((ContainerLoader) this.target).initialized = false;
                            ((ContainerLoader) this.target).state = 1;
                            didRefresh = true;
                        }
                    } else {
                        TagLogger.verbose("Still initializing. Defer preview container loading.");
                        ((ContainerLoader) this.target).pendingTasks.add(this);
                        return;
                    }
                }
                if (didRefresh) {
                    // Runs after the lock is released, and only on the path that reset the
                    // service.
                    refresher.loadContainer();
                    return;
                }
                return;
            }
            case 12: {
                // Kind 12 reports aggregated barcode latencies. For each scan result key in the
                // pending multimap it builds summary statistics and queues one report, then drops
                // the whole entry.
                BarcodeDetectionMetrics detectionMetrics = (BarcodeDetectionMetrics) this.payload;
                HashMap hashMap = detectionMetrics.pendingLatencies;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                LatencyMultimap latencies = (LatencyMultimap) hashMap.get(eventType);
                if (latencies != null) {
                    for (Object key : (KeySetView) latencies.keys()) {
                        Collection values = (Collection) latencies.backingMap.get(key);
                        if (values == null) {
                            values = new ArrayList(3);
                        }
                        List valueList = (List) values;
                        // The key's values are viewed through a wrapper chosen by whether the list
                        // supports random access, then copied into a new ArrayList. Sorting the
                        // copy leaves the stored order alone.
                        ArrayList arrayList = new ArrayList(valueList instanceof RandomAccess
                                ? new RandomAccessValueList(latencies, key, valueList, null)
                                : new ValueList(latencies, key, valueList, null));
                        Collections.sort(arrayList);
                        LatencyStatsBuilder statsBuilder = new LatencyStatsBuilder();
                        long total = 0;
                        Iterator totalIterator = arrayList.iterator();
                        while (totalIterator.hasNext()) {
                            // Every value must be a Long, or the unboxing cast fails.
                            total += ((Long) totalIterator.next()).longValue();
                        }
                        // The mean uses integer division, so 10, 20 and 25 give 55 / 3 = 18. The
                        // mask clears the sign bit, so every stored statistic is non-negative; for
                        // example, -1 becomes Long.MAX_VALUE.
                        statsBuilder.mean = (total / arrayList.size()) & Long.MAX_VALUE;
                        // The 100th and 0th percentiles of the sorted copy serve as max and min,
                        // with 75, 50 and 25 in between.
                        statsBuilder.max = BarcodeDetectionMetrics.percentile(arrayList, 100.0d) & Long.MAX_VALUE;
                        statsBuilder.p75 = BarcodeDetectionMetrics.percentile(arrayList, 75.0d) & Long.MAX_VALUE;
                        statsBuilder.p50 = BarcodeDetectionMetrics.percentile(arrayList, 50.0d) & Long.MAX_VALUE;
                        statsBuilder.p25 = BarcodeDetectionMetrics.percentile(arrayList, 25.0d) & Long.MAX_VALUE;
                        statsBuilder.min = Long.MAX_VALUE & BarcodeDetectionMetrics.percentile(arrayList, 0.0d);
                        LatencyStats latencyStats = new LatencyStats(statsBuilder);
                        int size = arrayList.size();
                        MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                        ScanResult scanResult = (ScanResult) key;
                        DetectionEvent event = new DetectionEvent();
                        // The shape type is thick when the adapter's dispatcher is in fast mode,
                        // and thin otherwise.
                        event.shapeType = ((TaskDispatcher) adapter.dispatcher).fastMode ? ShapeType.TYPE_THICK : ShapeType.TYPE_THIN;
                        ScanRecord record = new ScanRecord();
                        // The count is the number of latency samples for this key, masked to a
                        // non-negative int.
                        record.count = size & Integer.MAX_VALUE;
                        record.scanResult = scanResult;
                        record.latencyStats = latencyStats;
                        event.scanRecord = new ScanRecordWrapper(record);
                        SlotHolder holder1 = new SlotHolder(event, 0);
                        String appID = detectionMetrics.getAppId();
                        // Each key's report is handed to the background executor, so this loop
                        // only builds events and does not wait for them to be sent.
                        BackgroundExecutor.INSTANCE.execute(new WorkLauncher(detectionMetrics, holder1, eventType, appID, 3, false));
                    }
                    // Removing the entry after all keys are queued keeps the same latencies from
                    // being reported again.
                    hashMap.remove(eventType);
                    return;
                }
                return;
            }
            case 13: {
                // Kind 13 runs the payload callable and completes the target task with its value
                // or failure.
                Callable callable = (Callable) this.payload;
                TaskCompletion task = (TaskCompletion) this.target;
                Object result;
                try {
                    result = callable.call();
                } catch (TaskExecutionException e) {
                    // A TaskExecutionException is passed through as is, while any other Exception
                    // is wrapped in a new one with a generic message. Errors are not caught and
                    // leave the task incomplete.
                    task.setException(e);
                    return;
                } catch (Exception e) {
                    task.setException(new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                task.setResult(result);
                return;
            }
            case 14: {
                ThreadGuardedTask guardedTask = (ThreadGuardedTask) this.payload;
                // getAndSet records the current thread and returns the previous holder. checkState
                // then rejects the run unless no thread was recorded, which keeps two runs from
                // overlapping.
                boolean checkThread = ((AtomicReference) guardedTask.runningThread).getAndSet(Thread.currentThread()) == null;
                Preconditions.checkState(checkThread);
                Runnable runnable = (Runnable) this.target;
                try {
                    // On both the normal and the failing path, runningThread is cleared and
                    // onRunFinished is called.
                    runnable.run();
                } catch (Throwable t) {
                    try {
                        ((AtomicReference) guardedTask.runningThread).set(null);
                        guardedTask.onRunFinished();
                    } catch (Throwable presuppressedThrowable) {
                        // A failure during cleanup is attached to the original throwable as
                        // suppressed, and the original is rethrown.
                        t.addSuppressed(presuppressedThrowable);
                    }
                    throw t;
                }
                ((AtomicReference) guardedTask.runningThread).set(null);
                guardedTask.onRunFinished();
                return;
            }
            case 15: {
                ResultHolder holder2 = (ResultHolder) this.target;
                D_2 owner = (D_2) this.payload;
                owner.b(holder2);
                return;
            }
            case 16: {
                // Kind 16 queries the referrer service proxy in payload for the target's package.
                // Both loggers are checked for initialization before use.
                InstallReferrerTask connectable = (InstallReferrerTask) this.target;
                com.bumptech.glide.d_2 removeTransportFeatures = connectable.runtimeHolder;
                AppMeasurementRuntime runtime = (AppMeasurementRuntime) removeTransportFeatures.Y;
                ReferrerLogger listener2 = runtime.referrerLogger;
                AppMeasurementRuntime.requireInitialized(listener2);
                listener2.checkInitialized();
                H_2 removeCompletedWrites = (H_2) this.payload;
                DiagnosticLogger initializeBytes = runtime.diagnosticLogger;
                Bundle bundle = new Bundle();
                // The request bundle carries only the package name.
                bundle.putString("package_name", connectable.packageName);
                try {
                    BaseProxy referrerService = (J_2) removeCompletedWrites;
                    Parcel obtain = referrerService.obtainParcel();
                    E_2.c(obtain, bundle);
                    Parcel obtain2 = referrerService.transact(1, obtain);
                    Bundle bundle2 = (Bundle) E_2.a(obtain2, Bundle.CREATOR);
                    // The reply parcel is recycled once its bundle has been read.
                    obtain2.recycle();
                    // A null reply is only logged.
                    if (bundle2 == null) {
                        AppMeasurementRuntime.requireInitialized(initializeBytes);
                        initializeBytes.errorLogger.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    AppMeasurementRuntime.requireInitialized(initializeBytes);
                    String cause = e.getMessage();
                    initializeBytes.errorLogger.logWith(cause, "Exception occurred while retrieving the Install Referrer");
                }
                ReferrerLogger i = ((AppMeasurementRuntime) removeTransportFeatures.Y).referrerLogger;
                AppMeasurementRuntime.requireInitialized(i);
                i.checkInitialized();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 17: {
                // Kind 17 applies a conditional user property to the store, and only after
                // verifyRunning passes.
                EventDispatcher calculateDistance = (EventDispatcher) this.target;
                EventStore recyclerTransport = calculateDistance.store;
                recyclerTransport.verifyRunning();
                ConditionalUserProperty value = (ConditionalUserProperty) this.payload;
                Object propertyValue = value.value.getValue();
                // A null value means removal and a non-null value means update. In both cases,
                // nothing happens when no app record exists under the property's name.
                if (propertyValue == null) {
                    EventStore removeUnreliableAckTimer = calculateDistance.store;
                    String getPrimitive = value.name;
                    // The property name must be non-null before it is used for the lookup.
                    Preconditions.checkNotNull(getPrimitive);
                    AppRecord recycle = removeUnreliableAckTimer.getAppRecord(getPrimitive);
                    if (recycle != null) {
                        removeUnreliableAckTimer.removeConditionalProperty(value, recycle);
                        return;
                    }
                    return;
                } else {
                    EventStore eventStore = calculateDistance.store;
                    String canBeInterrupted = value.name;
                    Preconditions.checkNotNull(canBeInterrupted);
                    AppRecord appRecord = eventStore.getAppRecord(canBeInterrupted);
                    if (appRecord != null) {
                        eventStore.updateConditionalProperty(value, appRecord);
                        return;
                    }
                    return;
                }
            }
            case 18: {
                // Kind 18 queues conditional property records whose trigger has not yet been
                // handled. It runs only on API level 30 and above, and does nothing below that.
                AppMeasurementContext firebase = (AppMeasurementContext) this.payload;
                firebase.checkInitialized();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray<Long> semEq = firebase.getPreferences().getTriggerTimestamps();
                    for (ConditionalPropertyRecord propagation : (List<ConditionalPropertyRecord>) this.target) {
                        // A record is skipped when its id has a stored timestamp at least as new
                        // as its own. For id 7 stored at 500, a record with timestamp 400 or 500
                        // is skipped, while one at 600 is queued.
                        if (!(semEq.contains(propagation.id) && semEq.get(propagation.id).longValue() >= propagation.timestamp)) {
                            firebase.getPendingRecords().add(propagation);
                        }
                    }
                    // Pending records are processed once, after all of them have been added.
                    firebase.processPendingRecords();
                    return;
                }
                return;
            }
            case 19: {
                // Kind 19 builds a conditional user property from the payload bundle and sends it
                // through the service helper.
                AppMeasurementContext context2 = (AppMeasurementContext) this.target;
                context2.checkInitialized();
                context2.ensureReady();
                Bundle actual = (Bundle) this.payload;
                String cast = actual.getString("name");
                String string = actual.getString("origin");
                // The name and origin must be non-empty and the value present before anything else
                // is read.
                Preconditions.checkNotEmpty(cast);
                Preconditions.checkNotEmpty(string);
                Preconditions.checkNotNull(actual.get("value"));
                AppMeasurementRuntime runtime4 = (AppMeasurementRuntime) context2.runtime;
                // When measurement is disabled, the property is dropped after an info log.
                if (!runtime4.isEnabled()) {
                    context2.logger().infoLogger.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // Arguments are passed in this order: triggered timestamp, value, name, origin.
                ConditionalPropertyValue conditionalPropertyValue = new ConditionalPropertyValue(actual.getLong("triggered_timestamp"), actual.get("value"), cast, string);
                EventParams eventParams;
                EventParams timedOutParams;
                EventParams expiredParams;
                // Builds the parameters for the triggered, timed-out and expired events, all with
                // the same origin.
                try {
                    EventRepository triggeredRepository = context2.getRepository();
                    actual.getString("app_id");
                    eventParams = triggeredRepository.createEventParams(actual.getString("triggered_event_name"), actual.getBundle("triggered_event_params"), string, 0, true);
                    EventRepository timedOutRepository = context2.getRepository();
                    actual.getString("app_id");
                    timedOutParams = timedOutRepository.createEventParams(actual.getString("timed_out_event_name"), actual.getBundle("timed_out_event_params"), string, 0, true);
                    EventRepository removeSavedInputState = context2.getRepository();
                    actual.getString("app_id");
                    expiredParams = removeSavedInputState.createEventParams(actual.getString("expired_event_name"), actual.getBundle("expired_event_params"), string, 0, true);
                } catch (IllegalArgumentException e) {
                    // If any of the three parameter sets is rejected, the whole property is
                    // dropped silently.
                    return;
                }
                // The flag is false, and each event's parameters sit next to the matching timeout
                // or time-to-live value in the argument order.
                ConditionalUserProperty conditionalUserProperty = new ConditionalUserProperty(actual.getString("app_id"), string, conditionalPropertyValue, actual.getLong("creation_timestamp"), false, actual.getString("trigger_event_name"), timedOutParams, actual.getLong("trigger_timeout"), eventParams, actual.getLong("time_to_live"), expiredParams);
                runtime4.getHelper().sendConditionalProperty(conditionalUserProperty);
                return;
            }
            case 20: {
                AppMeasurementContext context3 = (AppMeasurementContext) this.target;
                // Kind 20 answers a session id request through the callback in payload.
                MeasurementContext measurementContext = context3.getMeasurementContext();
                Long sessionId;
                // Without analytics storage consent the answer is null.
                if (!measurementContext.getPreferences().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    measurementContext.logger().debugLogger.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PreferenceStore preferences = measurementContext.getPreferences();
                    // A stored id is returned only when the session has not expired at the current
                    // time and the id is not zero. Otherwise the answer is null.
                    if (!preferences.isSessionExpired(System.currentTimeMillis()) && measurementContext.getPreferences().sessionIdPref.get() != 0L) {
                        sessionId = measurementContext.getPreferences().sessionIdPref.get();
                    } else {
                        sessionId = null;
                    }
                }
                AppMeasurementRuntime runtime2 = (AppMeasurementRuntime) context3.runtime;
                T_2 callback = (T_2) this.payload;
                if (sessionId != null) {
                    EventRepository options = runtime2.eventRepository;
                    AppMeasurementRuntime.requireRegistered(options);
                    // A non-null id is sent through the event repository, which must be registered
                    // first.
                    options.sendLong(callback, sessionId);
                    return;
                }
                try {
                    callback.k(null);
                    return;
                } catch (RemoteException e) {
                    DiagnosticLogger removeIfPredicate = runtime2.diagnosticLogger;
                    AppMeasurementRuntime.requireInitialized(removeIfPredicate);
                    removeIfPredicate.errorLogger.logWith(e, "getSessionId failed with exception");
                    return;
                }
            }
            case 21: {
                // Kind 21 stores new DMA consent settings only if they outrank the stored ones,
                // and then tells the service.
                AppMeasurementContext firebase2 = (AppMeasurementContext) this.target;
                PreferenceStore preferenceStore = firebase2.getPreferences();
                preferenceStore.checkInitialized();
                preferenceStore.checkInitialized();
                // The stored settings are parsed from shared preferences. A missing entry is
                // parsed from null.
                ConsentSettings consentSettings = ConsentSettings.parse(preferenceStore.getSharedPreferences().getString("dma_consent_settings", (String) null));
                ConsentSettings dmaSettings = (ConsentSettings) this.payload;
                int initialized = consentSettings.precedence;
                int explicitDma = dmaSettings.precedence;
                // The proposed precedence is checked against the stored precedence. If it does not
                // win, a warning is logged and nothing is written.
                if (ConsentPrecedence.takesPrecedence(explicitDma, initialized)) {
                    SharedPreferences.Editor edit2 = preferenceStore.getSharedPreferences().edit();
                    edit2.putString("dma_consent_settings", dmaSettings.serialized);
                    // apply writes the preference change asynchronously, so the call does not wait
                    // for the disk write.
                    edit2.apply();
                    firebase2.logger().infoLogger.logWith(dmaSettings, "Setting DMA consent(FE)");
                    AppMeasurementRuntime runtime3 = (AppMeasurementRuntime) firebase2.runtime;
                    MeasurementServiceHelper helper2 = runtime3.getHelper();
                    helper2.checkInitialized();
                    helper2.ensureReady();
                    // A consent request is sent when the service is not connected or its version
                    // code is at least 241200. A connected service at 241199 is sent
                    // setEnabled(false) instead.
                    if (!helper2.isConnected() || helper2.getRepository().getVersionCode() >= 241200) {
                        MeasurementServiceHelper helper3 = runtime3.getHelper();
                        helper3.checkInitialized();
                        helper3.ensureReady();
                        ConsentRequest consentRequest = new ConsentRequest(0);
                        consentRequest.helper = helper3;
                        helper3.submitRequest(consentRequest);
                        return;
                    }
                    runtime3.getHelper().setEnabled(false);
                    return;
                }
                DiagnosticLogger addToQueue = firebase2.logger();
                Integer runningTimers = Integer.valueOf(explicitDma);
                addToQueue.warnLogger.logWith(runningTimers, "Lower precedence consent source ignored, proposed source");
                return;
            }
            case 22: {
                // Kind 22 reports the current screen. Without a proxy it only logs an error.
                MeasurementServiceHelper helper4 = (MeasurementServiceHelper) this.target;
                MeasurementServiceProxy service3 = helper4.serviceProxy;
                if (service3 == null) {
                    helper4.logger().errorLogger.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null screen event sends id 0 and null names along with the package name.
                    if (((ScreenEvent2) this.payload) == null) {
                        service3.setCurrentScreen(0, null, null, ((AppMeasurementRuntime) helper4.runtime).context.getPackageName());
                    } else {
                        service3.setCurrentScreen(((ScreenEvent2) this.payload).id, ((ScreenEvent2) this.payload).name, ((ScreenEvent2) this.payload).className, ((AppMeasurementRuntime) helper4.runtime).context.getPackageName());
                    }
                    // Pending work is flushed only after a successful call. A RemoteException
                    // skips the flush.
                    helper4.flushPending();
                    return;
                } catch (RemoteException e) {
                    helper4.logger().errorLogger.logWith(e, "Failed to send current screen to the service");
                    return;
                }
            }
            case 23: {
                AppRecord businessAnalyticsSettings = (AppRecord) this.payload;
                // Kind 23 sends the measurement-enabled record the same way: it logs when there is
                // no proxy, and flushes pending work only after success.
                MeasurementServiceHelper helper5 = (MeasurementServiceHelper) this.target;
                MeasurementServiceProxy service2 = helper5.serviceProxy;
                if (service2 == null) {
                    helper5.logger().errorLogger.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    service2.setMeasurementEnabled(businessAnalyticsSettings);
                    helper5.flushPending();
                    return;
                } catch (RemoteException e) {
                    helper5.logger().errorLogger.logWith(e, "Failed to send measurementEnabled to the service");
                    return;
                }
            }
            case 24: {
                // Kind 24 finishes a service connection while holding the connection helper's
                // monitor.
                ServiceConnectionHelper serviceConnectionHelper = (ServiceConnectionHelper) this.target;
                synchronized (serviceConnectionHelper) {
                    // connecting is cleared even when a connection already exists, in which case
                    // the new proxy is ignored.
                    serviceConnectionHelper.connecting = false;
                    if (!((MeasurementServiceHelper) serviceConnectionHelper.owner).isConnectedNow()) {
                        ((MeasurementServiceHelper) serviceConnectionHelper.owner).logger().infoLogger.log("Connected to service");
                        MeasurementServiceHelper helper6 = (MeasurementServiceHelper) serviceConnectionHelper.owner;
                        MeasurementServiceProxy proxy = (MeasurementServiceProxy) this.payload;
                        helper6.checkInitialized();
                        // The proxy is installed before pending work is flushed and deferred work
                        // is started, so both can use it.
                        helper6.serviceProxy = proxy;
                        helper6.flushPending();
                        helper6.startDeferred();
                    }
                }
                return;
            }
            case 25: {
                // Kind 25 handles a disconnect. It acts only if a proxy is set, so a repeated
                // disconnect does nothing.
                MeasurementServiceHelper helper7 = (MeasurementServiceHelper) ((ServiceConnectionHelper) this.target).owner;
                helper7.checkInitialized();
                if (helper7.serviceProxy != null) {
                    helper7.serviceProxy = null;
                    helper7.logger().infoLogger.logWith((ComponentName) this.payload, "Disconnected from device MeasurementService");
                    helper7.checkInitialized();
                    helper7.handleDisconnect();
                    return;
                }
                return;
            }
            case 26:
                // Kind 26 resumes the payload's continuation with a failure built from the target
                // throwable.
                CoroutineBridge.toContinuation((ContinuationSource) this.payload).resumeWith(ThrowableUtils.toFailure((Throwable) this.target));
                return;
            // Kind 27 passes the target to the payload consumer.
            case 27:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 28: {
                // Kind 28 runs a continuation on the payload task and links the target to the task
                // it returns.
                ContinuationTask task2 = (ContinuationTask) this.target;
                TaskImpl then;
                try {
                    then = (TaskImpl) task2.continuation.then((TaskImpl) this.payload);
                } catch (ContinuationException e) {
                    // A ContinuationException is unwrapped when its cause is an Exception.
                    // Otherwise the wrapper itself becomes the result task's exception.
                    if (e.getCause() instanceof Exception) {
                        task2.resultTask.setException((Exception) e.getCause());
                        return;
                    } else {
                        task2.resultTask.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    task2.resultTask.setException(e);
                    return;
                }
                // A null continuation result is reported as a NullPointerException through the
                // target's onFailure.
                if (then == null) {
                    task2.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                MainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                // The target is registered for success, failure and cancellation on the
                // main-thread executor before flushing. flushIfComplete then lets an already
                // finished task notify these listeners.
                then.addOnSuccessListener(executor, task2);
                then.addOnFailureListener(executor, task2);
                then.listenerQueue.add(new ListenerEntry(executor, (CanceledListener) task2));
                then.flushIfComplete();
                return;
            }
            default:
                // The default kind delivers a task's failure to the entry's listener under the
                // entry's lock. Nothing happens if the listener is null.
                synchronized (((ListenerEntry) this.target).lock) {
                    FailureListener task3 = (FailureListener) ((ListenerEntry) this.target).listener;
                    if (task3 != null) {
                        TaskImpl result2 = (TaskImpl) this.payload;
                        Exception e = result2.getException();
                        // The task passed here must have failed, so its exception must be
                        // non-null.
                        Preconditions.checkNotNull(e);
                        task3.onFailure(e);
                    }
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 0 adds the target sink after the class name. Every other kind uses the default
        // Object description.
        switch (this.kind) {
            case 0:
                return ChainedRunnable.class.getSimpleName() + "," + ((ResultSink) this.target);
            default:
                return super.toString();
        }
    }

}
