/*
 * Implements one one-argument function that acts as one of many unrelated mappers, chosen by the
 * kind fixed at construction. invoke switches on kind and, in the branches that cast, an argument
 * of another type throws ClassCastException. Branches turn book feed JSON into series data, log
 * errors, compare layout modifiers, read names, hash codes or class names, notify progress
 * observers, or only return Unit.INSTANCE. The object itself holds nothing but kind.
 */
package app.ebook.continuation;

import lang.Unit;

import collections.CollectionsKt2;

import animation.AnimationEvent;
import animation.ProgressAnimation;

import app.concurrent2.ModifierCompanion;
import ui.Modifier;

import functions.OneArgFunction;

import intrinsics.Intrinsics;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import maps.ClassMap;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.ebook.data.api.YLBookJSON;
import li.yapp.sdk.features.ebook.domain.entity.PageListContentType;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.misc.YLAmostyleUtil;

import rx.UndeliverableException;

import semantics.SemanticsPropertyReceiver;

import state.MapState;

public final class  BookSeriesMapper implements OneArgFunction {

    // Selects which of the function bodies below invoke runs.
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28 fall to the default branch.
     */
    public BookSeriesMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever the chosen branch yields: series data, an enum constant, a String, a boxed
     * Boolean or Integer, a MapState, obj itself, null, or Unit.INSTANCE for branches run only for
     * their effect.
     */
    @Override
    public final Object invoke(Object obj) {
        // str and o2 start null so branches 3, 13 and 14 can leave them unset when their input is
        // null.
        String str = null;
        Object o2 = null;
        switch (kind) {
            case 0:
                YLBookJSON json = (YLBookJSON) obj;
                YLBookUseCase.Companion companion = YLBookUseCase.Companion;
                Intrinsics.checkNotNullParameter(json, "json");
                Iterable<YLBookJSON.Entry> entryList = json.getFeed().entry;
                // The list is presized from the entry iterable; each entry then yields one
                // YLBookSeriesCell in feed order, so a feed of three entries gives three cells.
                ArrayList arrayList = new ArrayList(CollectionsKt2.initialCapacity(entryList));
                for (YLBookJSON.Entry entry : entryList) {
                    arrayList.add(new YLBookSeriesCell(entry.title, entry.getContentImageUrl(), entry.getUrlYLLink()));
                }
                // Title and id are read from json.getFeed() just as the entries were.
                return new YLBookSeriesData(arrayList, json.getFeed().title, json.getFeed().id);
            case 1:
                // Branches 1 and 2 ignore obj and return the same constant.
                return PageListContentType.IMAGE;
            case 2:
                return PageListContentType.IMAGE;
            case 3:
                Throwable e = (Throwable) obj;
                // Unwraps one level: for an UndeliverableException its cause is logged instead,
                // and that cause may itself be null.
                if (e instanceof UndeliverableException) {
                    e = ((UndeliverableException) e).getCause();
                }
                // With a null throwable str stays null, so the warning reads "Undeliverable
                // exception: null".
                if (e != null) {
                    str = e.getMessage();
                }
                LogInstrumentation.w(BaseApplication.TAG, "Undeliverable exception: " + str);

                return Unit.INSTANCE;
            case 4:
                ViewBlueprint blueprint = (ViewBlueprint) obj;
                // A null blueprint maps to the empty string rather than null; otherwise the
                // runtime class's simple name, e.g. a CarouselBlockViewBlueprint gives
                // "CarouselBlockViewBlueprint".
                String simpleName = blueprint != null ? blueprint.getClass().getSimpleName() : null;
                return simpleName == null ? "" : simpleName;
            case 5:
                Throwable error = (Throwable) obj;
                // Logs obj as the attached throwable at error level under YLAmostyleUtil.logTag,
                // with a fixed message.
                LogInstrumentation.e(YLAmostyleUtil.logTag, "[sendUuid] UUID\u9001\u4fe1\u5931\u6557", error);
                return Unit.INSTANCE;
            case 6:
                // Returns obj unchanged once the cast to image.AsyncImageState succeeds.
                return (image.AsyncImageState) obj;
            case 7:
                ClassMap classMap = (ClassMap) obj;
                return Unit.INSTANCE;
            case 8:
                Modifier modifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(modifier, "it");
                // Boxed Boolean, true only when modifier equals the value c_2.t returns for
                // ModifierCompanion.INSTANCE; branch 19 repeats this same test.
                return Boolean.valueOf(modifier.equals(androidx.compose.foundation.layout.c_2.t(ModifierCompanion.INSTANCE)));
            case 9:
                Modifier modifier2 = (Modifier) obj;
                Intrinsics.checkNotNullParameter(modifier2, "it");
                // Same kind of test as branch 8, but against c_2.b called with
                // ModifierCompanion.INSTANCE and 1.0f.
                return Boolean.valueOf(modifier2.equals(androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 1.0f)));
            case 10:
                SelectComponentInfo.Item it = (SelectComponentInfo.Item) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Maps a select item to its name.
                return it.getName();
            case 11:
                Map<String, ? extends Object> autofillTypes = (Map) obj;
                // Builds a new MapState around the given map on every call.
                return new MapState(autofillTypes);
            case 12:
                // Identity: obj is returned as given, including null.
                return obj;
            case 13:
                CarouselBlockViewBlueprint.Content content = (CarouselBlockViewBlueprint.Content) obj;
                if (content != null) {
                    // Null content yields null instead of an Integer; otherwise the boxed
                    // hashCode, so equal contents give equal results.
                    o2 = Integer.valueOf(content.hashCode());
                }
                return o2;
            case 14:
                HorizontalScrollBlockViewBlueprint.Content content2 = (HorizontalScrollBlockViewBlueprint.Content) obj;
                // Same as branch 13, for horizontal scroll content.
                if (content2 != null) {
                    o2 = Integer.valueOf(content2.hashCode());
                }
                return o2;
            case 15:
                // Passes obj to each observer by index, in list order, while holding
                // ProgressAnimation.lock, so other code synchronized on that lock cannot run until
                // every observer has returned.
                synchronized (ProgressAnimation.lock) {
                    Object observers = ProgressAnimation.observers;
                    // The size is read once before the loop, so the loop bound does not follow
                    // later changes to the list.
                    int size = ((Collection) observers).size();
                    for (int index = 0; index < size; index++) {
                        Object observer = ((List) observers).get(index);
                        ((OneArgFunction) observer).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                AnimationEvent goneEvent = (AnimationEvent) obj;
                BookSeriesMapper defaultObserver = ProgressAnimation.defaultObserver;
                return Unit.INSTANCE;
            case 17:
                // Branches 17 to 28 and default only pass the cast receiver to
                // checkNotNullParameter under the name shown and return Unit.INSTANCE.
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 19:
                Modifier modifier3 = (Modifier) obj;
                Intrinsics.checkNotNullParameter(modifier3, "it");
                return Boolean.valueOf(modifier3.equals(androidx.compose.foundation.layout.c_2.t(ModifierCompanion.INSTANCE)));
            case 20:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;

            // Any kind not matched above, e.g. 29 or -1, runs this same receiver check.
            default:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return Unit.INSTANCE;
        }
    }
}
