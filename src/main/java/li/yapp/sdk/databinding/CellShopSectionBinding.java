/*
 * Holds typed references to the views of the cell_shop_section layout. Both inflate methods build
 * the layout detached, attach it on request and call bind. bind needs a single child lookup:
 * sectionContainer is the root view itself, cast to FrameLayout, so the rootView and
 * sectionContainer fields hold the same object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellShopSectionBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout sectionContainer;

  public final TextView sectionText;

  public CellShopSectionBinding(FrameLayout rootView,
      FrameLayout sectionContainer, TextView sectionText) {
    this.rootView = rootView;
    this.sectionContainer = sectionContainer;
    this.sectionText = sectionText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CellShopSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellShopSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.cell_shop_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellShopSectionBinding bind(View rootView) {
    // No lookup is done for the container because it is the root; the cast fails if the layout
    // root is not a FrameLayout.
    FrameLayout sectionContainer = (FrameLayout) rootView;

    int id = R.id.section_text;
    TextView sectionText = (TextView) ViewBindings.findChildViewById(rootView, id);
    // The only required child; when it is absent the exception names its ID's resource.
    if (sectionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CellShopSectionBinding((FrameLayout) rootView, sectionContainer, sectionText);
  }
}
