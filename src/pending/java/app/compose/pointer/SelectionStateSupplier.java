/*
 * Supplies a value computed from a shared O_2 state, chosen by kind. Kinds 0 to 3 return a value
 * taken straight from the state. Kind 4 builds a d_2 rectangle from layout coordinates, and any
 * larger kind runs state.e() and returns Unit. Kind 4 reads the state many times and calls q()
 * afresh before each coordinate transform.
 */
package app.compose.pointer;

import V6.h6_2;

import V6.t7_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import U0.c_2;

import U0.d_2;

import k1.t_2;

import app.coroutines.O_2;

import app.coroutines.Q_2;

import x1.K_2;

public final class SelectionStateSupplier extends Lambda implements Function0 {
    public final int kind;
    public final O_2 state;

    public SelectionStateSupplier(O_2 state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.k(false);
            // Kinds 1 and 2 differ only in the first flag passed to p; the second flag is false
            // for both.
            case 1:
                return this.state.p(false, false);
            case 2:
                return this.state.p(true, false);
            case 3:
                return this.state.a.d();
            case 4:
                O_2 selectionState = this.state;
                boolean isStartHandleInsideView = K_2.b(selectionState.a.d().Z);
                d_2 selectionRects = d_2.e;
                // The empty d_2.e is returned without touching coordinates unless three things
                // hold. One pairing must match: K_2.b true with r() equal to Cursor, or K_2.b
                // false with r() equal to Selection. Also m() must be null and the k holder's
                // Boolean must be true.
                if (((!isStartHandleInsideView || selectionState.r() != Q_2.Cursor) && (isStartHandleInsideView || selectionState.r() != Q_2.Selection)) || selectionState.m() != null || !((Boolean) selectionState.k.getValue()).booleanValue()) {
                    return selectionRects;
                }
                t_2 coordinates = selectionState.q();
                d_2 textLayoutNodeBounds = null;
                // With no coordinates from q(), the bounds stay null and the method falls through
                // to return d_2.e.
                if (coordinates != null) {
                    textLayoutNodeBounds = h6_2.c(coordinates);
                }
                if (textLayoutNodeBounds != null) {
                    t_2 boundsCoordinates = selectionState.q();
                    c_2 offset = null;
                    if (boundsCoordinates != null) {
                        offset = new c_2(boundsCoordinates.H(textLayoutNodeBounds.d()));
                    }
                    // The first rectangle runs from the transformed top-left of the bounds to the
                    // untransformed bottom-right value from c().
                    long rawTopLeft = offset.a;

                    long rawBottomRight = textLayoutNodeBounds.c();

                    d_2 selectionRect = t7_2.a(rawTopLeft, rawBottomRight);
                    t0.b_2 textLayoutResult = selectionState.a.d();
                    d_2 other;
                    if (K_2.b(textLayoutResult.Z)) {
                        d_2 lastVisibleSelectionRect = selectionState.l();
                        long topLeft = lastVisibleSelectionRect.d();
                        t_2 visibleCoordinates = selectionState.q();
                        // A null coordinates object leaves the top-left as 0L, which packs x = 0
                        // and y = 0.
                        long lastVisibleSelectionRectTopLeftInRoot = visibleCoordinates != null ? visibleCoordinates.H(topLeft) : 0L;
                        other = t7_2.a(lastVisibleSelectionRectTopLeftInRoot, lastVisibleSelectionRect.c());
                    } else {
                        t_2 startCoordinates = selectionState.q();
                        long startHandlePosition = 0L;
                        if (startCoordinates != null) {
                            startHandlePosition = startCoordinates.H(selectionState.o(true));
                        }

                        long endHandlePosition = 0L;
                        t_2 endCoordinates = selectionState.q();
                        if (endCoordinates != null) {
                            endHandlePosition = endCoordinates.H(selectionState.o(false));
                        }

                        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
                        t_2 startLineCoordinates = selectionState.q();
                        float startCharHeight = 0.0f;
                        if (startLineCoordinates != null) {
                            long selection = textLayoutResult.Z;
                            x1.I_2 layout = selectionState.b.b();
                            float f = 0.0f;
                            if (layout != null) {
                                // The high 32 bits of Z give the int passed to layout.c for the
                                // start, and the low 32 bits give it for the end. For Z = (3L <<
                                // 32) | 8 these are 3 and 8.
                                f = layout.c((int) (selection >> 32)).b;
                            }

                            long zeroBits = (long) Float.floatToRawIntBits(0);
                            // Float 0.0f has raw bits 0, so the packed offset has x = 0 and y = f.
                            // After the transform through H, only the low 32 bits are kept and
                            // read back as the float y.
                            startCharHeight = Float.intBitsToFloat((int) (startLineCoordinates.H(zeroBits << 32 | ((long) Float.floatToRawIntBits(f)) & 4294967295L) & 4294967295L));
                        }

                        t_2 endLineCoordinates = selectionState.q();
                        float endCharHeight = 0.0f;
                        if (endLineCoordinates != null) {
                            long selection = textLayoutResult.Z;
                            x1.I_2 layout = selectionState.b.b();
                            float f = 0.0f;
                            if (layout != null) {
                                f = layout.c((int) (selection & 4294967295L)).b;
                            }

                            long zeroBits = (long) Float.floatToRawIntBits(0);
                            endCharHeight = Float.intBitsToFloat((int) (endLineCoordinates.H(zeroBits << 32 | ((long) Float.floatToRawIntBits(f)) & 4294967295L) & 4294967295L));
                        }

                        float left = Float.intBitsToFloat((int) (startHandlePosition >> 32));
                        float start2 = Float.intBitsToFloat((int) (endHandlePosition >> 32));

                        // The rectangle is the bounding box of both handle positions. Left and
                        // right come from the high halves, top is the smaller transformed height,
                        // and bottom is the larger y from the low halves. For start (10, 40), end
                        // (30, 20) and heights 25 and 5, this gives d_2(10, 5, 30, 40).
                        float min = Math.min(left, start2);

                        float left2 = Float.intBitsToFloat((int) (startHandlePosition >> 32));
                        float start3 = Float.intBitsToFloat((int) (endHandlePosition >> 32));

                        float max = Math.max(left2, start3);

                        float top = Math.min(startCharHeight, endCharHeight);

                        float top2 = Float.intBitsToFloat((int) (startHandlePosition & 4294967295L));
                        float bottom = Float.intBitsToFloat((int) (endHandlePosition & 4294967295L));

                        float bottom2 = Math.max(top2, bottom);
                        other = new d_2(min, top, max, bottom2);
                    }
                    // other is kept only when selectionRect.f(other) is true, and the result is
                    // then other.e(selectionRect). Otherwise d_2.e is returned.
                    d_2 other2 = selectionRect.f(other) ? other : null;
                    if (other2 != null) {
                        selectionRects = other2.e(selectionRect);
                    }
                }
                return selectionRects;
            default:
                // Every kind above 4 lands here.
                this.state.e();
                return Unit.INSTANCE;
        }
    }
}
