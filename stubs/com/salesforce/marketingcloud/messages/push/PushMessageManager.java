// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry here). There is no Marketing Cloud server behind it: settings stay in memory and nothing is sent.
// Push handling: tells Marketing Cloud pushes by their "_sid" data key; keeps the push token in memory;
// shows no notification.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {
    private volatile String pushToken;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    /** False: this stand-in does not display Marketing Cloud notifications. */
    public boolean handleMessage(RemoteMessage message) {
        return false;
    }

    public void setPushToken(String token) {
        this.pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }
}
