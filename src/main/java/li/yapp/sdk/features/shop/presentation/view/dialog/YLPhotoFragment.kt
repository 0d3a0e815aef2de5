/*
 * Shows one photo, loaded with Glide from the URL in the arguments, and forwards taps on the area
 * outside the photo to the callback.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.PagerPhotoBinding

/**
 * ダイアログ上の写真 1 枚を表示する Fragment
 *
 * 写真の外側をタップすると [callback] に知らせる。
 */
class YLPhotoFragment : Fragment() {

    interface CallBack {
        fun onClick()
    }

    /**
     * Held only in memory, not in the arguments, so a recreated fragment has no callback until one
     * is set again.
     */
    var callback: CallBack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PagerPhotoBinding.inflate(inflater, container, false)
        binding.outside.setOnClickListener { callback?.onClick() }
        val url = arguments?.getString(ARGS_URL).orEmpty()
        // Glide.with(this) ties the request to this fragment's lifecycle, so it stops when the
        // fragment is destroyed.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .listener(YLPhotoFragmentResourceListener(requireContext(), binding))
            .into(binding.photo)
        return binding.root
    }

    companion object {
        private const val ARGS_URL = "ARGS_URL"

        fun getInstance(url: String) = YLPhotoFragment().apply {
            arguments = Bundle().apply { putString(ARGS_URL, url) }
        }
    }
}
