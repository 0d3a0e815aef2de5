/*
 * Hosts a photo frame screen by reading a required request URL from the launching intent and
 * showing a YLPhotoFrameFragment built from it in the content container.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import li.yapp.sdk.R

@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_frame)
        // If EX_REQUEST_URL is missing, this throws InvalidParameterException, so every caller
        // must set that extra.
        val requestUrl = intent.getStringExtra(EX_REQUEST_URL) ?: throw InvalidParameterException()
        val fragment = YLPhotoFrameFragment.newInstance(requestUrl).also {
            // After recreation, the fragment manager restores the earlier fragment, so the new
            // instance is built but not added.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.content, it)
                    .commit()
            }
        }
    }

    companion object {
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
    }
}
