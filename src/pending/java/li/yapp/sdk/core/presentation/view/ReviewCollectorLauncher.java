/*
 * Coroutine body bound to one YappliReviewDialogFragment. invoke builds a fresh copy through
 * create, which stores the incoming scope, then runs invokeSuspend. invokeSuspend passes the scope
 * and four new collector objects for the same fragment to uc.x_2.z, one after another.
 */
package li.yapp.sdk.core.presentation.view;

public final class ReviewCollectorLauncher extends Pa.j implements Ya.n_2 {
    public Object scope;
    public final YappliReviewDialogFragment fragment;

    public ReviewCollectorLauncher(YappliReviewDialogFragment yappliReviewDialogFragment, Na.c_2 continuation) {
        super(2, continuation);
        this.fragment = yappliReviewDialogFragment;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        ReviewCollectorLauncher reviewCollectorLauncher = new ReviewCollectorLauncher(this.fragment, continuation);
        // The scope must be stored before invokeSuspend runs, because that method reads it back
        // and casts it.
        reviewCollectorLauncher.scope = obj;
        return reviewCollectorLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ReviewCollectorLauncher) create((uc.v_2) obj, (Na.c_2) obj2)).invokeSuspend(Ja.r_2.a);
        return Ja.r_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSuspended = Oa.a_2.COROUTINE_SUSPENDED;
        V6.f5_2.d(obj);
        uc.v_2 coroutineScope = (uc.v_2) this.scope;
        YappliReviewDialogFragment yappliReviewDialogFragment = this.fragment;
        // Each collector receives the same fragment and a null continuation, and the four are
        // handed over in this order.
        uc.x_2.z(coroutineScope, null, null, new ReviewStarCountCollector(yappliReviewDialogFragment, null), 3);
        uc.x_2.z(coroutineScope, null, null, new ReviewStateCollector2(yappliReviewDialogFragment, null), 3);
        uc.x_2.z(coroutineScope, null, null, new ReviewLoadingCollector(yappliReviewDialogFragment, null), 3);
        uc.x_2.z(coroutineScope, null, null, new ReviewCombinedCollector(yappliReviewDialogFragment, null), 3);
        return Ja.r_2.a;
    }
}
