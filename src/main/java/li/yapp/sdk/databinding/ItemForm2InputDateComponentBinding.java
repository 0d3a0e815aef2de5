/*
 * Wraps layout item_form2_input_date_component, exposing its root LinearLayout and eleven child
 * views: three EditTexts for day, month and year, a label TextView for each, error and info
 * TextViews, the edit_container and sub_components LinearLayouts, and a FloatingLabelLayout from
 * the SDK's form2 package. Both inflate overloads inflate the layout and hand it to bind, which
 * resolves every id before constructing the binding. Any absent id stops binding with a
 * NullPointerException naming that id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemForm2InputDateComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Found by id like every other child; bind does not check that the three EditTexts actually sit
   * inside it.
   */
  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final TextView errorMessage;

  /**
   * A custom SDK view type; the cast in bind throws ClassCastException if the view with this id is
   * of another class.
   */
  @NonNull
  public final FloatingLabelLayout floatingLabelLayout;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final TextView labelDay;

  @NonNull
  public final TextView labelMonth;

  @NonNull
  public final TextView labelYear;

  @NonNull
  public final LinearLayout subComponents;

  /**
   * Stores references as given; only bind guarantees they are non-null and of the declared types.
   */
  public ItemForm2InputDateComponentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout editContainer, @NonNull EditText editDay, @NonNull EditText editMonth,
      @NonNull EditText editYear, @NonNull TextView errorMessage,
      @NonNull FloatingLabelLayout floatingLabelLayout, @NonNull TextView infoMessage,
      @NonNull TextView labelDay, @NonNull TextView labelMonth, @NonNull TextView labelYear,
      @NonNull LinearLayout subComponents) {
    this.root = root;
    this.editContainer = editContainer;
    this.editDay = editDay;
    this.editMonth = editMonth;
    this.editYear = editYear;
    this.errorMessage = errorMessage;
    this.floatingLabelLayout = floatingLabelLayout;
    this.infoMessage = infoMessage;
    this.labelDay = labelDay;
    this.labelMonth = labelMonth;
    this.labelYear = labelYear;
    this.subComponents = subComponents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build layout params; attaching is left to addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.item_form2_input_date_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the eleven ids in a fixed order: edit_container, the three edit fields,
   * error_message, floating_label_layout, info_message, the three labels, then sub_components.
   */
  @NonNull
  public static ItemForm2InputDateComponentBinding bind(@NonNull View rootView) {
    int id;
    // A null result leaves this block with id still set to the failed lookup. Example: if the
    // first seven views are found but label_day is missing, id is R.id.label_day, the exception
    // names it, and label_month, label_year and sub_components are never searched.
    missingId: {
      id = R.id.edit_container;
      LinearLayout editContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_day;
      EditText editDay = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.edit_month;
      EditText editMonth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editMonth == null) {
        break missingId;
      }

      id = R.id.edit_year;
      EditText editYear = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editYear == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.floating_label_layout;
      // Lookup alone finds the view by id; the cast to FloatingLabelLayout is what enforces its
      // class.
      FloatingLabelLayout floatingLabelLayout = (FloatingLabelLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelLayout == null) {
        break missingId;
      }

      id = R.id.info_message;
      TextView infoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.label_day;
      TextView labelDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDay == null) {
        break missingId;
      }

      id = R.id.label_month;
      TextView labelMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMonth == null) {
        break missingId;
      }

      id = R.id.label_year;
      TextView labelYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelYear == null) {
        break missingId;
      }

      id = R.id.sub_components;
      LinearLayout subComponents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subComponents == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all eleven children were found.
      return new ItemForm2InputDateComponentBinding((LinearLayout) rootView, editContainer, editDay,
          editMonth, editYear, errorMessage, floatingLabelLayout, infoMessage, labelDay, labelMonth,
          labelYear, subComponents);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
