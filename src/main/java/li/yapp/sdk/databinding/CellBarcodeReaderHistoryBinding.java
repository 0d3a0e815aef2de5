/*
 * Binds the cell_barcode_reader_history layout: a LinearLayout root exposed under two fields, plus
 * one required TextView found by id. inflate passes the new root to bind, which returns a complete
 * instance or throws NullPointerException naming the missing view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class CellBarcodeReaderHistoryBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it from the root cast, not from a lookup.
     */
    public final LinearLayout cellBarcodeReaderHistory;

    /**
     * Found by id beneath the root; never null in an instance built by bind.
     */
    public final TextView cellBarcodeReaderHistoryTitle;

    public CellBarcodeReaderHistoryBinding(LinearLayout rootView,
            LinearLayout cellBarcodeReaderHistory, TextView cellBarcodeReaderHistoryTitle) {
        this.rootView = rootView;
        this.cellBarcodeReaderHistory = cellBarcodeReaderHistory;
        this.cellBarcodeReaderHistoryTitle = cellBarcodeReaderHistoryTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.cell_barcode_reader_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellBarcodeReaderHistoryBinding bind(View rootView) {
        // The root cast runs first, so a root that is not a LinearLayout throws ClassCastException
        // before the title lookup runs.
        LinearLayout cellBarcodeReaderHistory = (LinearLayout) rootView;

        // This int holds the resource id; the found view is in the variable with the 1 suffix, and
        // the id is kept for the error message.
        int cellBarcodeReaderHistoryTitle = R.id.cell_barcode_reader_history_title;
        TextView cellBarcodeReaderHistoryTitle1 = ViewBindings.findChildViewById(
                rootView, cellBarcodeReaderHistoryTitle
        );
        if (cellBarcodeReaderHistoryTitle1 == null) {
            String missingId = rootView.getResources().getResourceName(cellBarcodeReaderHistoryTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is passed twice, as rootView and as cellBarcodeReaderHistory.
        return new CellBarcodeReaderHistoryBinding(
                (LinearLayout) rootView, cellBarcodeReaderHistory, cellBarcodeReaderHistoryTitle1
        );
    }
}
