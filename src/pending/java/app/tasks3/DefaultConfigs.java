/*
 * Builds one shared analysis configuration once, when the class is first loaded. The static block
 * fills the builder's config with priority 4, rotation 0, a sizing strategy made from the default
 * aspect rule and the fallback size rule, mode 0 and the standard dispatch mode. It then stores an
 * AnalysisConfig over FrozenConfig.copyOf of those values in the public defaults field.
 */
package app.tasks3;

import app.camera.core.AnalysisConfig;
import app.camera.core.DispatchOptions;
import app.camera.core.FrozenConfig;
import app.camera.core.ImageOptions;
import app.camera.core.MutableConfig;
import app.camera.core.UseCaseOptions;
import app.options.ConfigBuilder;
import app.sizing.AspectRule;
import app.sizing.SizeRule;
import app.sizing.SizingStrategy;

public final class DefaultConfigs {
    public static final AnalysisConfig defaults;

    static {
        AspectRule aspectRule = AspectRule.DEFAULT;
        SizeRule sizeRule = SizeRule.FALLBACK;
        SizingStrategy sizingStrategy = new SizingStrategy(aspectRule, sizeRule, null);
        DispatchMode dispatchMode = DispatchMode.STANDARD;
        ConfigBuilder configBuilder = new ConfigBuilder(2);
        // The cast requires the builder's config to be a MutableConfig, or loading the class fails
        // with ClassCastException.
        MutableConfig mutableConfig = (MutableConfig) configBuilder.config;
        mutableConfig.insert(UseCaseOptions.PRIORITY, 4);
        mutableConfig.insert(ImageOptions.ROTATION, 0);
        mutableConfig.insert(ImageOptions.SIZING_STRATEGY, sizingStrategy);
        mutableConfig.insert(AnalysisConfig.MODE, 0);
        mutableConfig.insert(DispatchOptions.DISPATCH_MODE, dispatchMode);
        defaults = new AnalysisConfig(FrozenConfig.copyOf(mutableConfig));
    }
}
