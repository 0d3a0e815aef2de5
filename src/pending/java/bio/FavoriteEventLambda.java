/*
 * Suspend lambda that receives a kotlin.Result and, only when it is a success holding
 * Boolean.TRUE, sends a favorite event through AnalyticsManager. The event carries the fragment
 * view model's title and id and the last path segment of its tab bar link's href, each replaced by
 * an empty string when missing. invoke builds a fresh instance bound to the Result and runs
 * invokeSuspend directly, since that body never suspends.
 */
package bio;

import android.content.Context;
import android.net.Uri;

import app.util.ThrowableUtils;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.telretor.YLBioFragment;
import li.yapp.sdk.features.telretor.YLBioViewModel;
import li.yapp.sdk.model.gson.YLLink;

public final class FavoriteEventLambda extends SuspendLambda implements Function2 {
    /**
     * The Result given to create; invokeSuspend reads its value.
     */
    public Object favoriteResult;
    public final YLBioFragment fragment;

    public FavoriteEventLambda(YLBioFragment yLBioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLBioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoriteEventLambda favoriteEventLambda = new FavoriteEventLambda(this.fragment, continuation);
        favoriteEventLambda.favoriteResult = obj;
        return favoriteEventLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object value = ((Result) obj).value;
        // A new instance is created per call, so concurrent invocations do not share
        // favoriteResult.
        FavoriteEventLambda favoriteEventLambda = (FavoriteEventLambda) create(new Result(value), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        favoriteEventLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        Object value = ((Result) this.favoriteResult).value;
        // A failure, false or null value skips the event entirely.
        if (Intrinsics.areEqual(value instanceof Result.Failure ? null : value, Boolean.TRUE)) {
            YLBioViewModel viewModel = this.fragment.getViewModel();
            YLLink tabbarLink;
            String href;
            Uri uri;
            String str;
            // Any null along the chain falls back to an empty string; an href whose path is
            // /tab/abc yields abc.
            if (viewModel == null || (tabbarLink = viewModel.getTabbarLink()) == null || (href = tabbarLink.href) == null
                    || (uri = Uri.parse(href)) == null || (str = uri.getLastPathSegment()) == null) {
                str = "";
            }
            AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
            // requireContext throws if the fragment is not attached.
            Context contextRequireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            YLBioViewModel viewModel2 = this.fragment.getViewModel();
            String title = viewModel2 != null ? viewModel2.getTitle() : null;
            if (title == null) {
                title = "";
            }
            // The view model is fetched again for each field, and each lookup falls back to an
            // empty string independently.
            YLBioViewModel viewModel3 = this.fragment.getViewModel();
            String id = viewModel3 != null ? viewModel3.getId() : null;
            if (id == null) {
                id = "";
            }
            analyticsManager.sendEventForTelreTorFavorite(contextRequireContext, title, str, id);
        }
        return Unit.INSTANCE;
    }
}
