/*
 * Five no-argument callbacks for the PDF reader activity, chosen by kind. Kind 0 deserializes the
 * entry JSON stored under the intent extra "entry" and returns the href of its first link. Kind 1
 * reloads the view model from the activity's API URL. Kinds 2, 3 and every other value finish the
 * activity. The error content passes kinds 1 and 2 to the error action builder, kind 3 to the
 * error close button and kind 4 to the full-screen close button.
 */
package app.callbacks;

import android.os.BaseBundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.model.gson.YLEntry;

public final class PdfJsReaderAction implements Ya.a_2 {
    public final int kind;
    public final YLPdfJsReaderActivity activity;

    public PdfJsReaderAction(YLPdfJsReaderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Ja.r_2 unit = Ja.r_2.a;
        YLPdfJsReaderActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Reads the entry passed in the intent and returns the href of its first link
                    YLPdfJsReaderActivity.Companion companion = YLPdfJsReaderActivity.Companion;
                    BaseBundle extras = activity.getIntent().getExtras();
                    Gson gson = YLGsonUtil.gson();
                    String entryJson;
                    // A missing bundle or key falls back to an empty string.
                    if (extras == null || (entryJson = extras.getString("entry")) == null) {
                        entryJson = "";
                    }
                    // The entry must carry at least one link, because get(0) throws
                    // IndexOutOfBoundsException on an empty list.
                    return ((YLEntry) (gson == null ? gson.fromJson(entryJson, YLEntry.class)
                            : GsonInstrumentation.fromJson(gson, entryJson, YLEntry.class))).link.get(0).href;
                }
            case 1:
                YLPdfJsReaderActivity._access$getViewModel(activity)
                        .loadData(YLPdfJsReaderActivity._access$getApiUrl(activity));
                return unit;
            case 2:
                activity.finish();
                return unit;
            case 3:
                activity.finish();
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
