/*
 * Zero-argument action whose result depends on caseIndex. Indexes 0 to 2 read launch options from
 * the barcode reader fragment's arguments, each with a fallback when there are no arguments. Index
 * 3 closes the hosting activity, and any other index navigates to the reader history. The argument
 * reads return boxed values, while the last two return Unit.
 */
package app.barcode;

import Ja.Unit;

import Ya.Function0;

import android.app.Activity;
import android.os.BaseBundle;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

public final class BarcodeReaderFragmentAction implements Function0 {
    public final int caseIndex;
    public final YLBarcodeReaderFragment fragment;

    public BarcodeReaderFragmentAction(YLBarcodeReaderFragment yLBarcodeReaderFragment, int i2) {
        this.caseIndex = i2;
        this.fragment = yLBarcodeReaderFragment;
    }

    @Override
    public final Object invoke() {
        int formats;
        boolean historyEnabled;
        String string;
        String completion;
        int i2 = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        YLBarcodeReaderFragment yLBarcodeReaderFragment = this.fragment;
        switch (i2) {
            case 0:
                YLBarcodeReaderFragment.Companion companion = YLBarcodeReaderFragment.Companion;
                BaseBundle arguments = yLBarcodeReaderFragment.getArguments();
                if (arguments != null) {
                    // When the bundle exists but lacks the key, getInt yields 0, not 256. The 256
                    // fallback applies only when the fragment has no arguments at all.
                    formats = arguments.getInt("EX_BARCODE_FORMATS");
                } else {
                    formats = 256;
                }
                return Integer.valueOf(formats);
            case 1:
                YLBarcodeReaderFragment.Companion companion2 = YLBarcodeReaderFragment.Companion;
                BaseBundle arguments2 = yLBarcodeReaderFragment.getArguments();
                if (arguments2 != null) {
                    // History stays off unless the argument is present and true.
                    historyEnabled = arguments2.getBoolean("EX_HISTORY", false);
                } else {
                    historyEnabled = false;
                }
                return Boolean.valueOf(historyEnabled);
            case 2:
                YLBarcodeReaderFragment.Companion companion3 = YLBarcodeReaderFragment.Companion;
                BaseBundle arguments3 = yLBarcodeReaderFragment.getArguments();
                // Falls back to an empty string when there are no arguments, so callers always get
                // a non-null completion string.
                if (arguments3 != null && (string = arguments3.getString("EX_BARCODE_COMPLETION", "")) != null) {
                    completion = string;
                } else {
                    completion = "";
                }
                return completion;
            case 3:
                YLBarcodeReaderFragment.Companion companion4 = YLBarcodeReaderFragment.Companion;
                Activity activity = yLBarcodeReaderFragment.getActivity();
                if (activity != null) {
                    // If the fragment is not attached to an activity, nothing is finished, and
                    // Unit is still returned.
                    activity.finish();
                }
                return unit;
            default:
                // Every index above 3 lands here and opens the history screen.
                YLBarcodeReaderFragment._access$navigateToBarcodeReaderHistory(yLBarcodeReaderFragment);
                return unit;
        }
    }
}
