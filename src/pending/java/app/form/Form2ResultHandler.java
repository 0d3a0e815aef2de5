/*
 * Activity result callback for a Form2InputPageFragment, with kind choosing the handling. Kind 0
 * takes a scanned barcode and writes it into the text input whose key matches the fragment's
 * pendingBarcodeKey, which Form2ViewActionCollector set before starting the reader. Other kinds
 * pass the raw result on inside a BarcodeResultCoroutine.
 */
package app.form;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class Form2ResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Form2InputPageFragment fragment;

    public Form2ResultHandler(Form2InputPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Form2InputPageFragment page;
        switch (kind) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                page = fragment;

                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; a cancelled or failed scan returns here and leaves
                // pendingBarcodeKey unchanged.
                if (result.getResultCode() != -1) {
                    return;
                }
                Intent data = result.getData();
                String barcode = (data != null ? data.getStringExtra("INTENT_RESULT_BARCODE") : null);
                // A missing or empty barcode, or no pending key, ends handling without touching
                // any item.
                if (barcode == null || barcode.length() <= 0 || page.pendingBarcodeKey.length() <= 0) {
                    return;
                }
                ArrayList list = page.items;
                // Keeps only text input items; the search below then stops at the first one whose
                // component key equals the pending key, leaving obj null when none matches.
                ArrayList arrayList = new ArrayList();
                for (Object t : list) {
                    if (t instanceof InputTextComponentItem)
                        arrayList.add(t);
                }
                Iterator iterator = arrayList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    if (Intrinsics.areEqual(((InputTextComponentItem) obj).getComponentInfo().getKey(), page.pendingBarcodeKey))
                        break;
                }
                InputTextComponentItem textField = (InputTextComponentItem) obj;
                if (textField != null) {
                    // An existing value is not overwritten silently: a confirmation dialog is
                    // shown, and its yes button updates the text through Form2DialogClickListener
                    // kind 0, while no leaves the value as it is.
                    if (textField.getComponentInfo().hasValue()) {
                        new AlertDialog.Builder(page.getActivity())
                            .setMessage(R.string.form2_text_input_number_confirm_override)
                            .setPositiveButton(android.R.string.yes,
                                new Form2DialogClickListener(
                                    0,
                                    (Object) textField,
                                    (Object) barcode))
                            .setNegativeButton(android.R.string.no, null)
                            .show();
                    } else {
                        textField.updateText(barcode);
                    }
                }
                // Cleared whether or not a matching field was found, so a later result without a
                // new scan request fails the length check above and is ignored.
                page.pendingBarcodeKey = "";
                return;
            }
            // Here the result is not inspected at all; the coroutine receives it together with the
            // fragment's lifecycle scope through uc.x_2.z.
            default: {
                page = fragment;
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "it");
                uc.x_2.z(LifecycleOwnerKt.getLifecycleScope(page), null, null, new BarcodeResultCoroutine(page, (ActivityResult) obj, null), 3);
                return;
            }
        }
    }
}
