/*
 * Holds a cell layout with no bound children, keeping only its LinearLayout root, reached through
 * inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellTelretorBinding implements ViewBinding {
    public final LinearLayout root;

    public static CellTelretorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CellTelretorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_telretor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public CellTelretorBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * No children are looked up. A null view throws NullPointerException with the message
     * rootView, and any other root type fails at the LinearLayout cast.
     */
    public static CellTelretorBinding bind(View view) {
        if (view != null) {
            return new CellTelretorBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
