/*
 * Serves as the listener that logs an error when model preloading fails, and as a factory that
 * builds a new registrar from a component container.
 */
package mlkit.vision;

import A.t_2;

import Ab.g_2;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import k5.i_2;

import s8.p_2;

/**
 * Logs model preloading failures and creates registrar instances from a component container.
 */
public final class ModelRegistrar implements n7.d_2, s8.c_2 {
    /**
     * Passed to the task's c call in the MobileVisionBase constructor, so it receives that loading
     * task's exception.
     */
    public static final ModelRegistrar defaultInstance = new ModelRegistrar();
    public static final ModelRegistrar preloadInstance = new ModelRegistrar();

    @Override
    public void K(Exception e) {
        i_2 logger = MobileVisionBase.LOG;
        // Priority 6 is Android's ERROR level, so the message is written only when logging is
        // enabled at that level for the logger's tag.
        if (Log.isLoggable(logger.b, 6)) {
            LogInstrumentation.e("MobileVisionBase", logger.a("Error preloading model resource"), e);
        }
    }

    @Override
    public Object j(g_2 componentContainer) {
        // The set holds what the container provides for PagerContent.class, and a registrar is
        // returned only when that set has no elements.
        Set models = componentContainer.b(p_2.a(PagerContent.class));
        ModelRegistrar registrar = new ModelRegistrar();
        new HashMap<>();
        new HashMap<>();
        Iterator it = models.iterator();
        // Any registered element is rejected
        if (it.hasNext()) {
            throw t_2.g(it);
        }
        return registrar;
    }
}
