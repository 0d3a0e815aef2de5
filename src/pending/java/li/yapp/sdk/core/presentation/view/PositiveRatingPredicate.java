/*
 * Suspend predicate over an int count and a boolean flag. Each invoke copies both into a fresh
 * instance and evaluates it right away through invokeSuspend.
 */
package li.yapp.sdk.core.presentation.view;

public final class PositiveRatingPredicate extends Pa.j implements Ya.o_2 {
    public int count;
    public boolean flag;

    public PositiveRatingPredicate(int arity, Na.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Na.c_2 continuation = (Na.c_2) obj3;
        // A new instance per call leaves this object's count and flag untouched, so the same
        // object can be invoked again and again.
        PositiveRatingPredicate positiveRatingPredicate = new PositiveRatingPredicate(3, continuation);
        positiveRatingPredicate.count = intValue;
        positiveRatingPredicate.flag = booleanValue;
        return positiveRatingPredicate.invokeSuspend(Ja.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSuspended = Oa.a_2.COROUTINE_SUSPENDED;
        V6.f5_2.d(obj);
        // Example: count 3 with flag false gives true, while count 0, or any count with flag true,
        // gives false.
        int count = this.count;
        // True when the flag is unset and at least one star is selected
        return Boolean.valueOf(!this.flag && count > 0);
    }
}
