/*
 * Builds the default image-analysis configuration once, when the class loads. It holds a 640x480
 * default resolution, surface priority 1, target aspect ratio 0, a resolution selector with the
 * default aspect strategy and SDR dynamic range, all frozen into one shared AnalysisConfig.
 */
package app.tasks3;

import android.util.Size;

import camerabase.AnalysisConfig;
import camerabase.ConfigOption;
import camerabase.DynamicRangeConfig;
import camerabase.ImageOutputConfig;
import camerabase.ImmutableConfig;
import camerabase.MutableConfig;
import camerabase.UseCaseConfig;
import resolution.AspectRatioStrategy;
import resolution.ResolutionSelector;
import resolution.ResolutionStrategy;
import sizes.SizeConstants;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig defaultConfig;

    static {
        Size size = new Size(640, 480);
        DispatchMode targetDynamicRange = DispatchMode.SDR;
        AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.DEFAULT;
        ResolutionStrategy resolutionStrategy = new ResolutionStrategy(SizeConstants.DEFAULT_SIZE, 1);
        ResolutionSelector resolutionSelector = new ResolutionSelector(aspectRatioStrategy, resolutionStrategy, null);
        // ObjectAdapter(0) falls to its default branch, so the config already holds the analysis
        // capture type, the target class and a random target name; that name stays fixed for the
        // life of this shared default.
        ObjectAdapter builder = new ObjectAdapter(0);
        ConfigOption defaultResolution = ImageOutputConfig.DEFAULT_RESOLUTION;
        MutableConfig config = (MutableConfig) builder.value;
        config.insertOption(defaultResolution, size);
        config.insertOption(UseCaseConfig.SURFACE_PRIORITY, 1);
        config.insertOption(ImageOutputConfig.TARGET_ASPECT_RATIO, 0);
        config.insertOption(ImageOutputConfig.RESOLUTION_SELECTOR, resolutionSelector);
        if (!targetDynamicRange.equals(targetDynamicRange)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        config.insertOption(DynamicRangeConfig.DYNAMIC_RANGE, targetDynamicRange);
        defaultConfig = new AnalysisConfig(ImmutableConfig.from(config));
    }
}
