/*
 * Forwards TextureView surface events to the fragment: a new surface opens the camera at its size,
 * and a size change recomputes the preview transform. Returning true on destroy lets the
 * TextureView release the SurfaceTexture itself.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * カメラのプレビューに関するイベントを受け取るリスナー
 */
class YLPhotoFrameSurfaceTextureListener(private val fragment: YLPhotoFrameFragment) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        fragment.openCamera(width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        fragment.configureTransform(width, height)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
