/*
 * Decides whether a camera resolution matches a target aspect ratio, allowing slack for dimensions
 * that may have been rounded to a multiple of 16. An exact ratio match passes at once, a null
 * ratio fails, and sizes whose area is below the value J.a_2.a gives for J.a_2.b fail. Otherwise
 * the 16-aligned side is checked against the other side with isNearRatio.
 */
package app.camera;

import W6.x4_2;

import android.util.Rational;
import android.util.Size;

public abstract class AspectRatios {
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    public static boolean isSupportedResolution(Rational rational, Size size) {
        Size referenceSize = J.a_2.b;
        if (rational == null) {
            return false;
        }
        if (rational.equals(new Rational(size.getWidth(), size.getHeight()))) {
            return true;
        }
        if (size.getWidth() * size.getHeight() < J.a_2.a(referenceSize)) {
            return false;
        }
        int width = size.getWidth();
        int height = size.getHeight();
        // rational2 is the inverted ratio, used when the width is predicted from the height.
        Rational rational2 = new Rational(rational.getDenominator(), rational.getNumerator());
        if (width % 16 != 0 || height % 16 != 0) {
            if (width % 16 == 0) {
                return isNearRatio(height, width, rational);
            }
            if (height % 16 == 0) {
                return isNearRatio(width, height, rational2);
            }
            return false;
        } else if (isNearRatio(Math.max(0, height - 16), width, rational) || isNearRatio(Math.max(0, width - 16), height, rational2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Predicts the aligned side as length*numerator/denominator and accepts it only inside the
     * open range (alignedLength-16, alignedLength+16), with the lower bound clamped at 0. For
     * 16:9, length 1080 gives 1920, which is inside (1904, 1936) for alignedLength 1920.
     */
    public static boolean isNearRatio(int length, int alignedLength, Rational rational) {
        x4_2.b(alignedLength % 16 == 0);
        double numerator = (((double) (rational.getNumerator() * length)) / ((double) rational.getDenominator()));
        return numerator > ((double) Math.max(0, alignedLength - 16)) && numerator < ((double) (alignedLength + 16));
    }
}
