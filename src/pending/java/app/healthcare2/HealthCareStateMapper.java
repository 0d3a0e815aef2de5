/*
 * Builds a HealthCareState from a loading state and a quantity as a three-argument suspend lambda
 * whose last argument is the continuation. invoke creates a fresh instance and stores the two
 * values in its fields. It then runs invokeSuspend, which reads those fields back to build the
 * state.
 */
package app.healthcare2;

import Ja.r_2;

import Pa.j;

import V6.f5_2;

import Ya.o_2;

import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState;

public final class HealthCareStateMapper extends j implements o_2 {
    public LoadingState p$0;
    public int p$1;

    @Override
    public final Object invoke(Object loadingState, Object quantity, Object continuation) {
        LoadingState state = (LoadingState) loadingState;
        int quantityValue = ((Number) quantity).intValue();
        // A new instance per call keeps separate invocations from sharing p$0 and p$1.
        HealthCareStateMapper healthCareStateMapper = new HealthCareStateMapper(3, (Na.c_2) continuation);
        healthCareStateMapper.p$0 = state;
        healthCareStateMapper.p$1 = quantityValue;
        return healthCareStateMapper.invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f5_2.d(obj);
        return new HealthCareState(this.p$0, new Integer(this.p$1), null, null, 12, null);
    }

    public HealthCareStateMapper(int arity, Na.c_2 continuation) {
        super(arity, continuation);
    }
}
