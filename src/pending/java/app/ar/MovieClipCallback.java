/*
 * Adapts a two-argument Kotlin function to a BiConsumer and forwards both values to it.
 */
package app.ar;

import callbacks.BiCallback;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ar.presentation.YLMovieClipManager;

public final class MovieClipCallback implements BiConsumer {
    public final Function2 action;
    /**
     * Selector fixed at construction; both branches of accept make the same call.
     */
    public final int kind;

    public MovieClipCallback(int i, Function2 function2) {
        this.kind = i;
        this.action = function2;
    }

    @Override
    public final void accept(Object p0, Object p1) {
        Function2 function2 = this.action;
        switch (this.kind) {
            case 0:
                // The stored action must be a BiCallback, or the cast throws ClassCastException;
                // p0 and p1 are forwarded in order.
                YLMovieClipManager.Companion companion = YLMovieClipManager.Companion;
                ((BiCallback) function2).invoke(p0, p1);
                return;
            default:
                YLMovieClipManager.Companion companion2 = YLMovieClipManager.Companion;
                ((BiCallback) function2).invoke(p0, p1);
                return;
        }
    }
}
