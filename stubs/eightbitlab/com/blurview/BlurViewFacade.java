// Stand-in for BlurView (eightbitlab.com.blurview, not served by any registry here): the settings a BlurView takes after setupWith.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
