/*
 * Serves several unrelated roles in one class, each using only the two fields startTime and data
 * in its own way. The constructors set type to 0 for a buffered source, 5 for an input whose
 * positions are shifted back by an offset, 6 for an output whose seek maps are wrapped, 3 for a
 * link of a bit set chain, and otherwise to the caller's value. The bit methods treat data as the
 * next 64-bit link and create links on demand through ensureTail. recordFailure, addPointerChange
 * and K reuse the same fields as a deadline, a packed drag offset and a stored value.
 */
package extractor.io;

import holders.LongHolder;

import streams.BufferedSource2;

import runtime.Intrinsics;

import geometry.Offset;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import assertions.Assertions;

import extractor.DefaultExtractorInput;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.TrackOutput;

import gestures.Orientation;

import pointer.PointerChange;

import seeking.SeekMapWrapper;

import tasks.FailureListener;

/**
 * Shared holder whose role depends on {@link #type}: an input or output that shifts
 * positions by {@link #startTime}, a chained 64-bit set (type 3), a failure recorder
 * and a drag distance accumulator.
 */
public final class ExtractorInputWrapper implements FailureListener, ExtractorInput, ExtractorOutput {
    /**
     * Only toString branches on this field; every other method assumes that data already holds the
     * type it casts to.
     */
    public final int type;
    /**
     * Depending on the role, this is the position offset, the 64 bits of one chain link, the
     * failure deadline in milliseconds, the accumulated packed drag offset, or the value K stores.
     */
    public long startTime;
    /**
     * Depending on the role, this holds a DefaultExtractorInput, an ExtractorOutput, the next
     * chain link, the pending Exception, an Orientation, a LongHolder or a BufferedSource2.
     */
    public Object data;

    public ExtractorInputWrapper(int i, long j, Object obj) {
        this.type = i;
        this.data = obj;
        this.startTime = j;
    }

