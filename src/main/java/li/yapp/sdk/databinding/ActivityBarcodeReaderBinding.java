/*
 * Wraps the barcode reader activity layout, a LinearLayout root with one fragment container child.
 * The inflate overloads build the views from the layout and hand the root to bind. bind requires
 * the container to exist and wraps both views in this object. Only the container and the root are
 * reachable through the binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBarcodeReaderBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView barcodeReaderActivityContent;

    @NonNull
    public final LinearLayout rootView;

    public ActivityBarcodeReaderBinding(
        @NonNull LinearLayout linearLayout,
        @NonNull FragmentContainerView fragmentContainerView
    ) {
        this.rootView = linearLayout;
        this.barcodeReaderActivityContent = fragmentContainerView;
    }

    @NonNull
    public static ActivityBarcodeReaderBinding bind(@NonNull View view) {
        // A failed lookup leaves id at barcode_reader_activity_content, which getResourceName
        // turns into the exception text.
        int id = R.id.barcode_reader_activity_content;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            // Casting the root to LinearLayout throws ClassCastException if the layout root is
            // another type.
            return new ActivityBarcodeReaderBinding((LinearLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent: the root is neither attached nor given parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_barcode_reader, viewGroup, false);
        // addView is called on viewGroup, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
