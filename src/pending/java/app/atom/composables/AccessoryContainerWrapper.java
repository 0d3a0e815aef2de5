/*
 * Adapts a caller-supplied two-argument content lambda so it can run as a three-argument box-scope
 * lambda. Each branch checks the receiver for null and then applies the 0x51 skip test. If the
 * test fails, the branch invokes the wrapped content with the composer and a flag value of 0.
 * Indices 0 and 2 label the null check as the inner container, while 1 and every other value label
 * it as the outer container. Apart from that label, all four branches behave the same and return
 * Unit.
 */
package app.atom.composables;

import B0.m_2;
import B0.t_2;

import i0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoryContainerWrapper implements Function3 {
    /**
     * This selects one of four branches, and any value other than 0, 1 or 2 takes the default.
     */
    public final int index;
    /**
     * It is always invoked with Integer 0 as its second argument. The incoming changed flags are
     * only tested here and never forwarded, so the wrapped content never sees them.
     */
    public final Function2 content;

    public AccessoryContainerWrapper(int index, Function2 content) {
        this.index = index;
        this.content = content;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: {
                w_2 boxScope = (w_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$InnerAccessoryContainer");
                t_2 composerImpl;
                // Flags 16 with a true y() lead only to Q(), so the content is not called. Flags 0
                // or 17 mask to something other than 16 and always invoke the content.
                if ((changedFlags & 0x51) == 16 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    Integer contentIndex = 0;
                    content.invoke(composer, contentIndex);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w_2 boxScope = (w_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$OuterAccessoryContainer");
                t_2 composerImpl;
                if ((changedFlags & 0x51) == 16 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    Integer contentIndex = 0;
                    content.invoke(composer, contentIndex);
                }
                return Unit.INSTANCE;
            }
            // The body is identical to index 0, so both indices produce the same calls.
            case 2: {
                w_2 boxScope = (w_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$InnerAccessoryContainer");
                t_2 composerImpl;
                if ((changedFlags & 0x51) == 16 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    Integer contentIndex = 0;
                    content.invoke(composer, contentIndex);
                }
                return Unit.INSTANCE;
            }
            // This branch is reached for index 3 and for any negative or larger index.
            default: {
                w_2 boxScope = (w_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$OuterAccessoryContainer");
                t_2 composerImpl;
                if ((changedFlags & 0x51) == 16 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    Integer contentIndex = 0;
                    content.invoke(composer, contentIndex);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
