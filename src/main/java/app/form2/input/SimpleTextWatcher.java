/*
 * Gives the before-change and during-change TextWatcher callbacks empty bodies, so subclasses only
 * need to implement afterTextChanged.
 */
package app.form2.input;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
