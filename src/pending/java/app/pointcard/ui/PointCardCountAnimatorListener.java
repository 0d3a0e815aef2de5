/*
 * On every animator update, shows the current animated value in the label as text, either with
 * digit grouping or as plain digits, depending on the flag fixed at construction.
 */
package app.pointcard.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Arrays;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

public final class PointCardCountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean useGrouping;
    public final TextView label;

    public PointCardCountAnimatorListener(final TextView label, final boolean useGrouping) {
        this.label = label;
        this.useGrouping = useGrouping;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final YLPointCardContentFragment.Companion companion = YLPointCardContentFragment.Companion;
        Za.l_2.e(valueAnimator, "animator");
        final Object animatedValue = valueAnimator.getAnimatedValue();
        Integer value;
        // A non-Integer animated value, such as one from a float animator, leaves the label
        // unchanged for that frame.
        if (animatedValue instanceof Integer) {
            value = (Integer) animatedValue;
        } else {
            value = null;
        }
        if (value != null) {
            final int intValue = value.intValue();
            String s;
            if (this.useGrouping) {
                final Object[] array = { Integer.valueOf(intValue) };
                // %,d groups by the default locale; for example, 12345 becomes 12,345 in an
                // English locale, while other locales may use other separators.
                s = String.format("%,d", Arrays.copyOf(array, 1));
            } else {
                // Without grouping, 12345 stays 12345.
                s = String.valueOf(intValue);
            }
            this.label.setText((CharSequence) s);
        }
    }
}
