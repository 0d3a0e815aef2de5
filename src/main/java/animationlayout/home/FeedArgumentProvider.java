/*
 * Supplies the circle-fade fragment's startup arguments on demand, with one instance per kind. It
 * throws InvalidParameterException when the arguments bundle is absent.
 */
package animationlayout.home;

import androidx.fragment.app.Fragment;

import android.os.BaseBundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.security.InvalidParameterException;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;

/**
 * Reads a fragment argument lazily: kind 0 yields the parsed "feed" entry, any other value the
 * "fadeIn" flag.
 */
public final class FeedArgumentProvider implements Function0 {
    public final int kind;

    public final YLHomeCircleFadeFragment fragment;

    public FeedArgumentProvider(YLHomeCircleFadeFragment yLHomeCircleFadeFragment, int kind) {
        this.kind = kind;
        this.fragment = yLHomeCircleFadeFragment;
    }

    @Override
    public final Object invoke() {
        Fragment host = this.fragment;
        switch (this.kind) {
            case 0: {
                BaseBundle arguments = host.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("feed");
                    if (string != null) {
                        Gson gson = YLGsonUtil.gson();
                        // YLGsonUtil.gson() returns a Gson, so for a non-null instance the
                        // instanceof test sends the parse through GsonInstrumentation.fromJson.
                        // Gson returns null for a JSON null literal, which falls through to the
                        // exception below.
                        YLHomeJSON.Feed feed = (YLHomeJSON.Feed) (!(gson instanceof Gson) ? gson.fromJson(string, YLHomeJSON.Feed.class) : GsonInstrumentation.fromJson(gson, string, YLHomeJSON.Feed.class));
                        if (feed != null) {
                            return feed;
                        }
                    }
                }
                // Reached when there is no bundle, no "feed" string, or the parse produced null;
                // callers get no default feed.
                throw new InvalidParameterException();
            }
            default: {
                BaseBundle arguments = host.getArguments();
                if (arguments != null) {
                    // Bundle.getBoolean reads a missing "fadeIn" key as false, so only a missing
                    // bundle throws on this path.
                    return arguments.getBoolean("fadeIn");
                }
                throw new InvalidParameterException();
            }
        }
    }
}
