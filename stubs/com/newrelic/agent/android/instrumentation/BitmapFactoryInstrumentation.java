// Stand-in for New Relic Android agent's com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
// (the agent is not served by any registry here). Each call forwards to android.graphics.BitmapFactory.
package com.newrelic.agent.android.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import java.io.InputStream;

/**
 * No method trace surrounds the decode here, unlike the agent's version.
 */
public class BitmapFactoryInstrumentation {
    public static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) { return BitmapFactory.decodeStream(is, outPadding, opts); }
    public static Bitmap decodeStream(InputStream is) { return BitmapFactory.decodeStream(is); }
    public static Bitmap decodeByteArray(byte[] data, int offset, int length) { return BitmapFactory.decodeByteArray(data, offset, length); }
    public static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options opts) { return BitmapFactory.decodeByteArray(data, offset, length, opts); }
}
