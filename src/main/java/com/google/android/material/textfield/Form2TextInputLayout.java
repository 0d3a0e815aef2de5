/*
 * Reaches two non-public members of TextInputLayout, editText and collapsingTextHelper, which only
 * code in its package can touch.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * The text field of form2's text inputs. It sits in TextInputLayout's package so that the edit text,
 * which the item builds anew on each bind, can be swapped, and the collapsed label size can be set.
 */
public class Form2TextInputLayout extends TextInputLayout {

    public Form2TextInputLayout(Context context) {
        super(context);
    }

    public Form2TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Form2TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the current edit text (if any) with the given one.
     */
    public void setEditText(EditText newEditText) {
        // The old edit text is detached and the field cleared first, because TextInputLayout's
        // addView adopts an EditText only while none is set and throws otherwise.
        if (editText != null) {
            if (editText.getParent() instanceof ViewGroup) {
                ((ViewGroup) editText.getParent()).removeView(editText);
            }
            editText = null;
        }
        // A null argument only removes the current edit text.
        if (newEditText != null) {
            addView(newEditText);
        }
    }

    /**
     * Sets the size of the label when it is collapsed above the text, in sp.
     */
    public void setCollapsedLabelTextSize(float sizeSp) {
        // applyDimension turns sp into pixels with the display's scaled density; 12sp at a scale
        // of 2 gives 24 pixels.
        collapsingTextHelper.setCollapsedTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
    }
}
