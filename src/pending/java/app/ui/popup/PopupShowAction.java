/*
 * A zero-argument action that passes its four captured values to attach on the captured
 * MeasurementBinderUtil each time it runs, then returns Unit.
 */
package app.ui.popup;

import app.function.Function0;
import app.geometry.LayoutScope;
import app.lang.Lambda;
import app.types.Unit;

public final class PopupShowAction extends Lambda implements Function0 {
    public final Function0 $positionProvider;
    public final MeasurementBinderUtil $this_show;
    public final ReferrerCallback $anchorBoundsProvider;
    public final String $contentSizeCallback;
    public final LayoutScope $onDismiss;

    /**
     * Stores the arguments as given; they reach attach in the order position provider, callback,
     * string, layout scope.
     */
    public PopupShowAction(MeasurementBinderUtil measurementBinderUtil, Function0 function0, ReferrerCallback referrerCallback, String str, LayoutScope layoutScope) {
        super(0);
        this.$this_show = measurementBinderUtil;
        this.$positionProvider = function0;
        this.$anchorBoundsProvider = referrerCallback;
        this.$contentSizeCallback = str;
        this.$onDismiss = layoutScope;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        this.$this_show.attach(this.$positionProvider, this.$anchorBoundsProvider, this.$contentSizeCallback, this.$onDismiss);
        return Unit.INSTANCE;
    }
}
