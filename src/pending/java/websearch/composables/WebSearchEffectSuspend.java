/*
 * A two-argument suspend block that sends one T0.l_2(7, 1) through $eventSender when $enabled is
 * true, and does nothing otherwise. create copies both fields into a new instance for each
 * completion. invoke builds that instance and runs invokeSuspend directly, returning Ja.r_2.a.
 */
package websearch.composables;

import V6.f5_2;

public final class WebSearchEffectSuspend extends Pa.j implements Ya.n_2 {
    public final boolean $enabled;
    public final T0.r_2 $eventSender;

    public WebSearchEffectSuspend(boolean enabled, T0.r_2 eventSender, Na.c_2 completion) {
        super(2, completion);
        this.$enabled = enabled;
        this.$eventSender = eventSender;
    }

    @Override
    public final Na.c_2 create(Object value, Na.c_2 completion) {
        return new WebSearchEffectSuspend(this.$enabled, this.$eventSender, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs synchronously through the new instance, and unit is always returned, since
        // invokeSuspend here always returns Ja.r_2.a.
        WebSearchEffectSuspend effect = (WebSearchEffectSuspend) create(scope, (Na.c_2) completion);
        Ja.r_2 unit = Ja.r_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Oa.a_2 suspended = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(result);
        // Sends the event only when the effect is enabled.
        if (this.$enabled) {
            T0.r_2 eventSender = T0.r_2.b;
            T0.r_2 eventSender2 = this.$eventSender;
            eventSender2.a(new T0.l_2(7, 1));
        }
        return Ja.r_2.a;
    }
}
