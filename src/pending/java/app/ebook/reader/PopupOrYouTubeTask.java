/*
 * Runs one of two deferred tasks chosen by a fixed case number. Case 0 marks a popup as shown and
 * reports it. Any other value sets up a web view with two JavaScript interfaces and loads an HTML
 * page read from a raw resource, filled in with a video id and player variables. The four slots
 * hold different types per case, so the constructor arguments must match the chosen case.
 */
package app.ebook.reader;

import android.webkit.WebSettings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import li.yapp.sdk.features.ebook.domain.entity.Popup;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.PopupState;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

import org.json.JSONObject;

public final class PopupOrYouTubeTask implements Ya.a_2 {
    public final int caseIndex;
    public final Object target;
    public final Object argument;
    public final Object payload;
    public final Object extra;

    public PopupOrYouTubeTask(Object target, Object argument, Object payload, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        // checked exceptions (e.g. from JSONObject.getString) are passed on unchanged
        try {
            switch (caseIndex) {
                case 0: {
                    // In case 0, payload must be a Popup and argument a Ya.k_2. If not, the cast
                    // throws after the state is already SHOWN and onPopupShown has already run.
                    PopupState popupState = PopupState.SHOWN;
                    BookReaderScreenKt.setPopupState((B0.l0_2) extra, popupState);
                    ((BookReaderViewModel) target).onPopupShown();
                    ((Ya.k_2) argument).invoke((Popup) payload);
                    break;
                }
                default: {
                    // In this branch target is a W9.c_2 whose d0 is the web view, argument holds
                    // the player variables, payload the video id String and extra a W9.k_2.
                    W9.g_2 webView = ((W9.c_2) target).d0;
                    webView.g0 = new Rc.n_2((W9.k_2) extra, 6);
                    o5.d_2 playerVars = (o5.d_2) argument;
                    WebSettings settings = webView.getSettings();
                    // Script, media playback without a user gesture and default caching are set
                    // before any page is loaded, so they apply to the load below.
                    settings.setJavaScriptEnabled(true);
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    // Both interfaces are added before loadDataWithBaseURL, so scripts on the page
                    // it loads can reach them under these names.
                    webView.addJavascriptInterface(webView.i0, "YouTubePlayerBridge");
                    webView.addJavascriptInterface(webView.e0, "YouTubePlayerCallbacks");
                    // raw resource holding the player's HTML page
                    InputStream inputStream = webView.getResources().openRawResource(2131755008);
                    Za.l_2.d(inputStream, "openRawResource(...)");
                    String html;
                    // The inner catch turns any Exception from reading into a RuntimeException,
                    // which the outer catch also receives. The outer catch passes the stream and
                    // that throwable to V6.C7_2.a and rethrows it; on success the same call gets
                    // null.
                    try {
                        try {
                            html = Ka.q_2.I(V6.D7_2.a(new BufferedReader(new InputStreamReader(inputStream, "utf-8"))), "\n", null, null, null, 62);
                        } catch (Exception e) {
                            throw new RuntimeException("Can't parse HTML file.");
                        }
                    } catch (Throwable e) {
                        V6.C7_2.a(inputStream, e);
                        throw e;
                    }
                    V6.C7_2.a(inputStream, null);
                    String videoId = (String) payload;
                    String currentHtmlData = html;
                    // The video id is passed single-quoted, so abc becomes 'abc'; a null id gives
                    // the bare word undefined.
                    currentHtmlData = pc.o_2.l(currentHtmlData, "<<injectedVideoId>>", videoId != null ? "'" + videoId + "'" : "undefined");
                    currentHtmlData = pc.o_2.l(currentHtmlData, "<<injectedPlayerVars>>", playerVars.toString());
                    // playerVars.Y must be a JSONObject with an origin key; otherwise getString
                    // throws JSONException after the page text is built but before anything loads.
                    String origin = ((JSONObject) playerVars.Y).getString("origin");
                    Za.l_2.d(origin, "getString(...)");
                    // origin serves as the base URL of the loaded page.
                    webView.loadDataWithBaseURL(origin, currentHtmlData, "text/html", "utf-8", null);
                    webView.setWebChromeClient(new W9.f_2(webView));
                    break;
                }
            }
            return Ja.r_2.a;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // end without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable leaves unwrapped even when it
     * is checked and T is inferred as RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
