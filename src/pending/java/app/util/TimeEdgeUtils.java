package app.util;

import app.pipeline.EdgeSide;
import errors.WhenBranchException;

public abstract class TimeEdgeUtils {
    // Converts the long to double, reading it as unsigned.
    public static final double toDouble(long value) {
        // Splitting off the low 11 bits keeps the top bit from being read as sign. Example: -1
        // gives about 1.8e19.
        return ((value >>> 11) * 2048.0d) + (value & 0x7ffL);
    }

    // High 32 bits hold the offset, low 32 bits the edge side.
    public static final long packEdge(int offset, EdgeSide edgeSide) {
        int side;
        switch (edgeSide) {
            case Start:
                side = 0;
                break;
            case End:
                side = 1;
                break;
            default:
                throw new WhenBranchException(3);
        }
        // Masking stops the side from sign-extending into the offset bits.
        return ((long) offset << 32) | (side & 0xffffffffL);
    }

    public static final EdgeSide edgeFromBits(long value) {
        // A negative low half decodes to null; zero is Start, any positive value End.
        int side = (int) (value & 4294967295L);
        if (side < 0) {
            return null;
        }
        return side == 0 ? EdgeSide.Start : EdgeSide.End;
    }
}
