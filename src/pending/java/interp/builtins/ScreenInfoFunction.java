/*
 * Gathers screen size and locale language for the current environment, makes log values coarse,
 * and reports discarded hits as warnings. Mode 0 instances also publish themselves through the
 * shared static instance when registered. getScreenInfo reads the environment context only after
 * checkInitialized, and the discard loggers pass a fixed prefix plus the reason to logWarning,
 * with the hit or its parameters as details.
 */
package interp.builtins;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import text.StringBuilderFactory;

public final class ScreenInfoFunction extends AnalyticsComponent {
    public static ScreenInfoFunction instance;
    public final int mode;

    @Override
    public final void registerInstance() {
        // Only mode 0 is published; other modes leave instance as it was. The class lock guards
        // writes to the shared field.
        switch(this.mode) {
            case 0:
                synchronized(ScreenInfoFunction.class) {
                    instance = this;
                    return;
                }
        }
    }

    public ScreenInfoFunction(AnalyticsConfig analyticsConfig, int mode1) {
        super(analyticsConfig);
        this.mode = mode1;
    }

    private void prepareState() {

    }

    public ScreenInfo getScreenInfo() {
        // Must run before the environment's context is read.
        checkInitialized();
        DisplayMetrics r = ((Context)getEnvironment().context).getResources().getDisplayMetrics();
        ScreenInfo info = new ScreenInfo();
        info.language = TagLogger.localeToLanguageTag(Locale.getDefault());
        info.screenWidth = r.widthPixels;
        info.screenHeight = r.heightPixels;
        return info;
    }

    // Numbers of two or more digits are reduced to the range of their magnitude.
    public static final String formatValueForLog(Object v) {
        if(v == null) {
            return null;
        }
        if(v instanceof Integer) {
            // Integers are widened so that both integer types go through the same Long path below.
            v = Long.valueOf(((long)((Integer)v).intValue()));
        }
        if(!(v instanceof Long)) {
            if(v instanceof Boolean) {
                return v.toString();
            }
            if(v instanceof Throwable) {
                return ((Throwable)v).getClass().getCanonicalName();
            }
            // Any other type, Strings included, is logged as a bare dash, so its content is
            // hidden.
            return "-";
        }
        // Magnitudes under 100 are printed exactly, so 42 stays "42".
        if(Math.abs(((Long)v).longValue()) < 100L) {
            return v.toString();
        }
        // For example, -4321 gives sign "-" and four digits, so the result is "-1000...-9999": the
        // smallest and largest numbers with that many digits.
        String ov = v.toString().charAt(0) == '-' ? "-" : "";
        String vs = String.valueOf(Math.abs(((Long)v).longValue()));
        return StringBuilderFactory.create(ov).append(Math.round(Math.pow(10.0, vs.length() - 1))).append("...").append(ov).append(Math.round(Math.pow(10.0, vs.length()) - 1.0)).toString();
    }

    public void logDiscardedHit(Hit hit, String reason) {
        String details = hit.toString();
        logWarning("Discarding hit. ".concat(reason), details);
    }

    /**
     * Keys and values must be Strings. Pairs are joined as "k=v" with commas, in the map's
     * iteration order.
     */
    public void logDiscardedHitParams(String reason, HashMap params) {
        StringBuilder b = new StringBuilder();
        for(Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry)o;
            if(b.length() > 0) {
                b.append(',');
            }
            b.append(((String)entry.getKey()));
            b.append('=');
            b.append(((String)entry.getValue()));
        }

        // An empty map gives empty details, with the reason still logged.
        logWarning("Discarding hit. ".concat(reason), b.toString());
    }

    private void releaseState() {

    }

}
