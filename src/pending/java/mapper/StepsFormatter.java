/*
 * Formats a StepsPerDate as its date rendered with the given formatter, then a colon, then the
 * step count. For steps 8000, the text ends in ":8000".
 */
package mapper;

import functions.OneArgFunction;

import runtime.Intrinsics;

import java.time.format.DateTimeFormatter;

import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HealthCareBlockMapper;
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate;

public final class StepsFormatter implements OneArgFunction {
    public final DateTimeFormatter formatter;
    /**
     * Only 0 is special-cased: it adds a null check on the input, while any other value formats
     * without that check.
     */
    public final int kind;

    public StepsFormatter(DateTimeFormatter dateTimeFormatter, int kind) {
        this.kind = kind;
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        DateTimeFormatter dateTimeFormatter = this.formatter;
        switch (this.kind) {
            case 0:
                StepsPerDate stepsPerDate = (StepsPerDate) obj;
                HealthCareBlockMapper.Companion companion = HealthCareBlockMapper.Companion;
                // A null input throws here, naming the parameter "it", before any formatting.
                Intrinsics.checkNotNullParameter(stepsPerDate, "it");
                return stepsPerDate.getLocalDate().format(dateTimeFormatter) + ":" + stepsPerDate.getSteps();
            default:
                StepsPerDate stepsPerDate2 = (StepsPerDate) obj;
                return stepsPerDate2.getLocalDate().format(dateTimeFormatter) + ":" + stepsPerDate2.getSteps();
        }
    }
}