    /**
     * checkNotNullParameter rejects a null source before it is stored.
     */
    public ExtractorInputWrapper(BufferedSource2 bufferedSource2) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(bufferedSource2, "source");
        this.data = bufferedSource2;
        this.startTime = 262144L;
    }

    public ExtractorInputWrapper(DefaultExtractorInput extractorInput, long j) {
        this.type = 5;
        this.data = extractorInput;
        boolean z = true;
        // z stays true when the input's d0 is at least j, and it is passed to Assertions.f. For
        // example, j = 10 with d0 = 4 gives false.
        if (extractorInput.d0 < j) {
            z = false;
        }
        Assertions.f(z);
        this.startTime = j;
    }

    /**
     * g passes this to SeekMapWrapper, so the wrapper can read startTime.
     */
    public ExtractorInputWrapper(long j, ExtractorOutput extractorOutput) {
        this.type = 6;
        this.startTime = j;
        this.data = extractorOutput;
    }

    /**
     * data stays null here, so a new link starts with no tail.
     */
    public ExtractorInputWrapper(int i) {
        this.type = i;
        if (i == 3) {
            this.startTime = 0L;
        }
    }

    /**
     * Keeps the first failure and throws it, with later ones suppressed,
     * once 100 ms have passed since it was recorded.
     */
    public void recordFailure(Exception failure) {
        long nowMs = SystemClock.elapsedRealtime();
        Exception defaultException = (Exception) data;

        // The first failure stores the deadline and the exception. For example, a failure at 1000
        // ms sets the deadline to 1100.
        if (defaultException == null) {
            startTime = 100 + nowMs;
            data = failure;
        }

        // On the first call defaultException is null, but the deadline is still 100 ms ahead, so
        // nothing is thrown. A call at 1120 after a failure at 1000 throws the first failure.
        if (nowMs >= (startTime)) {
            // Only the failure passed on the throwing call is attached; failures recorded between
            // the first one and that call are not kept.
            if (defaultException != failure) {
                defaultException.addSuppressed(failure);
            }
            // Clearing data lets the next failure start a new 100 ms window.
            data = null;
            // rethrow never returns; the outer throw only lets the method end on this line.
            throw rethrow(defaultException);
        }
    }

    /**
     * The exception is ignored; K only copies startTime into the AtomicLong held in the
     * LongHolder's Z.
     */
    @Override
    public final void K(Exception exc) {
        ((AtomicLong) ((LongHolder) this.data).Z).set(this.startTime);
    }

    @Override
    public final boolean a(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((DefaultExtractorInput) this.data).a(bArr, i, i2, z);
    }

    @Override
    public final boolean b(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((DefaultExtractorInput) this.data).b(bArr, i, i2, z);
    }

    /**
     * The offset is subtracted from the wrapped input's c(), so 1500 with startTime 1000 reports
     * 500; getLength and o subtract it in the same way.
     */
    @Override
    public final long c() {
        return ((DefaultExtractorInput) this.data).c() - this.startTime;
    }

    @Override
    public final void d(int i) throws IOException {
        ((DefaultExtractorInput) this.data).g(i, false);
    }

    /**
     * Each seek map is wrapped together with this object before it reaches the wrapped output.
     */
    @Override
    public final void g(SeekMap seekMap) {
        SeekMapWrapper seekMapWrapper = new SeekMapWrapper(this, seekMap);
        ((ExtractorOutput) this.data).g(seekMapWrapper);
    }

    @Override
    public final long getLength() {
        return ((DefaultExtractorInput) this.data).Z - this.startTime;
    }

    @Override
    public final void h() {
        ((ExtractorOutput) this.data).h();
    }

    @Override
    public final void i() {
        ((DefaultExtractorInput) this.data).f0 = 0;
    }

    @Override
    public final void j(int i) throws IOException {
        ((DefaultExtractorInput) this.data).j(i);
    }

    /**
     * m and readFully pass false as the last flag, while a and b pass the caller's flag through.
     */
    @Override
    public final void m(byte[] bArr, int i, int i2) throws IOException {
        ((DefaultExtractorInput) this.data).b(bArr, i, i2, false);
    }

    @Override
    public final int n(byte[] bArr, int i, int i2) throws IOException {
        return ((DefaultExtractorInput) this.data).n(bArr, i, i2);
    }

    @Override
    public final long o() {
        return ((DefaultExtractorInput) this.data).d0 - this.startTime;
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        ((DefaultExtractorInput) this.data).a(bArr, i, i2, false);
    }

    @Override
    public final TrackOutput q(int i, int i2) {
        return ((ExtractorOutput) this.data).q(i, i2);
    }

    /**
     * Adds the change's movement to the accumulated drag and, once it reaches the slop
     * (along the orientation in data, or in any direction when there is none), returns
     * the part beyond the slop.
     */
    public final long addPointerChange(PointerChange change, float touchSlop) {
        long previousPosition = change.g;
        long delta = Offset.h(change.c, previousPosition);
        // startTime keeps the running total across calls; nothing in this method resets it.
        long total = Offset.i(this.startTime, delta);
        this.startTime = total;
        Orientation orientation = (Orientation) this.data;
        long result;
        // With an orientation, only the absolute main-axis component is compared with the slop.
        if ((orientation == null ? Offset.d(total) : Math.abs(getComponent(total))) >= touchSlop) {
            if (orientation == null) {
                long current = this.startTime;
                long slop = Offset.j(Offset.b(current, Offset.d(current)), touchSlop);
                result = Offset.h(this.startTime, slop);
            } else {
                // The slop is taken off toward zero. For example, a main component of 12 with slop
                // 8 leaves 4, and -12 leaves -4.
                float mainAxis = getComponent(this.startTime) - Math.signum(getComponent(this.startTime)) * touchSlop;
                long current = this.startTime;
                Orientation horizontal = Orientation.Horizontal;
                // The cross component comes from the half that getComponent does not read, so it
                // passes through unchanged.
                float crossAxis = Float.intBitsToFloat((int) (orientation == horizontal ? current & 0xffffffffL : current >> 32));
                long high;
                int low;
                // Horizontal puts the main component in the high 32 bits, matching getComponent.
                if (orientation == horizontal) {
                    high = Float.floatToRawIntBits(mainAxis);
                    low = Float.floatToRawIntBits(crossAxis);
                } else {
                    high = Float.floatToRawIntBits(crossAxis);
                    low = Float.floatToRawIntBits(mainAxis);
                }
                // low is masked so that its sign-extended upper bits cannot overwrite the high
                // half.
                result = high << 32 | low & 0xffffffffL;
            }
        } else {
            // packed offset with both components NaN (unspecified)
            result = 9205357640488583168L;
        }
        return result;
    }

    @Override
    public String toString() {
        // Links are printed with the tail first and separated by "xx", so higher bits appear
        // first. Long.toBinaryString drops leading zeros, so 5 prints as "101".
        if (type == 3) {
            return this.data == null ? Long.toBinaryString(this.startTime) : ((ExtractorInputWrapper) data).toString() + "xx" + Long.toBinaryString(this.startTime);
        }
        return super.toString();
    }

    public final boolean getBit(int index) {
        // Index 70 reads bit 6 of the next link. Reading past the end creates empty links.
        if(index >= 64){
            ensureTail();
            return ((ExtractorInputWrapper)data).getBit(index-64);
        }
        return(startTime & (1L << index))!=0;
    }

    public final void setBit(int index) {
        if(index >=64){
            ensureTail();
            ((ExtractorInputWrapper)data).setBit(index-64);
        }else{
            startTime |= (1L << index);
        }
    }

    /**
     * No link is created here, since a missing link already reads as clear.
     */
    public final void clearBit(int index){
        if(index >= 64){
            ExtractorInputWrapper wrapper = (ExtractorInputWrapper)data;
            if(wrapper != null) wrapper.clearBit(index-64);
        }else{
            startTime &= ~(1L << index);
        }
    }

    /**
     * Every link is zeroed, but the chain keeps its length.
     */
    public final void clearAll(){
        startTime = 0;
        if(data != null){
            ((ExtractorInputWrapper)data).clearAll();
        }
    }

    /**
     * Counts the set bits below index across the chain. For startTime 0b1011 and index 2 the mask
     * is 0b11, which gives 2; an index of 64 or more counts all 64 bits of this link and then
     * continues in the tail.
     */
    public final int countBitsBefore(int index) {
        ExtractorInputWrapper wrapper = (ExtractorInputWrapper) this.data;
        if (wrapper == null) {
            return index >= 64 ? Long.bitCount(this.startTime) : Long.bitCount((this.startTime & ((1L << index) - 1)));
        }
        return index >= 64 ? (wrapper.countBitsBefore(index - 64) + Long.bitCount(this.startTime)) : Long.bitCount(this.startTime & ((1L << index) - 1));
    }

    public final boolean removeBit(int index) {
        if(index >= 64){
            ensureTail();
            return ((ExtractorInputWrapper)data).removeBit(index-64);
        }
        // result reports whether the removed bit was set.
        long mask = 1L << index;
        boolean result = (startTime & mask)!= 0;
        startTime &= ~mask;

        // The bits below index stay in place, and the bits above it move down by one. For 0b1101
        // with removeBit(1): left is 0b1100, rotated is 0b0110, and the result is 0b0111.
        long rightMask = mask -1;
        long left = startTime & ~rightMask;
        // Bit 0 of left is always clear, whether index is 0 or the mask removed it, so the
        // rotation leaves bit 63 clear for the tail's bit.
        long rotated = Long.rotateRight(left,1);
        startTime = (startTime & rightMask) | rotated;

        ExtractorInputWrapper tail = (ExtractorInputWrapper) data;
        if(tail != null){
            if(tail.getBit(0)){
                // The tail's lowest bit moves into bit 63, and then the tail shifts down in the
                // same way.
                setBit(64-1);
            }
            tail.removeBit(0);
        }
        return result;
    }

    public final void insertBit(int index, boolean value){
        if(index >= 64){
            ensureTail();
            ((ExtractorInputWrapper)data).insertBit(index-64, value);
        }else{
            // Bit 63 is shifted out by the insert, so it is saved to carry into the tail.
            boolean topBit = (startTime & Long.MIN_VALUE) != 0;
            long mask = (1L << index)-1;
            // Bits at index and above move up by one. For 0b0111 with index 1: (0b0110 << 1) | 0b1
            // gives 0b1101, and then bit 1 is set to the value.
            startTime = ((startTime & ~mask)<<1)|(startTime&mask);

            if(value){
                setBit(index);
            }else{
                clearBit(index);
            }

            // An existing tail must shift as well. A new link is created only when a set bit is
            // carried out.
            if(topBit || data != null){
                ensureTail();
                ((ExtractorInputWrapper)data).insertBit(0,topBit);
            }
        }
    }

    /**
     * New links have type 3 and no tail of their own.
     */
    public final void ensureTail() {
        if ((ExtractorInputWrapper) this.data == null) {
            data = new ExtractorInputWrapper(3);
        }
    }

    /**
     * Horizontal reads the high 32 bits as a float; any other data, including null, reads the low
     * 32 bits.
     */
    public final float getComponent(long j) {
        return Float.intBitsToFloat((int) (this.data == Orientation.Horizontal ? j >> 32 : j & 4294967295L));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and any Throwable is thrown as is.
        throw (T) thrown;
    }
}
