/*
 * Receives flow values for YLCustomDetailFragment, with kind choosing one of two jobs. Kind 0
 * tints the fragment's progress bar from WebViewDesignSettings. Any other kind copies a Boolean
 * into the fragment's fragmentAdded. emit does its work at once and returns Unit without
 * suspending.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import li.yapp.sdk.databinding.FragmentCustomDetailBinding;
import li.yapp.sdk.features.webview.domain.entity.WebViewDesignSettings;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressTintCollector implements FlowCollector {
    public final YLCustomDetailFragment fragment;
    /**
     * Set at construction and never changed. 0 selects the tint branch and every other value
     * selects the Boolean branch, so the emitted type must match the kind or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public ProgressTintCollector(YLCustomDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;

        switch (kind) {
            case 0: {
                WebViewDesignSettings webViewDesignSettings = (WebViewDesignSettings) value;
                FragmentCustomDetailBinding binding = fragment.getBinding();
                // If the binding, the progress bar or its drawable is null, the tint is skipped
                // without error and Unit is still returned.
                if (binding != null) {
                    ProgressBar progress = binding.progressBar;
                    if (progress != null) {
                        Drawable progressDrawable = progress.getProgressDrawable();
                        if (progressDrawable != null) {
                            // The tint is passed as an int colour. SRC_IN keeps the drawable's own
                            // alpha shape and replaces its colour with that tint.
                            progressDrawable.setColorFilter(
                                    webViewDesignSettings.getProgressBarTint(),
                                    PorterDuff.Mode.SRC_IN
                            );
                        }
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // The value is unboxed first, so a null emission throws NullPointerException
                // before fragmentAdded is touched.
                boolean bool = ((Boolean) value).booleanValue();
                fragment.fragmentAdded.setValue(bool);

                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }
}
