/*
 * Wraps layout item_form2_input_date_component_keyboard_accessory: a root LinearLayout holding
 * three Buttons with ids btn_select_day, btn_select_month and btn_select_year. bind looks them up
 * in that order and throws, naming the first one missing; otherwise it builds the binding with the
 * root cast to LinearLayout.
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

public final class ItemForm2InputDateComponentKeyboardAccessoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Each button field is typed Button, so the view found under its id must be a Button or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final Button btnSelectDay;

  @NonNull
  public final Button btnSelectMonth;

  @NonNull
  public final Button btnSelectYear;

  public ItemForm2InputDateComponentKeyboardAccessoryBinding(@NonNull LinearLayout root,
      @NonNull Button btnSelectDay, @NonNull Button btnSelectMonth, @NonNull Button btnSelectYear) {
    this.root = root;
    this.btnSelectDay = btnSelectDay;
    this.btnSelectMonth = btnSelectMonth;
    this.btnSelectYear = btnSelectYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout params; if attachToParent is true the root
   * is then added with addView, which needs parent non-null.
   */
  @NonNull
  public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.item_form2_input_date_component_keyboard_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failing lookup; e.g. if btn_select_day exists but
    // btn_select_month does not, the message names btn_select_month and btn_select_year is
    // skipped.
    missingId: {
      id = R.id.btn_select_day;
      Button btnSelectDay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDay == null) {
        break missingId;
      }

      id = R.id.btn_select_month;
      Button btnSelectMonth = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMonth == null) {
        break missingId;
      }

      id = R.id.btn_select_year;
      Button btnSelectYear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYear == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only reported when all three buttons
      // exist.
      return new ItemForm2InputDateComponentKeyboardAccessoryBinding((LinearLayout) rootView,
          btnSelectDay, btnSelectMonth, btnSelectYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
