/*
 * Binds the legal cell layout: a LinearLayout root with a single required title text view,
 * obtained through inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellLegalBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;

    public static CellLegalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CellLegalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_legal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public CellLegalBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    /**
     * A single lookup, so a missing title always produces a message naming R.id.title. The root is
     * cast to LinearLayout only when the title is found.
     */
    public static CellLegalBinding bind(View view) {
        int viewId = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (title != null) {
            return new CellLegalBinding((LinearLayout) view, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
