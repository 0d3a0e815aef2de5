/*
 * Dialog button listener whose kind fixes how the untyped target and payload are cast and used.
 * Kind 0 writes a confirmed barcode into a text input item, and kind 1 hands address info to a
 * FunctionDispatcher. Any other kind opens the phone dialer from a product detail fragment.
 */
package app.form;

import app.callables.FunctionDispatcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class Form2DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public Form2DialogClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
            // Used as the positive button of the override confirmation built in
            // Form2ResultHandler, so the text changes only after the user agrees to replace the
            // existing value.
            case 0: {
                String barcode = (String) payload;
                InputTextComponentItem item = (InputTextComponentItem) target;

                    Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                    item.updateText(barcode);
                break;
            }
            // The dispatcher receives the address info unchanged; choosing what to do with it is
            // left to the dispatcher.
            case 1: {
                InputAddressComponentInfo info = (InputAddressComponentInfo) payload;
                FunctionDispatcher dispatcher = (FunctionDispatcher) this.target;

                    dispatcher.invoke(info);
                break;
            }
            default: {
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;

                Uri uri = (Uri) target;
                YLProductDetailFragment fragment = (YLProductDetailFragment) payload;

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                String str = uri.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                // Drops "//" and "-" from the number before dialing
                Uri withProtocol = Uri.parse(pc.o_2.l(pc.o_2.l(str, "//", ""), "-", ""));
                intent.setData(withProtocol);
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
