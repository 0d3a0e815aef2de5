/*
 * Advances a looping image slideshow on the shared YLAuthActivity.GLSupport state while a float
 * animator runs. Each frame writes the animated value as the progress of one image. The first
 * frame above 0.5 moves the activity's currentImageIndex to the next image, passes the new index
 * to GLSupport and sets the caller-owned flag, so the switch happens only once. The flag is never
 * cleared here; until it is reset elsewhere, later frames only update progress. Both ids run the
 * same steps.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class ImageSlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int classId;
    public final YLAuthActivity activity;
    /**
     * The caller-owned flag is false before the switch and true after it. It decides which image
     * receives progress and guards the switch.
     */
    public final Ref.BooleanRef state;

    public ImageSlideAnimationListener(YLAuthActivity yLAuthActivity, Ref.BooleanRef booleanRef, int i) {
        this.classId = i;
        this.activity = yLAuthActivity;
        this.state = booleanRef;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i;
        Float f;
        Float f2;

        Ref.BooleanRef booleanRef = this.state;

        YLAuthActivity yLAuthActivity = this.activity;
        switch (this.classId) {
            case 0:
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                Object animatedValue = valueAnimator.getAnimatedValue();
                if (animatedValue instanceof Float) {
                    f2 = (Float) animatedValue;
                } else {
                    f2 = null;
                }
                if (f2 != null) {
                    f2.floatValue();
                    float floatValue = ((Float) animatedValue).floatValue();
                    YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                    // With fewer than two images there is nothing to slide, so the frame is
                    // ignored.
                    if (gLSupport.getImageInfo().size() >= 2) {
                        int i2 = yLAuthActivity.currentImageIndex;
                        // Previous, current and next positions wrap around the list. With 3 images
                        // and currentImageIndex 4, previous is (3+4-1)%3 = 0, current is 4%3 = 1
                        // and next is 5%3 = 2. Adding size before subtracting 1 keeps previous
                        // non-negative when the index is 0.
                        int size = ((gLSupport.getImageInfo().size() + i2) - 1) % gLSupport.getImageInfo().size();
                        int size2 = yLAuthActivity.currentImageIndex % gLSupport.getImageInfo().size();
                        int size3 = (yLAuthActivity.currentImageIndex + 1) % gLSupport.getImageInfo().size();
                        // After the switch the index has moved on by one, so previous is the image
                        // that was current before. Progress therefore keeps going to the same
                        // image for the whole run.
                        if (booleanRef.element) {
                            ((YLAuthActivity.GLSupport.ImageInfo) gLSupport.getImageInfo().get(size)).setProgress(floatValue);
                        } else {
                            ((YLAuthActivity.GLSupport.ImageInfo) gLSupport.getImageInfo().get(size2)).setProgress(floatValue);
                        }
                        // Resets the incoming image's progress to 0 before it becomes current,
                        // then stores the incremented index in both the activity and GLSupport.
                        // The index itself is never wrapped; it is only reduced by modulo when
                        // read.
                        if (floatValue > 0.5f && !booleanRef.element) {
                            ((YLAuthActivity.GLSupport.ImageInfo) gLSupport.getImageInfo().get(size3)).setProgress(0.0f);
                            gLSupport.setImageInfoIndex(++yLAuthActivity.currentImageIndex);
                            booleanRef.element = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                YLAuthActivity.Companion companion2 = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                if (animatedValue2 instanceof Float) {
                    f = (Float) animatedValue2;
                } else {
                    f = null;
                }
                if (f != null) {
                    f.floatValue();
                    float floatValue2 = ((Float) animatedValue2).floatValue();
                    YLAuthActivity.GLSupport gLSupport2 = YLAuthActivity.GLSupport.INSTANCE;
                    if (gLSupport2.getImageInfo().size() >= 2) {
                        int i3 = yLAuthActivity.currentImageIndex;
                        i = ((gLSupport2.getImageInfo().size() + i3) - 1) % gLSupport2.getImageInfo().size();
                        int size5 = yLAuthActivity.currentImageIndex % gLSupport2.getImageInfo().size();
                        int size4 = (yLAuthActivity.currentImageIndex + 1) % gLSupport2.getImageInfo().size();
                        if (booleanRef.element) {
                            ((YLAuthActivity.GLSupport.ImageInfo) gLSupport2.getImageInfo().get(i)).setProgress(floatValue2);
                        } else {
                            ((YLAuthActivity.GLSupport.ImageInfo) gLSupport2.getImageInfo().get(size5)).setProgress(floatValue2);
                        }
                        if (floatValue2 > 0.5f && !booleanRef.element) {
                            ((YLAuthActivity.GLSupport.ImageInfo) gLSupport2.getImageInfo().get(size4)).setProgress(0.0f);
                            gLSupport2.setImageInfoIndex(++yLAuthActivity.currentImageIndex);
                            booleanRef.element = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
