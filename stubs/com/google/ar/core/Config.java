// Stand-in for ARCore (com.google.ar:core, not served by any registry here); ARCore is not part of this build, so no AR session can start: the settings of an AR session.
package com.google.ar.core;

public class Config {
    /**
     * Ignores the session and keeps no settings.
     */
    public Config(Session session) {
    }
}
