/*
 * Rebuilds a use case's camera pipeline after a session error, and the kind field picks the work:
 * 0, 1 and 2 handle analysis, capture and preview use cases, 3 forwards the error to every
 * listener of a group, and any other kind refreshes a repeating session. The use-case branches
 * follow one order. They return early when no camera is bound, release old resources, build a new
 * session config from the current config and attached stream spec, install it with
 * updateSessionConfig, then call notifyReset. All state that changes lives on the target object,
 * not on this listener.
 */
package app.tasks3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import app.camera.session.Producer;
import app.camera.session.RepeatingOptions;
import app.camera.session.RepeatingSession;
import app.camera.session.SessionTask;
import camerabase.AnalysisConfig;
import camerabase.CaptureConfig;
import camerabase.CloseableListener;
import camerabase.DeferredSurface;
import camerabase.ErrorListenerGroup;
import camerabase.PreviewConfig;
import camerabase.SessionConfig;
import camerabase.SessionErrorListener;
import camerabase.StreamSpec;
import camerabase.UseCaseType;
import capture.RequestQueue;
import updates.UseCaseUpdateTask;
import util.FutureAdapter;
import util.Threads;

// Session error listener whose reaction is chosen by kind; target is the object it acts on.
public final class DispatchRunnable implements SessionErrorListener {
    /**
     * Selects the branch in run; the target must be of the type that branch casts to, or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, kind second.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run(SessionConfig config) {
        List unmodifiableList;
        switch (this.kind) {
            case 0:
                AnalysisUseCase analysisUseCase = (AnalysisUseCase) this.target;
                // With no camera bound there is no pipeline to rebuild, so nothing is touched.
                if (analysisUseCase.getCamera() == null) {
                    return;
                }
                Threads.checkMainThread();
                // Each old resource is closed and its field set to null, so a later run skips it
                // instead of closing it twice.
                CloseableListener closeableListener = analysisUseCase.closeableErrorListener;
                if (closeableListener != null) {
                    closeableListener.close();
                    analysisUseCase.closeableErrorListener = null;
                }
                DeferredSurface deferredSurface = analysisUseCase.deferredSurface;
                if (deferredSurface != null) {
                    deferredSurface.close();
                    analysisUseCase.deferredSurface = null;
                }
                analysisUseCase.analyzerHolder.detach();
                analysisUseCase.getCameraId();
                AnalysisConfig analysisConfig = (AnalysisConfig) analysisUseCase.currentConfig;
                StreamSpec analysisSpec = analysisUseCase.attachedStreamSpec;
                // getClass() throws NullPointerException here if no stream spec is attached,
                // before any new pipeline is built.
                analysisSpec.getClass();
                // The new builder is kept on the use case, and its built config is wrapped in a
                // one-element unmodifiable list; requireNonNull rejects a null build result.
                Object analysisSessionConfig = (analysisUseCase.sessionConfigBuilder = analysisUseCase.createPipeline(analysisConfig, analysisSpec)).build();
                ArrayList analysisConfigs = new ArrayList(1);
                analysisConfigs.add(Objects.requireNonNull(analysisSessionConfig));
                unmodifiableList = Collections.unmodifiableList(analysisConfigs);
                analysisUseCase.updateSessionConfig(unmodifiableList);
                analysisUseCase.notifyReset();
                return;
            case 1:
                CaptureUseCase captureUseCase = (CaptureUseCase) this.target;
                if (captureUseCase.getCamera() == null) {
                    return;
                }
                // The request queue is paused before the pipeline is cleared and rebuilt, and
                // resumed after notifyReset, where issueNextRequest starts issuing again.
                RequestQueue requestQueue = captureUseCase.requestQueue;
                requestQueue.getClass();
                Threads.checkMainThread();
                requestQueue.paused = true;
                captureUseCase.clearPipeline(true);
                String cameraId = captureUseCase.getCameraId();
                CaptureConfig captureConfig = (CaptureConfig) captureUseCase.currentConfig;
                StreamSpec captureSpec = captureUseCase.attachedStreamSpec;
                captureSpec.getClass();
                Object captureSessionConfig = (captureUseCase.sessionConfigBuilder = captureUseCase.createPipeline(cameraId, captureConfig, captureSpec)).build();
                ArrayList captureConfigs = new ArrayList(1);
                captureConfigs.add(Objects.requireNonNull(captureSessionConfig));
                unmodifiableList = Collections.unmodifiableList(captureConfigs);
                captureUseCase.updateSessionConfig(unmodifiableList);
                captureUseCase.notifyReset();
                RequestQueue resumedQueue = captureUseCase.requestQueue;
                resumedQueue.getClass();
                Threads.checkMainThread();
                resumedQueue.paused = false;
                resumedQueue.issueNextRequest();
                return;
            case 2:
                PreviewUseCase previewUseCase = (PreviewUseCase) this.target;
                if (previewUseCase.getCamera() == null) {
                    return;
                }
                PreviewConfig previewConfig = (PreviewConfig) previewUseCase.currentConfig;
                StreamSpec previewSpec = previewUseCase.attachedStreamSpec;
                // Preview hands the current config and stream spec to updatePipeline instead of
                // building the session config here.
                previewUseCase.updatePipeline(previewConfig, previewSpec);
                previewUseCase.notifyReset();
                return;
            case 3:
                // Every grouped listener receives the same config in the list's iteration order; a
                // listener that throws stops the rest.
                Iterator it = ((ErrorListenerGroup) this.target).listeners.iterator();
                while (it.hasNext()) {
                    ((SessionErrorListener) it.next()).run(config);
                }
                return;
            default:
                RepeatingSession repeatingSession = (RepeatingSession) this.target;
                // The session config is recreated first, so the producer later reads the fresh one
                // from the session.
                repeatingSession.sessionConfig = repeatingSession.createSessionConfig();
                SessionTask sessionTask = (SessionTask) repeatingSession.sessionTask;
                if (sessionTask != null) {
                    Producer producer = sessionTask.producer;
                    producer.getClass();
                    try {
                        // Blocks the calling thread until the check completes; false ends the run
                        // without any update.
                        boolean booleanValue = ((Boolean) FutureAdapter.getFuture(new SessionTask(producer, 2)).future.get()).booleanValue();
                        if (!booleanValue) {
                            return;
                        }
                        RepeatingSession attachedSession = producer.repeatingSession;
                        SessionConfig repeatingConfig = (SessionConfig) attachedSession.sessionConfig;
                        String useCaseId = Producer.idFor(attachedSession);
                        // The update names only the METERING_REPEATING use case type, and it runs
                        // on the producer's executor, not on this thread.
                        List singletonList = Collections.singletonList(UseCaseType.METERING_REPEATING);
                        RepeatingOptions repeatingOptions = (RepeatingOptions) attachedSession.options;
                        UseCaseUpdateTask updateTask = new UseCaseUpdateTask(producer, useCaseId, repeatingConfig, repeatingOptions, null, singletonList, 1);
                        producer.executor.execute(updateTask);
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        // An interrupt or a failed check is rethrown unchecked, with the original
                        // as its cause.
                        throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
                    }
                }
                return;
        }
    }
}
