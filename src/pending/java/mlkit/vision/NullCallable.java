/*
 * Supplies one shared Callable that MobileVisionBase passes to the model resource's a call; call
 * returns null.
 */
package mlkit.vision;

import java.util.concurrent.Callable;

import k5.i_2;

/**
 * Task that produces no result.
 */
public final class NullCallable implements Callable {
   public static final NullCallable INSTANCE = new NullCallable();

   @Override
   public final Object call() {
      i_2 logger = MobileVisionBase.LOG;
      return null;
   }
}
