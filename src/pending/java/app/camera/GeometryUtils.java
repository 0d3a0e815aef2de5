/*
 * Geometry helpers for camera frames. One builds a matrix that maps one rectangle onto another
 * through a normalized -1..1 square, with rotation and optional horizontal mirroring. Others test
 * whether a rotation swaps width and height, rotate sizes, and normalize degrees. Another checks
 * whether two sizes share an aspect ratio within a one-pixel tolerance.
 */
package app.camera;

import W6.x4_2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class GeometryUtils {

    public static final RectF UNIT_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    /**
     * Order matters here. The source is first stretched onto UNIT_RECT so that rotation and
     * mirroring happen about its centre at the origin, and only then is the result stretched onto
     * targetRect. Mirroring is applied after rotation, in the rotated space.
     */
    public static Matrix getTransformMatrix(RectF sourceRect, RectF targetRect, int rotationDegrees, boolean mirrored) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(sourceRect, UNIT_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float)rotationDegrees);
        if (mirrored) {
            matrix.postScale(-1.0F, 1.0F);
        }

        Matrix targetMatrix = new Matrix();
        targetMatrix.setRectToRect(UNIT_RECT, targetRect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(targetMatrix);
        return matrix;
    }

    /**
     * Only 0, 90, 180 and 270 are accepted; any other value throws. Values such as -90 or 450 must
     * be normalized first, as rotateSize does.
     */
    public static boolean isSideways(int rotationDegrees) {
        boolean sideways;
        if (rotationDegrees != 90) {
            if (rotationDegrees != 270) {
                if (rotationDegrees != 0 && rotationDegrees != 180) {
                    throw new IllegalArgumentException(c8.a_2.k(rotationDegrees, "Invalid rotation degrees: "));
                }

                sideways = false;
            } else {
                sideways = true;
            }
        } else {
            sideways = true;
        }

        return sideways;
    }

    public static boolean isAspectCompatible(Size size, boolean exact, Size other) {
        float maxRatio;
        float minRatio;
        if (exact) {
            maxRatio = (float)size.getWidth() / (float)size.getHeight();
            minRatio = maxRatio;
        } else {
            // The loose range treats each side as up to one pixel off. For example, 640x480 spans
            // 639/481 to 641/479, about 1.3285 to 1.3382.
            maxRatio = ((float)size.getWidth() + 1.0F) / ((float)size.getHeight() - 1.0F);
            minRatio = ((float)size.getWidth() - 1.0F) / ((float)size.getHeight() + 1.0F);
        }

        // The other size always gets the one-pixel range, and the sizes are compatible when the
        // two ratio intervals overlap.
        float otherMaxRatio = ((float)other.getWidth() + 1.0F) / ((float)other.getHeight() - 1.0F);
        float otherMinRatio = ((float)other.getWidth() - 1.0F) / ((float)other.getHeight() + 1.0F);
        boolean compatible;
        if (maxRatio >= otherMinRatio && otherMaxRatio >= minRatio) {
            compatible = true;
        } else {
            compatible = false;
        }

        return compatible;
    }

    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size rotateSize(Size size, int rotationDegrees) {
        boolean valid;
        if (rotationDegrees % 90 == 0) {
            valid = true;
        } else {
            valid = false;
        }

        x4_2.a("Invalid rotation degrees: " + rotationDegrees, valid);
        // For example, -90 normalizes to 270, which is sideways, so 640x480 becomes 480x640.
        return isSideways(normalizeDegrees(rotationDegrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo turns Java's negative remainders positive: -450 %
        // 360 is -90, which becomes 270.
        return (degrees % 360 + 360) % 360;
    }
}
