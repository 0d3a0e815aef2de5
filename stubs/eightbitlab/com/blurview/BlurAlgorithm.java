// Stand-in for BlurView (eightbitlab.com.blurview, not served by any registry here): blurs a bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs bitmap by blurRadius (in pixels of the bitmap) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
