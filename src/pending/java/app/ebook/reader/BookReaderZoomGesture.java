/*
 * Handles one transform gesture step, given zoom, pan and rotation values. It multiplies the
 * stored scale by the zoom factor. While the zooming flag is false, it also recomputes the page
 * offset from the new scale, the packed x/y offset states and the pan, and writes the result back.
 * Rotation is only cast and otherwise ignored.
 */
package app.ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderZoomGesture implements Function3 {
    public final B0.j0_2 $scaleState;
    public final B0.o1 $isZooming$delegate;
    public final B0.k0_2 $offsetXState;
    public final B0.k0_2 $offsetYState;
    public final B0.l0_2 $pageOffset$delegate;

    public BookReaderZoomGesture(B0.j0_2 scaleState, B0.o1 isZooming, B0.k0_2 offsetXState, B0.k0_2 offsetYState, B0.l0_2 pageOffset) {
        this.$scaleState = scaleState;
        this.$isZooming$delegate = isZooming;
        this.$offsetXState = offsetXState;
        this.$offsetYState = offsetYState;
        this.$pageOffset$delegate = pageOffset;
    }

    @Override // Function3
    public final Object invoke(Object zoomObj, Object panObj, Object rotationObj) {
        float zoom = (Float) zoomObj;
        U0.c_2 pan = (U0.c_2) panObj;
        ((Float) rotationObj).getClass();
        B0.q0_2 scale = (B0.q0_2) this.$scaleState;
        // scale is kept between 0.25 and 5
        scale.e(W6.y3_2.d(scale.d() * zoom, 0.25F, 5.0F));
        // The offset is recalculated only while the flag is false; while it is true, only the
        // scale changes.
        if (!((Boolean) this.$isZooming$delegate.getValue())) {
            float value = scale.d();
            // both int states packed into one long, x in the high half
            long packed = (long) ((B0.r0_2) this.$offsetXState).d() << 32 | ((B0.r0_2) this.$offsetYState).d() & 0xffffffffL;
            // The pan is combined with the scale as just updated above, which is read again here.
            long scaledPan = U0.c_2.j(pan.a, scale.d());
            B0.l0_2 pageOffset = this.$pageOffset$delegate;
            // The current page offset's packed long is the last input, and the result is wrapped
            // and written back into the same holder.
            long offset = BookReaderContainerKt.calculatePageOffset(value, packed, scaledPan, ((U0.c_2) pageOffset.getValue()).a);
            pageOffset.setValue(new U0.c_2(offset));
        }
        return Unit.INSTANCE;
    }
}
