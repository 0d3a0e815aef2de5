/*
 * Wraps platform calls that exist only on newer Android releases, so callers reach them after
 * checking the SDK level, as BookDataProvider does for API 33 before calling getBookData. Most
 * helpers read one typed Bundle or Intent value under a fixed key. The rest register back
 * callbacks, build package-info flags, measure boring text and create an editor-bounds builder.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.ArrayList;

import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;

/** Helpers that call the typed Bundle and Intent getters and other newer platform APIs. */
public abstract class BundleExtras {

    /**
     * The typed getters return null when the key is absent or its value is not of the requested
     * class. That lets the three appearance readers share the key appearance, with each one
     * yielding null for the other two types.
     */
    public static Object getListScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", ListScreenAppearance.class);
    }

    public static Object getApiUri(Bundle bundle) {
        return bundle.getParcelable("api_uri", Uri.class);
    }

    public static Object getWelcomeWebData(Bundle bundle) {
        return bundle.getParcelable("welcome_web_data", WelcomeWebData.class);
    }

    public static Object getTransitionAnimation(Bundle bundle) {
        return bundle.getParcelable("transitionAnimation", FullScreenTransitionAnimation.class);
    }

    public static Object getFragmentArguments(Intent intent) {
        return intent.getParcelableExtra("fragmentArguments", Bundle.class);
    }

    public static Object getFormPage(Bundle bundle) {
        return bundle.getParcelable("page", FormLayoutInfo.Page.class);
    }

    public static Serializable getFormMode(Bundle bundle) {
        // Reads the form list mode as a Serializable, not a Parcelable, so it must have been
        // stored with putSerializable.
        return bundle.getSerializable("mode", Form2ListFragment.Mode.class);
    }

    public static Object getInputScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", InputScreenAppearance.class);
    }

    public static Object getCompleteScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", CompleteScreenAppearance.class);
    }

    public static ArrayList<CheckinShopData> getCheckinShopEntries(Bundle bundle) {
        // Returns null, not an empty list, when ARGS_ENTRY_SHOP is missing.
        return bundle.getParcelableArrayList("ARGS_ENTRY_SHOP", CheckinShopData.class);
    }

    public static Object getBookData(Intent intent) {
        return intent.getParcelableExtra("book_data", YLBookData.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, N1.u_2 callback) {
        // Overlay priority makes this callback run ahead of callbacks registered at default
        // priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        // This is a plain cast, so an object that does not implement OnBackInvokedCallback throws
        // ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // Zero requests none of the optional package info fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Returns null when the text cannot be laid out as a single boring line. Passing null
        // metrics makes the call allocate a new Metrics, and true turns on fallback line spacing.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
