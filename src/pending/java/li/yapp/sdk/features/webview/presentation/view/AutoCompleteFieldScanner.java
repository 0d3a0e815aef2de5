/*
 * Reads form field values out of a page in a WebView. The contributor's name and a comma argument
 * go to pc.h_2.I, and the result becomes a string array. Each entry is URL-decoded, and for each
 * decoded name a script returns the value of the first input whose name attribute matches. Every
 * script result goes to its own FormFieldValueCallback. All the callbacks share one list, and the
 * callback for the last index hands that list on to be saved.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;

import li.yapp.sdk.model.gson.YLContributor;

public final class AutoCompleteFieldScanner implements Runnable {
    public final YLContributor contributor;
    public final WebView webView;
    public final YLCustomDetailFragment fragment;
    public final YLCustomDetailFragment.BaseWebViewClient webViewClient;
    public final String js_message;

    public AutoCompleteFieldScanner(YLContributor yLContributor, WebView webView, YLCustomDetailFragment yLCustomDetailFragment, YLCustomDetailFragment.BaseWebViewClient baseWebViewClient, String str) {
        this.contributor = yLContributor;
        this.webView = webView;
        this.fragment = yLCustomDetailFragment;
        this.webViewClient = baseWebViewClient;
        this.js_message = str;
    }

    @Override
    public final void run() {
        try {
            int i = YLCustomDetailFragment.BaseWebViewClient.$stable;
            String[] strArr = (String[]) ((Collection) pc.h_2.I(this.contributor.getName(), new String[]{","})).toArray(new String[0]);
            // Shared by every callback below and filled as script results arrive.
            ArrayList arrayList = new ArrayList();
            int length = strArr.length;
            ArrayList decodedNames = new ArrayList(length);
            for (String str : strArr) {
                // The charset is the one named by pc.a_2.a. A malformed percent sequence makes
                // URLDecoder throw, and that ends run().
                decodedNames.add(URLDecoder.decode(str, pc.a_2.a.name()));
            }
            // Reads the value of each named input; the callback for the last field saves what was found
            int i2 = 0;
            for (Object obj : decodedNames) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    Ka.r_2.k();
                    throw null;
                }
                String str2 = (String) obj;
                // The decoded name passes through bh.a_2.a before it is placed inside the
                // attribute selector.
                String strConcat = G8.e_2.i("(function(){ var el = document.querySelector('input[name=\"", bh.a_2.a(str2),
                        "\"]');if(el) { return el.value; } else { return null; }})();");
                // Each callback gets its position and the array, whose last index tells it when to
                // save. For example, names a,b,c get indexes 0, 1 and 2, and only the callback for
                // index 2 starts a save.
                FormFieldValueCallback callback = new FormFieldValueCallback(arrayList, str2, i2, strArr, this.fragment, this.webViewClient, this.js_message);
                this.webView.evaluateJavascript(strConcat, callback);
                i2 = i3;
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves run() unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so the original throwable is thrown as is, while
     * the Java type check treats it as unchecked. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
