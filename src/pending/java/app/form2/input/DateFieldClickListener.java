/*
 * Moves focus to the year, month or day edit field of a date input item when a view is clicked,
 * choosing the field by the int given at construction: 0 for year, 1 for month and any other value
 * for day. The fields are read from the item's focusedBinding at click time, so the listener
 * follows whatever binding the item holds at that moment rather than one captured earlier.
 */
package app.form2.input;

import android.view.View;

import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;

public final class DateFieldClickListener implements View.OnClickListener {
    public final int field;
    public final InputDateComponentItem item;

    public DateFieldClickListener(InputDateComponentItem inputDateComponentItem, int field) {
        this.field = field;
        this.item = inputDateComponentItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.field) {
            case 0:
                // If focusedBinding is null the click does nothing.
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding = this.item.focusedBinding;
                if (itemForm2InputDateComponentBinding != null) {
                    View editYear = itemForm2InputDateComponentBinding.editYear;
                    // A null edit field is skipped in the same way, leaving focus where it was.
                    if (editYear != null) {
                        editYear.requestFocus();
                    }
                    break;
                }
                break;
            case 1:
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding2 = this.item.focusedBinding;
                if (itemForm2InputDateComponentBinding2 != null) {
                    View editMonth = itemForm2InputDateComponentBinding2.editMonth;
                    if (editMonth != null) {
                        editMonth.requestFocus();
                    }
                    break;
                }
                break;
            default:
                // Any field value other than 0 and 1, negatives included, lands here and focuses
                // the day field.
                ItemForm2InputDateComponentBinding itemForm2InputDateComponentBinding3 = this.item.focusedBinding;
                if (itemForm2InputDateComponentBinding3 != null) {
                    View editDay = itemForm2InputDateComponentBinding3.editDay;
                    if (editDay != null) {
                        editDay.requestFocus();
                    }
                    break;
                }
                break;
        }
    }
}
