/*
 * Static helpers that each forward their arguments to one platform call added in API 30 and hand
 * back its result unchanged, or nothing for the setters. Only
 * setDecorFitsSystemWindowsLayoutStable does more: it rewrites the decor view's system UI flags
 * before the window call.
 */
package app.camera;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

/**
 * Thin wrappers over API 30 platform methods. Call them only on API 30 or later.
 */
public abstract class Api30Impl {
    public static Context withAttributionTag(Context context, String str) {
        // createAttributionContext returns a new Context carrying the tag; the context passed in
        // keeps its own tag.
        return context.createAttributionContext(str);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static String attributionTagOf(Context context) {
        // Returns null when the context has no attribution tag.
        return context.getAttributionTag();
    }

    /**
     * The returned version is discarded; only the call itself takes place.
     */
    public static void extensionVersion(int extension) {
        android.os.ext.SdkExtensions.getExtensionVersion(extension);
    }

    public static CharSequence stateDescriptionOf(AccessibilityNodeInfo accessibilityNodeInfo) {
        // Returns null when no state description has been set on the node.
        return accessibilityNodeInfo.getStateDescription();
    }

    public static Insets waterfallInsetsOf(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    // Toggles the layout-stable UI flag together with whether the decor fits the system windows.
    public static void setDecorFitsSystemWindowsLayoutStable(Window window, boolean decorFits) {
        View decorView = window.getDecorView();
        // Example: with current flags 0 and decorFits false, the new value is just the
        // layout-stable bit. With that bit set and decorFits true, the bit is removed and nothing
        // else changes.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Other visibility bits are kept. The layout-stable flag is cleared when the decor fits the
        // system windows and set when it does not.
        decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE : systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
        // Unlike setDecorFitsSystemWindowsLayoutStable, this leaves the system UI visibility flags
        // as they are.
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void markImportantForContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        // Start offset 0 means the text is taken from the beginning of the full text.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    public static void setStateDescriptionText(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
