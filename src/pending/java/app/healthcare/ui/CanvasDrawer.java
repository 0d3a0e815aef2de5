/*
 * Draws two layers on a Canvas DrawScope. invoke first calls drawRect with color and a pair built
 * from size converted to pixels. It then calls drawRect again with offset, a pair holding
 * strokeWidth twice, and a size derived from the scope's size, scale and strokeWidth. Both switch
 * branches compute identical values, so variant does not change the drawing.
 */
package app.healthcare.ui;

import drawing.DrawScope;

import functions.OneArgFunction;

import intrinsics.Intrinsics;

import lang.Unit;

public final class CanvasDrawer implements OneArgFunction {
    public final int variant;
    public final long color;
    /**
     * size is in the units that scope.toPx converts, and it is used for both halves of the first
     * packed pair.
     */
    public final float size;
    public final long offset;
    public final float strokeWidth;
    /**
     * scale multiplies only the width of the second rectangle, not its height.
     */
    public final float scale;

    public CanvasDrawer(long color, float size, long offset, float strokeWidth, float scale, int variant) {
        this.variant = variant;
        this.color = color;
        this.size = size;
        this.offset = offset;
        this.strokeWidth = strokeWidth;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        DrawScope scope = (DrawScope) obj;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    float size = this.size;
                    float radiusX = scope.toPx(size);
                    float radiusY = scope.toPx(size);
                    // Two floats packed into one long, the first one in the high 32 bits.
                    long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                    DrawScope.drawRect(scope, this.color, 0L, 0L, cornerRadius, 0, 246);
                    float strokeWidth = this.strokeWidth;
                    // This pair holds strokeWidth as stored in both halves. toPx is applied only
                    // in the subtractions below.
                    long insetBits = Float.floatToRawIntBits(strokeWidth);
                    long topLeft = Float.floatToRawIntBits(strokeWidth) & 0xffffffffL | insetBits << 32;
                    // getSize packs width in the high 32 bits and height in the low ones. Example:
                    // a 200 by 20 px area, scale 0.5 and a strokeWidth of 4 px give width 200 *
                    // 0.5 - 4 = 96 and height 20 - 4 = 16.
                    float barWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * this.scale - scope.toPx(strokeWidth);
                    float barHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - scope.toPx(strokeWidth);
                    long widthBits = Float.floatToRawIntBits(barWidth);
                    // Width goes in the high half and height in the low half, the same layout that
                    // the getSize read above uses.
                    long barSize = Float.floatToRawIntBits(barHeight) & 0xffffffffL | widthBits << 32;
                    DrawScope.drawRect(scope, this.offset, topLeft, barSize, 0L, 5, 120);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    float size = this.size;
                    float radiusX = scope.toPx(size);
                    float radiusY = scope.toPx(size);
                    long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                    DrawScope.drawRect(scope, this.color, 0L, 0L, cornerRadius, 0, 246);
                    float strokeWidth = this.strokeWidth;
                    long insetBits = Float.floatToRawIntBits(strokeWidth);
                    long topLeft = Float.floatToRawIntBits(strokeWidth) & 0xffffffffL | insetBits << 32;
                    float barWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * this.scale - scope.toPx(strokeWidth);
                    float barHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - scope.toPx(strokeWidth);
                    long barSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                    DrawScope.drawRect(scope, this.offset, topLeft, barSize, 0L, 5, 120);
                    return Unit.INSTANCE;
                }
        }
    }
}
