/*
 * Wraps layout item_form2_input_name_component: a root LinearLayout with two LinearLayout
 * children, kana_field and standard_field. bind finds kana_field first, then standard_field, and
 * throws naming whichever is missing first. The standard_field id name is shared with the
 * address-component binding, but each binding searches only under its own root.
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

public final class ItemForm2InputNameComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Located by id under the root; bind does not relate its position to standardField.
   */
  @NonNull
  public final LinearLayout kanaField;

  @NonNull
  public final LinearLayout standardField;

  public ItemForm2InputNameComponentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout kanaField, @NonNull LinearLayout standardField) {
    this.root = root;
    this.kanaField = kanaField;
    this.standardField = standardField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater; attaching is a later addView call and fails
   * when attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemForm2InputNameComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.item_form2_input_name_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2InputNameComponentBinding bind(@NonNull View rootView) {
    int id;
    // When kana_field is missing, the exception names it and standard_field is never looked up;
    // when only standard_field is missing, id holds R.id.standard_field.
    missingId: {
      id = R.id.kana_field;
      LinearLayout kanaField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kanaField == null) {
        break missingId;
      }

      id = R.id.standard_field;
      LinearLayout standardField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (standardField == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both fields were found.
      return new ItemForm2InputNameComponentBinding((LinearLayout) rootView, kanaField,
          standardField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
