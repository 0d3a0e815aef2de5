/*
 * Declares one accessor for the configuration an implementer exposes.
 */
package app.tasks3;

import camerabase.ReadableConfig;

public interface ConfigProvider {
    ReadableConfig getConfig();
}
