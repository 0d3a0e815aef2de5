/*
 * Binds item_form2_list_footer. Its LinearLayout root is exposed twice, as rootView and as footer,
 * next to a register button, a skip button and a prev_btn_space view. bind finds the buttons and
 * then the spacer by ID, and builds the binding only when all three are present. If one is absent,
 * it throws with that view's resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2ListFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final View prevBtnSpace;

    @NonNull
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root receives parent's layout parameters; a true attachToParent
        // adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_form2_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemForm2ListFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
            @NonNull Button btnSkip, @NonNull LinearLayout footer, @NonNull View prevBtnSpace) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.btnSkip = btnSkip;
        this.footer = footer;
        this.prevBtnSpace = prevBtnSpace;
    }

    @NonNull
    public static ItemForm2ListFooterBinding bind(@NonNull View rootView) {
        // The order is register, then skip, then the spacer. When several views are absent, the
        // first of them in this order is the one reported.
        int id = R.id.btn_register;
        Button btnRegister = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnRegister != null) {
            id = R.id.btn_skip;
            Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSkip != null) {
                // The root layout itself serves as the footer view.
                LinearLayout footer = (LinearLayout) rootView;
                id = R.id.prev_btn_space;
                // prevBtnSpace is held as a plain View, so a view of any type with this ID is
                // accepted without a cast.
                View prevBtnSpace = ViewBindings.findChildViewById(rootView, id);
                if (prevBtnSpace != null) {
                    // footer fills both the rootView and footer slots, so getRoot() and the footer
                    // field return the same object.
                    return new ItemForm2ListFooterBinding(footer, btnRegister, btnSkip,
                            footer, prevBtnSpace);
                }
            }
        }
        // id still holds the ID of the lookup that returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
