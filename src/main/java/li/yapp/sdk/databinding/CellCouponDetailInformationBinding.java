/*
 * Wraps one inflated coupon detail information cell layout and exposes its description and title
 * text views as fields. Both inflate overloads funnel into bind, which looks up each child by id
 * and builds the holder. The root LinearLayout is stored twice, as root and as
 * informationContainer, so both fields point at the same view.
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

public final class CellCouponDetailInformationBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView description;
    public final LinearLayout informationContainer;
    public final TextView title;

    public static CellCouponDetailInformationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, and only afterwards added to viewGroup when
     * attachToParent is set. A non-null viewGroup therefore still supplies layout params even when
     * not attaching. A null viewGroup with attachToParent true throws NullPointerException at
     * addView.
     */
    public static CellCouponDetailInformationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_coupon_detail_information, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public CellCouponDetailInformationBinding(LinearLayout root, LinearLayout informationContainer, TextView description, TextView title) {
        this.root = root;
        this.description = description;
        this.informationContainer = informationContainer;
        this.title = title;
    }

    /**
     * viewId always holds the id of the lookup just attempted, so a failed lookup reports that id.
     * For example, if description is found but title is absent, viewId is R.id.title and the
     * message names that resource. The cast to LinearLayout runs only after description is found.
     */
    public static CellCouponDetailInformationBinding bind(View view) {
        int viewId = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (description != null) {
            LinearLayout informationContainer = (LinearLayout) view;
            viewId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (title != null) {
                // The same view is passed as both root and informationContainer.
                return new CellCouponDetailInformationBinding(informationContainer, informationContainer, description, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
