// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry here). There is no Marketing Cloud server behind it: settings stay in memory and nothing is sent.
// Gives the PendingIntent that opens a URL from a notification.
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

public interface UrlHandler {
    PendingIntent handleUrl(Context context, String url, String urlSource);
}
