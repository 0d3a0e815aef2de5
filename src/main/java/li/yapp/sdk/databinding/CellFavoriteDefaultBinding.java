/*
 * Binds the default favorite cell, a LinearLayout root holding a card, a rounded image view and a
 * text view. Either inflate overload hands its inflated view to bind, which resolves the three
 * children in order and throws if one is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellFavoriteDefaultBinding implements ViewBinding {
    public final CardView cardView;
    public final SelectableRoundedImageView imageView;
    public final LinearLayout root;
    public final TextView textView;

    public static CellFavoriteDefaultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation with attachToRoot false, so the return value is
     * the cell root. A null viewGroup with attachToParent true throws NullPointerException at
     * addView.
     */
    public static CellFavoriteDefaultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.cell_favorite_default, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.root;
    }

    public CellFavoriteDefaultBinding(LinearLayout root, CardView cardView, SelectableRoundedImageView imageView, TextView textView) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Lookups run cardView, imageView, textView, and viewId tracks the current one. If cardView
     * exists but imageView does not, the exception names R.id.imageView and textView is never
     * searched.
     */
    public static CellFavoriteDefaultBinding bind(View view) {
        int viewId = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, viewId);
        if (cardView != null) {
            viewId = R.id.imageView;
            SelectableRoundedImageView imageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    // The root is cast to LinearLayout only once all three children are found; a
                    // different root type throws ClassCastException here.
                    return new CellFavoriteDefaultBinding((LinearLayout) view, cardView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
