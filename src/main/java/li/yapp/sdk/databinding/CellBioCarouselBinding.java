/*
 * Binds the cell_bio_carousel layout: a ConstraintLayout root with three required descendants, two
 * of them SDK custom view types. inflate creates and optionally attaches the views, then bind
 * finds each child by id in a fixed order. It returns an instance with all fields non-null, or
 * throws naming the first absent view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView;

import androidx.viewbinding.ViewBinding;

public final class CellBioCarouselBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Found by id beneath the root and typed as YLRepeatImageView, so a view with this id but
     * another class makes bind throw ClassCastException.
     */
    public final YLRepeatImageView backgroundImageRepeat;

    /**
     * A HorizontalRecyclerView found by id; required like the others.
     */
    public final HorizontalRecyclerView carousel;

    /**
     * Declared only as a FrameLayout; bind still requires it to exist.
     */
    public final FrameLayout invisibleCarousel;

    /**
     * Assigns in parameter order without checks; bind is the path that guarantees non-null values.
     */
    public CellBioCarouselBinding(ConstraintLayout rootView,
            YLRepeatImageView backgroundImageRepeat, HorizontalRecyclerView carousel,
            FrameLayout invisibleCarousel) {
        this.rootView = rootView;
        this.backgroundImageRepeat = backgroundImageRepeat;
        this.carousel = carousel;
        this.invisibleCarousel = invisibleCarousel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CellBioCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellBioCarouselBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root is returned; attaching is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_bio_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellBioCarouselBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break reports the first missing view; e.g. if
        // carousel is absent, id equals R.id.carousel at the break, and invisible_carousel is
        // never looked up.
        missingId: {
            id = R.id.background_image_repeat;
            YLRepeatImageView backgroundImageRepeat = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageRepeat == null) {
                break missingId;
            }

            id = R.id.carousel;
            HorizontalRecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.invisible_carousel;
            FrameLayout invisibleCarousel = ViewBindings.findChildViewById(rootView, id);
            if (invisibleCarousel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout last, after all three lookups succeed, so a
            // wrong root type fails here with ClassCastException.
            return new CellBioCarouselBinding((ConstraintLayout) rootView, backgroundImageRepeat,
                    carousel, invisibleCarousel);
        }
        // getResourceName turns the numeric id into a package:id/entry name so the
        // NullPointerException message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
