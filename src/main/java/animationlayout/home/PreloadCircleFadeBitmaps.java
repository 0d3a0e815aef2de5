/*
 * Coroutine body that fills the circle-fade fragment's bitmaps array, one slot per feed entry, by
 * fetching each entry's image through Glide. It has no suspension points, so the whole loop runs
 * in one pass on whatever dispatcher launched it. A failed fetch ends the loop and is reported
 * rather than thrown.
 */
package animationlayout.home;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.newrelic.agent.android.NewRelic;

import java.util.concurrent.ExecutionException;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.support.YLGlideSupport;

public final class PreloadCircleFadeBitmaps extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLHomeCircleFadeFragment fragment;

    public PreloadCircleFadeBitmaps(YLHomeCircleFadeFragment yLHomeCircleFadeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLHomeCircleFadeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call gives each launch its own continuation, bound to the same
        // fragment.
        return new PreloadCircleFadeBitmaps(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadCircleFadeBitmaps) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            int entryCount = this.fragment.entryCount;
            // Slot i matches feed entry i, so the bitmaps array must hold at least entryCount
            // slots. An entry without content leaves its slot unchanged.
            for (int index = 0; index < entryCount; index++) {
                YLContent content = this.fragment.getFeed().getEntry().get(index).getContent();
                if (content != null) {
                    this.fragment.bitmaps[index] = YLGlideSupport.Companion.with(this.fragment.requireActivity()).getBitmap(content.getSrc());
                }
            }
        } catch (ExecutionException e) {
            // A failure stops the loop: slots before the failing entry keep their new bitmaps and
            // later slots stay as they were. The exception is recorded with its own error number
            // and the feed, and the coroutine still completes normally.
            NewRelic.recordHandledException(e, MapsKt.mapOf(new Pair("errorNo", "202311-107"), new Pair("data", this.fragment.getFeed())));
        } catch (InterruptedException e) {
            NewRelic.recordHandledException(e, MapsKt.mapOf(new Pair("errorNo", "202311-108"), new Pair("data", this.fragment.getFeed())));
        }
        return Unit.INSTANCE;
    }
}
