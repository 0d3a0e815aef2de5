// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry here). There is no Marketing Cloud server behind it: settings stay in memory and nothing is sent.
// A Marketing Cloud notification and its custom keys.
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.Map;

public final class NotificationMessage {
    private final Map<String, String> customKeys;

    public NotificationMessage(Map<String, String> customKeys) {
        this.customKeys = Collections.unmodifiableMap(customKeys);
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
