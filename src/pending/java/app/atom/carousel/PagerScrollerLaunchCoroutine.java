/*
 * Wraps a PagerScroller in a coroutine body whose only work is to launch PagerSnapCoroutine in the
 * scope it is given and store the result in the scroller's animationJob. create makes a fresh
 * instance for each start and carries the scope into it. invoke then runs that instance's body at
 * once.
 */
package app.atom.carousel;

import V6.f5_2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class PagerScrollerLaunchCoroutine extends Pa.j implements Ya.n_2 {
    public Object scope;
    public final PagerScroller scroller;

    public PagerScrollerLaunchCoroutine(PagerScroller pagerScroller, Na.c_2 continuation) {
        super(2, continuation);
        this.scroller = pagerScroller;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        PagerScrollerLaunchCoroutine pagerScrollerLaunchCoroutine = new PagerScrollerLaunchCoroutine(this.scroller, continuation);
        // The scope handed to create is the one invokeSuspend later launches in, so the copy must
        // keep it.
        pagerScrollerLaunchCoroutine.scope = obj;
        return pagerScrollerLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PagerScrollerLaunchCoroutine pagerScrollerLaunchCoroutine = (PagerScrollerLaunchCoroutine) create((uc.v_2) obj, (Na.c_2) obj2);
        Ja.r_2 unit = Ja.r_2.a;
        // Whatever invokeSuspend returns is ignored; unit is returned regardless.
        pagerScrollerLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        uc.v_2 coroutineScope = (uc.v_2) this.scope;
        PagerScroller pagerScroller = this.scroller;
        // Each run overwrites animationJob with the new launch; the previous value there is not
        // read here.
        pagerScroller.animationJob = uc.x_2.z(coroutineScope, null, null, new PagerSnapCoroutine(pagerScroller), 3);
        return Ja.r_2.a;
    }
}
