/*
 * Comparator whose behaviour is chosen by mode, with reference and source cast to whatever that
 * mode needs. Mode 0 ranks aspect ratios by how their rectangles, inscribed in a source-shaped
 * frame, relate to a target rectangle. Mode 1 sorts by a score from metric.a against a pivot,
 * highest first. Mode 2 and the default mode put nulls or certain node types last and delegate the
 * remaining pairs to an object held in reference, with source as its extra argument. The
 * three-argument constructor lets callers pick any mode directly.
 */
package app.camera;

import N9.t_2;

import O9.l_2;

import R6.a1_2;
import R6.c1_2;
import R6.d1_2;

import android.graphics.RectF;
import android.util.Rational;

import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.internal.measurement.j;
import com.google.android.gms.internal.measurement.n_2;

import java.util.Arrays;
import java.util.Comparator;

import z6.A_2;

public final class CameraSizeComparator implements Comparator {
    public final Object reference;
    public final int mode;
    public final Object source;

    public CameraSizeComparator(l_2 metric, t_2 pivot) {
        this.source = metric;
        this.reference = pivot;
        this.mode = 1;
    }

    public CameraSizeComparator(Rational rational, Rational rational2) {
        this.mode = 0;
        // source is the frame ratio that every aspectRect fits into, 4:3 when none is given. It
        // must be assigned before aspectRect runs on the next line.
        this.source = rational2 != null ? rational2 : new Rational(4, 3);
        this.reference = this.aspectRect(rational);
    }

    public CameraSizeComparator(int mode, Object reference, Object source) {
        this.mode = mode;
        this.reference = reference;
        this.source = source;
    }

    /**
     * Every rectangle here starts at the origin, so the overlap is the smaller width times the
     * smaller height. For example, 4x2.25 and 3x3 overlap in 3x2.25 = 6.75.
     */
    public static float overlapArea(RectF rectF, RectF rectF2) {
        return (rectF.width() < rectF2.width() ? rectF.width() : rectF2.width())
                * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height());
    }

    /**
     * Builds the largest rectangle of the given ratio that fits inside a source.numerator by
     * source.denominator frame. With source 4:3, a 16:9 ratio is wider, so it keeps width 4 and
     * gets height 4*9/16 = 2.25. A 1:1 ratio is narrower, so it keeps height 3 and gets width 3.
     */
    public RectF aspectRect(Rational rational) {
        if (rational.floatValue() == ((Rational) this.source).floatValue()) {
            return new RectF(0.0F, 0.0F,
                    (float) ((Rational) this.source).getNumerator(),
                    (float) ((Rational) this.source).getDenominator());
        } else if (rational.floatValue() > ((Rational) this.source).floatValue()) {
            return new RectF(0.0F, 0.0F,
                    (float) ((Rational) this.source).getNumerator(),
                    (float) ((Rational) this.source).getNumerator()
                            * (float) rational.getDenominator()
                            / (float) rational.getNumerator());
        } else {
            return new RectF(0.0F, 0.0F,
                    (float) rational.getNumerator() * (float) ((Rational) this.source).getDenominator()
                            / (float) rational.getDenominator(),
                    (float) ((Rational) this.source).getDenominator());
        }
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        RectF rectF2;
        RectF rectF;
        boolean firstCovers;
        boolean secondCovers;
        switch (this.mode) {
            case 0:
                Rational rational = (Rational) lhs;
                Rational rational2 = (Rational) rhs;
                if (rational.equals(rational2)) {
                    return 0;
                } else {
                    rectF = this.aspectRect(rational);
                    rectF2 = this.aspectRect(rational2);
                    // A rectangle covers the target when it is at least as wide and as tall as it.
                    firstCovers = rectF.width() >= ((RectF) this.reference).width() && rectF.height() >= ((RectF) this.reference).height();
                    secondCovers = rectF2.width() >= ((RectF) this.reference).width() && rectF2.height() >= ((RectF) this.reference).height();
                    // Ratios that cover the target sort first, and among those the smaller area
                    // sorts first. If neither covers, the one overlapping the target more sorts
                    // first.
                    if (firstCovers && secondCovers) {
                        return (int) Math.signum((rectF.width() * rectF.height()) - (rectF2.width() * rectF2.height()));
                    } else if (firstCovers) {
                        return -1;
                    } else {
                        return secondCovers ? 1 : (int) Math.signum(overlapArea(rectF2, (RectF) this.reference) - overlapArea(rectF, (RectF) this.reference));
                    }
                }
            case 1:
                t_2 left = (t_2) lhs;
                t_2 right = (t_2) rhs;
                t_2 pivot = (t_2) this.reference;
                l_2 metric = (l_2) this.source;
                float leftScore = metric.a(left, pivot);
                // The arguments are swapped so that higher scores sort earlier.
                return Float.compare(metric.a(right, pivot), leftScore);
            case 2:
                a1_2 value = (a1_2) lhs;
                a1_2 other = (a1_2) rhs;
                // Nulls sort after every non-null value, and two nulls are equal.
                if (value == null) {
                    return other == null ? 0 : 1;
                } else if (other == null) {
                    return -1;
                } else {
                    a1_2 result = ((d1_2) this.reference).b.a((I5.b_2) this.source, value, other);
                    A_2.m(result instanceof c1_2);
                    // The delegate's numeric result is truncated toward zero, so a result such as
                    // 0.7 becomes 0 and counts as a tie.
                    return (int) ((c1_2) result).b.doubleValue();
                }
            default:
                n_2 node = (n_2) lhs;
                n_2 otherNode = (n_2) rhs;
                // Instances of the measurement t_2 type sort after every other node and tie with
                // each other.
                if (node instanceof com.google.android.gms.internal.measurement.t_2) {
                    return !(otherNode instanceof com.google.android.gms.internal.measurement.t_2) ? 1 : 0;
                } else if (otherNode instanceof com.google.android.gms.internal.measurement.t_2) {
                    return -1;
                } else {
                    j function = (j) this.reference;
                    // Without a function, nodes are ordered by comparing what o() returns for
                    // each.
                    if (function == null) {
                        return node.o().compareTo(otherNode.o());
                    } else {
                        return (int) N_2.a(function.a((K8.t_2) this.source, Arrays.asList(node, otherNode)).c());
                    }
                }
        }
    }
}
