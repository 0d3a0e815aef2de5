/*
 * Maps a freshly fetched YLBioJSON to YLBioData for one use case. In every branch the use case's
 * cachedJson is replaced by the new json and the feed comes from it, so the forceReload flag and
 * the signature comparison only select which debug message is logged. The feed's entries are
 * turned into cells by YLBioEntityParser with the use case's context and config plus the stored
 * callback.
 */
package bio;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.telretor.YLBioUseCase;
import li.yapp.sdk.features.telretor.data.YLBioCallback;
import li.yapp.sdk.features.telretor.data.YLBioCell;
import li.yapp.sdk.features.telretor.data.YLBioData;
import li.yapp.sdk.features.telretor.data.YLBioEntityParser;
import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

public final class BioUpdateChecker implements Function1 {
    public final YLBioUseCase useCase;
    /**
     * When true, the signature comparison is not made.
     */
    public final boolean forceReload;
    public final YLBioCallback callback;

    public BioUpdateChecker(YLBioUseCase yLBioUseCase, boolean z, YLBioCallback yLBioCallback) {
        this.useCase = yLBioUseCase;
        this.forceReload = z;
        this.callback = yLBioCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        YLBioJSON json = (YLBioJSON) obj;
        Intrinsics.checkNotNullParameter(json, "json");
        YLBioUseCase useCase = this.useCase;
        String jsonText = String.valueOf(json);
        boolean forceReload = this.forceReload;
        String message = "[checkUpdateBio] json=" + jsonText + ", forceReload=" + forceReload;
        String tag = YLBioUseCase.TAG;
        LogInstrumentation.v(tag, message);
        YLBioJSON cachedJson = useCase.cachedJson;
        YLBioJSON.Feed feed;
        // Three outcomes: forced reload, differing signatures, or equal signatures; the first two
        // log one message, the third another.
        if (cachedJson != null) {
            if (forceReload) {
                LogInstrumentation.d(tag, "[checkUpdateBio] \u66f4\u65b0\u5fc5\u8981");
                useCase.cachedJson = json;
                feed = json.getFeed();
            } else if (!Intrinsics.areEqual(cachedJson.signature(), json.signature())) {
                LogInstrumentation.d(tag, "[checkUpdateBio] \u66f4\u65b0\u5fc5\u8981");
                useCase.cachedJson = json;
                feed = json.getFeed();
            } else {
                LogInstrumentation.d(tag, "[checkUpdateBio] \u66f4\u65b0\u4e0d\u8981");
                feed = null;
            }
            // Reached after the equal-signature branch, which left feed null, so the new json is
            // used anyway.
            if (feed == null) {
                useCase.cachedJson = json;
                feed = json.getFeed();
            }
        } else {
            useCase.cachedJson = json;
            feed = json.getFeed();
        }
        List entry = feed.entry;
        List<YLBioCell> cells = YLBioEntityParser.INSTANCE.makeCommonList(useCase.context, entry, useCase.config, this.callback);
        // Combines the feed's title, id and device brightness with the parsed cells.
        return new YLBioData(feed.title, feed.id, feed.getDevice().getBrightness(), cells);
    }
}
