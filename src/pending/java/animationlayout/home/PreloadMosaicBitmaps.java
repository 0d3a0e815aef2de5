/*
 * Coroutine body that fills the mosaic fragment's bitmaps array with the images of the first
 * imageCount feed entries, fetched through Glide. It has no suspension points, so the loop runs in
 * one pass on the launching dispatcher. A failed fetch ends the loop and is reported instead of
 * propagating.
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

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.support.YLGlideSupport;

public final class PreloadMosaicBitmaps extends SuspendLambda implements Function2 {
    public final YLHomeMosaicFragment fragment;

    public PreloadMosaicBitmaps(YLHomeMosaicFragment yLHomeMosaicFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLHomeMosaicFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same fragment, with its own continuation.
        return new PreloadMosaicBitmaps(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreloadMosaicBitmaps) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            YLHomeMosaicFragment yLHomeMosaicFragment = this.fragment;
            int imageCount = yLHomeMosaicFragment.imageCount;
            // The loop is bounded by imageCount, not by the feed size. The entry list must hold at
            // least imageCount items and bitmaps at least imageCount slots, because only the two
            // fetch exceptions are caught below.
            for (int index = 0; index < imageCount; index++) {
                YLContent content = YLHomeMosaicFragment._access$getFeed(yLHomeMosaicFragment).entry.get(index).content;
                if (content != null) {
                    yLHomeMosaicFragment.bitmaps[index] = YLGlideSupport.Companion.with(yLHomeMosaicFragment.requireActivity()).getBitmap(content.src);
                }
            }
        } catch (ExecutionException e) {
            // Slots filled before the failure keep their bitmaps. The error is recorded with its
            // own error number and the feed, and the coroutine then completes normally.
            YLHomeMosaicFragment yLHomeMosaicFragment2 = this.fragment;
            NewRelic.recordHandledException(e, MapsKt.mapOf(new Pair("errorNo", "202311-112"), new Pair("data", YLHomeMosaicFragment._access$getFeed(yLHomeMosaicFragment2))));
        } catch (InterruptedException e) {
            YLHomeMosaicFragment yLHomeMosaicFragment3 = this.fragment;
            NewRelic.recordHandledException(e, MapsKt.mapOf(new Pair("errorNo", "202311-113"), new Pair("data", YLHomeMosaicFragment._access$getFeed(yLHomeMosaicFragment3))));
        }
        return Unit.INSTANCE;
    }
}
