/*
 * Turns text and bytes into PDF417 codewords, appended as chars to a caller's StringBuilder.
 * encodeBytes packs six bytes into five base-900 values after a byte-mode marker, and
 * encodeNumeric turns runs of digits into base-900 values. encodeText runs a four-mode state
 * machine over two lookup tables and packs its base-30 values in pairs. The static block builds
 * the two decode tables from the alphabets once; after that they are only read.
 */
package codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class PDF417HighLevelEncoder {

    public static final byte[] alphabetPrimary = {};

    public static final byte[] alphabetSecondary = {};

    /**
     * Map a character code below 128 to its position in the matching alphabet. Only positive
     * alphabet bytes are entered, and since a byte is at most 127, every entry falls inside the
     * 128 slots.
     */
    public static final byte[] primaryDecodeTable;
    public static final byte[] secondaryDecodeTable;

    public static final Charset charset = StandardCharsets.ISO_8859_1;

    static {
        // we know that ascii table needs only 128 elements
        primaryDecodeTable = new byte[128];

        // -1 marks a character outside the alphabet; encodeText tests for it to choose between a
        // shift and a latch.
        Arrays.fill(primaryDecodeTable, (byte) -1);

        // entries that are not positive are skipped
        for (int i = 0; i < alphabetPrimary.length; i++)
            if (alphabetPrimary[i] > 0)
                primaryDecodeTable[alphabetPrimary[i]] = (byte) i;

        secondaryDecodeTable = new byte[128];
        Arrays.fill(secondaryDecodeTable, (byte) -1);

        for (int i = 0; i < alphabetSecondary.length; i++)
            if (alphabetSecondary[i] > 0)
                secondaryDecodeTable[alphabetSecondary[i]] = (byte) i;

    }

    /**
     * Both predicates accept a space, so a space stays in the current letter mode whichever case
     * that mode uses.
     */
    public static boolean isLowerOrSpace(char c) {
        if (c == ' ') {
            return true;
        }
        if (c >= 'a' && c <= 'z') {
            return true;
        }
        return false;
    }

    public static boolean isUpperOrSpace(char c) {
        if (c == ' ') {
            return true;
        }
        if (c >= 'A' && c <= 'Z') {
            return true;
        }
        return false;
    }

    /**
     * encodeBytes writes the first three straight to its output; the last five go into
     * encodeText's base-30 buffer, so each fits one base-30 digit.
     */
    protected static final char SHIFT_TO_BYTE = (char) 0x0391;
    protected static final char LATCH_TO_BYTE_PADDED = (char) 0x0385;
    protected static final char LATCH_TO_BYTE = (char) 0x039C;
    protected static final char SHIFT_SECONDARY = (char) 0x001d;
    protected static final char SHIFT_PRIMARY = (char) 0x001c;
    protected static final char SHIFT_BACK_SECONDARY = (char) 0x0019;
    protected static final char TEXT_ToLOWER = (char) 0x001b;
    protected static final char SPACE = (char) 0x001a;

    /**
     * Picks the byte-mode marker, then writes each full six-byte group as five base-900 values and
     * each leftover byte as one value. A single byte with startMode 0 takes only a shift; a size
     * divisible by six takes the plain latch, and any other size takes the padded latch. The first
     * size entries of bytes are read, so the array must hold at least that many.
     */
    public static void encodeBytes(byte[] bytes, int size, int startMode, StringBuilder writer) {
        if (size == 1 && startMode == 0) {
            writer.append(SHIFT_TO_BYTE);
        } else if (size % 6 == 0) {
            writer.append(LATCH_TO_BYTE);
        } else {
            writer.append(LATCH_TO_BYTE_PADDED);
        }

        int byteIndex = 0;
        if (size >= 6) {
            final char[] temp = new char[5];
            while (size - byteIndex >= 6) {
                long large = 0;
                // Six bytes form a 48-bit big-endian number, which fits in a long and in five
                // base-900 digits, since 900 to the fifth exceeds 2 to the 48th; bytes
                // 0,0,0,0,3,132 give 3*256+132 = 900.
                for (int sixBytes = 0; sixBytes < 6; sixBytes++) {
                    large <<= 8;
                    large += (bytes[byteIndex + sixBytes] & 0xFF);
                }
                // Digits come out least significant first: 900 yields 0, then 1, then zeros, so
                // temp is 0,1,0,0,0.
                for (int tempIndex = 0; tempIndex < 5; tempIndex++, large /= 900)
                    temp[tempIndex] = (char) (large % 900);
                // Written back to front, most significant first: 0,0,0,1,0.
                for (int tempIndex = 4; tempIndex >= 0; tempIndex--)
                    writer.append(temp[tempIndex]);
                byteIndex += 6;
            }
        }

        // Fewer than six bytes remain here; each goes out as its unsigned value, and & 255 turns
        // byte -1 into 255.
        while (byteIndex < size) {
            writer.append((char) (bytes[byteIndex++] & 255));
        }
    }

    /**
     * Encodes textSize digits of text starting at start, in chunks of at most 44 digits, each
     * written as base-900 values with the most significant first. No mode marker is written here,
     * and a non-digit in the range makes BigInteger throw NumberFormatException.
     */
    public static void encodeNumeric(int start, int textSize, String text, StringBuilder out) {
        StringBuilder builder = new StringBuilder(1 + textSize / 3);
        final BigInteger bigInt900 = BigInteger.valueOf(900L);
        final BigInteger bigZero = BigInteger.valueOf(0L);
        for (int offset = 0, chunk; offset < textSize; offset += chunk) {
            builder.setLength(0);
            // 45 digits make one chunk of 44 and then one of 1.
            chunk = Math.min(44, textSize - offset);
            // The leading 1 keeps leading zeros: chunk 000 becomes 1000, which yields 100 and then
            // 1, written as 1,100.
            var builtInt = new BigInteger("1" + text.substring(start + offset, start + offset + chunk));
            do {

                builder.append((char) builtInt.mod(bigInt900).intValue());
                builtInt = builtInt.divide(bigInt900);

            } while (!builtInt.equals(bigZero));
            for (int c = builder.length() - 1; c >= 0; c--) {
                out.append(builder.charAt(c));
            }
        }
    }

    /**
     * Encodes size characters of in, starting at pos, in the given mode: 0 maps A to Z onto 0 to
     * 25, 1 maps a to z onto 0 to 25, 2 uses the primary table and 3 the secondary table. A
     * character that does not fit the current mode either latches to another mode and is read
     * again, or is shifted for itself alone. The method returns the mode it ends in.
     */
    public static int encodeText(String in, int pos, int size, StringBuilder out, int mode) {
        StringBuilder builder = new StringBuilder(size);
        int i = 0;

        // a mode switch re-reads the same character in the new mode
        while (true) {
            // index is absolute within in, while i is relative to pos and is compared with size.
            // The character indexes the 128-entry tables directly, so it must be below 128.
            int index = i + pos;
            char c = in.charAt(index);
            if (mode == 0) {
                if (isUpperOrSpace(c)) {
                    if (c == ' ') {
                        builder.append(SPACE);
                    } else {
                        // 'A' is 65, so A to Z become 0 to 25.
                        builder.append((char) (c - 65));
                    }
                } else if (isLowerOrSpace(c)) {
                    builder.append(TEXT_ToLOWER);
                    mode = 1;
                    continue;
                } else if (primaryDecodeTable[c] != -1) {
                    builder.append(SHIFT_PRIMARY);
                    mode = 2;
                    continue;
                } else {
                    // A shift, not a latch: one secondary value follows and the mode stays 0.
                    builder.append(SHIFT_SECONDARY);
                    builder.append((char) (secondaryDecodeTable[c]));
                }


            } else if (mode == 1) {
                if (isLowerOrSpace(c)) {
                    if (c == ' ') {
                        builder.append(SPACE);
                    } else {
                        builder.append((char) (c - 97));
                    }
                } else if (isUpperOrSpace(c)) {
                    // The mode stays 1, so TEXT_ToLOWER here covers only this one capital.
                    builder.append(TEXT_ToLOWER);
                    builder.append((char) (c - 65));
                } else if (primaryDecodeTable[c] != -1) {
                    builder.append(SHIFT_PRIMARY);
                    mode = 2;
                    continue;
                } else {
                    builder.append(SHIFT_SECONDARY);
                    builder.append((char) (secondaryDecodeTable[c]));
                }

            } else if (mode == 2) {
                if (primaryDecodeTable[c] != -1) {
                    builder.append((char) (primaryDecodeTable[c]));
                } else if (isUpperOrSpace(c)) {
                    builder.append(SHIFT_PRIMARY);
                    mode = 0;
                    continue;
                } else if (isLowerOrSpace(c)) {
                    builder.append(TEXT_ToLOWER);
                    mode = 1;
                    continue;
                } else if (index + 1 < size && secondaryDecodeTable[in.charAt(index + 1)] != -1) {
                    builder.append(SHIFT_BACK_SECONDARY);
                    mode = 3;
                    continue;
                } else {
                    builder.append(SHIFT_SECONDARY);
                    builder.append((char) (secondaryDecodeTable[c]));
                }
            } else {
                // A character outside the secondary table leaves mode 3 through mode 0, where it
                // is read again and may switch once more.
                if (secondaryDecodeTable[c] == -1) {
                    builder.append(SHIFT_SECONDARY);
                    mode = 0;
                    continue;
                }
                builder.append((char) (secondaryDecodeTable[c]));
            }
            // The test follows the work, so one character is always consumed before size is
            // checked.
            if (++i >= size) {
                break;
            }
        }

        // every two base-30 values are packed into one output character
        int length = builder.length();
        char p = 0;
        for (i = 0; i < length; i++) {
            if (i % 2 != 0) {
                // A pair combines as first*30 + second: values 7 and 4 become 214.
                p = (char) (builder.charAt(i) + p * 30);
                out.append(p);
            } else {
                p = builder.charAt(i);
            }

        }

        if (length % 2 != 0) {
            // An odd last value takes 29 as its partner: 7 alone becomes 239.
            out.append((char) (29 + p * 30));
        }

        // Tells the caller which mode the following text starts in.
        return mode;
    }
}
