/*
 * Coroutine body that starts from a scope and hands that scope four job objects. They are
 * ResultActionCollectJob, HistoryActionCollectJob, LoadingCollectJob and SearchTextCollectJob, and
 * each one gets the activity. create stores the scope in L$0, and invokeSuspend reads it back.
 * invokeSuspend returns right after the four hand-offs.
 */
package app.news.detail;

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

/**
 * {@link li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity}：Activity の各状態を監視するジョブを起動する
 */
public final class SearchLaunchCoroutine extends Pa.j implements Ya.n_2 {
    /**
     * Holds the scope passed to create, since invokeSuspend has no parameter for it. It stays null
     * on an instance that was never made by create.
     */
    public Object L$0;
    public final YLPrSearchActivity $this_observeData;

    public SearchLaunchCoroutine(YLPrSearchActivity yLPrSearchActivity, Na.c_2 continuation) {
        super(2, continuation);
        this.$this_observeData = yLPrSearchActivity;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        SearchLaunchCoroutine searchLaunchCoroutine = new SearchLaunchCoroutine(this.$this_observeData, continuation);
        searchLaunchCoroutine.L$0 = obj;
        return searchLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for each call, so each run has its own L$0. It then runs
        // the body once on that new instance.
        SearchLaunchCoroutine searchLaunchCoroutine = (SearchLaunchCoroutine) create((uc.v_2) obj, (Na.c_2) obj2);
        Ja.r_2 unit = Ja.r_2.a;
        searchLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 suspended = Oa.a_2.COROUTINE_SUSPENDED;
        V6.f5_2.d(obj);
        uc.v_2 scope = (uc.v_2) this.L$0;
        YLPrSearchActivity activity = this.$this_observeData;
        // The jobs are handed over in this order. Each gets the same activity and a null
        // continuation.
        uc.x_2.z(scope, null, null, new ResultActionCollectJob(activity, null), 3);
        uc.x_2.z(scope, null, null, new HistoryActionCollectJob(activity, null), 3);
        uc.x_2.z(scope, null, null, new LoadingCollectJob(activity, null), 3);
        uc.x_2.z(scope, null, null, new SearchTextCollectJob(activity, null), 3);
        return Ja.r_2.a;
    }
}
