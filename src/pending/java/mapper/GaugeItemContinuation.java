/*
 * Holds the suspended state of HealthCareBlockMapper's gauge-item computation. The temp fields
 * keep values across a suspension, result receives the resume value, and each resume re-enters the
 * mapper with this object.
 */
package mapper;

import coroutine.Continuation;

import continuations.ContinuationImpl;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance;
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HealthCareBlockMapper;

public final class GaugeItemContinuation extends ContinuationImpl {
    public final HealthCareBlockMapper mapper;
    public HealthCareBlock.Data.Loaded tempLoaded;
    public HealthCareBlockMapper tempMapper;
    public HealthCareItemAppearance.GaugeLayout tempSelectedLayout;
    public HealthCareBlock tempBlock;
    public int tempIntValue;
    public int tempSecondIntValue;
    public boolean tempFlag;
    public Object result;
    public int label;

    public GaugeItemContinuation(HealthCareBlockMapper healthCareBlockMapper, Continuation continuation) {
        super(continuation);
        this.mapper = healthCareBlockMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the three other arguments and this continuation as the last one.
        return HealthCareBlockMapper._access$getGaugeItem(this.mapper, null, null, null, this);
    }
}
