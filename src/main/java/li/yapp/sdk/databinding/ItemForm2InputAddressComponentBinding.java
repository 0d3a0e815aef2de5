/*
 * Wraps layout item_form2_input_address_component: a root LinearLayout and one nested LinearLayout
 * with id standard_field. bind finds standard_field under the root and throws, naming that id, if
 * it is absent. The same id name is also looked up by the name-component binding, but each search
 * stays under its own root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2InputAddressComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found by id under the root, so it is a distinct view from root unless the layout gives the
   * root that id.
   */
  @NonNull
  public final LinearLayout standardField;

  public ItemForm2InputAddressComponentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout standardField) {
    this.root = root;
    this.standardField = standardField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for layout params at inflation time; attaching happens through addView,
   * so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.item_form2_input_address_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2InputAddressComponentBinding bind(@NonNull View rootView) {
    int id;
    // Only standard_field is searched; when the block is left early id names it in the exception.
    missingId: {
      id = R.id.standard_field;
      LinearLayout standardField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardField == null) {
        break missingId;
      }

      // The root is cast only after standard_field was found, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemForm2InputAddressComponentBinding((LinearLayout) rootView, standardField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
