/*
 * Turns each still frame delivered by a camera ImageReader into a square bitmap and hands it to
 * the photo-frame fragment on the UI thread. The frame's first plane is copied into a byte array
 * and decoded. The bitmap is then rotated by the fragment's current rotation, mirrored when the
 * fragment's selected camera id equals its front camera id, and scaled and cropped from the
 * top-left corner. The Image is closed once processing ends, whether it succeeds or throws.
 */
package photoframe;

import support.AutoCloseables;

import kotlin.jvm.internal.Intrinsics;

import runnables.DispatchRunnable;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.media.ImageReader;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.nio.ByteBuffer;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class PhotoFrameImageListener implements ImageReader.OnImageAvailableListener {

    public final YLPhotoFrameFragment fragment;

    public PhotoFrameImageListener(YLPhotoFrameFragment yLPhotoFrameFragment) {
        this.fragment = yLPhotoFrameFragment;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        YLPhotoFrameFragment yLPhotoFrameFragment = this.fragment;
        YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
        // acquireNextImage may return null when no frame is waiting; in that case nothing is done.
        Image acquireNextImage = imageReader.acquireNextImage();
        if (acquireNextImage != null) {
            try {
                ByteBuffer buffer = acquireNextImage.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                Bitmap decodeByteArray = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                boolean isFacingFront = Intrinsics.areEqual(yLPhotoFrameFragment.selectedCameraId, yLPhotoFrameFragment.facingFrontCameraId);
                int width = decodeByteArray.getWidth();
                int height = decodeByteArray.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(yLPhotoFrameFragment.getRotationDegrees());
                // Frames are mirrored horizontally only when the selected camera is the
                // front-facing one.
                if (isFacingFront) {
                    matrix.postScale(-1.0f, 1.0f);
                }
                Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, width, height, matrix, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                // Scale the rotated bitmap and crop it to a square
                float max = Math.max((float) height / width, (float) height / height);
                int min = Math.min(width, height);
                Matrix matrix2 = new Matrix();
                matrix2.postScale(max, max);
                Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, min, min, matrix2, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                Activity activity = yLPhotoFrameFragment.getActivity();
                if (activity != null) {
                    // The frame is only posted if the fragment is still attached to an activity;
                    // otherwise the bitmap is dropped.
                    activity.runOnUiThread(new DispatchRunnable(8, yLPhotoFrameFragment, createBitmap2));
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    AutoCloseables.closeFinally(acquireNextImage, throwable);
                }
            }
            AutoCloseables.closeFinally(acquireNextImage, null);
        }
    }
}
