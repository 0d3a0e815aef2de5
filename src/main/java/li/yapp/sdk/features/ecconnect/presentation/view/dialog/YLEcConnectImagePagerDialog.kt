package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.databinding.PagerEcConnectImageBinding

/**
 * 商品詳細の画像を全画面で拡大表示するダイアログ
 *
 * 最初の画像はタップした位置から画面の中央へ動いて表示し、動いている間はページを送れない。
 * ページを送るたびに [Callback.changeImagePosition] で詳細画面のページャーを合わせる。
 */
@AndroidEntryPoint
class YLEcConnectImagePagerDialog : Hilt_YLEcConnectImagePagerDialog() {

    interface Callback {
        fun changeImagePosition(position: Int)
    }

    lateinit var binding: DialogImagePagerBinding

    private var callback: Callback? = null

    private val imageUrls: List<String>
        get() = arguments?.getStringArrayList(ARGS_IMAGE_LIST).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        binding = DialogImagePagerBinding.inflate(inflater, container, false)
        val position = arguments?.getInt(ARGS_POSITION, 0) ?: 0

        binding.photoPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = imageUrls.size
            override fun getItem(position: Int): Fragment = YLEcConnectImageFragment.newInstance(position)
        }
        binding.photoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
                callback?.changeImagePosition(position)
            }
        })
        binding.photoPager.currentItem = position
        updateIndicator(position)
        binding.indicatorContainer.visibility = if (imageUrls.size > 1) View.VISIBLE else View.GONE
        binding.close.setOnClickListener { dismiss() }
        return binding.root
    }

    /** ページ送りの可否 (画像が動いている間は止める) */
    fun changeSwipeEnable(isEnabled: Boolean) {
        binding.photoPager.scrollable = isEnabled
    }

    private fun updateIndicator(position: Int) {
        binding.indicatorText.text = "${position + 1}/${imageUrls.size}"
    }

    /**
     * 画像 1 枚のページ
     */
    class YLEcConnectImageFragment : Fragment() {

        lateinit var binding: PagerEcConnectImageBinding

        val dialogFragment: YLEcConnectImagePagerDialog
            get() = requireParentFragment() as YLEcConnectImagePagerDialog

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = PagerEcConnectImageBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val position = requireArguments().getInt(ARGS_POSITION)
            val dialogArgs = dialogFragment.requireArguments()
            dialogFragment.imageUrls.getOrNull(position)?.let { url ->
                Glide.with(this).load(url).into(binding.itemImage)
            }
            // 開いた画像だけ、タップした位置から中央へ動かす (一度だけ)
            if (savedInstanceState == null && position == dialogArgs.getInt(ARGS_POSITION) &&
                !dialogArgs.getBoolean(ARGS_OPENED)
            ) {
                dialogArgs.putBoolean(ARGS_OPENED, true)
                dialogFragment.changeSwipeEnable(false)
                val baseHeight = dialogArgs.getInt(ARGS_HEIGHT)
                val offsetY = dialogArgs.getFloat(ARGS_OFFSET_Y)
                view.post {
                    // オフセットは詳細画面の中央から測った値なので、このダイアログの中央に合わせる
                    binding.itemImage.translationY = offsetY + (view.height - baseHeight) / 2f
                    binding.itemImage.viewTreeObserver.addOnGlobalLayoutListener(YLEcConnectImageLayoutListener(this))
                    binding.itemImage.requestLayout()
                }
            }
        }

        companion object {
            fun newInstance(position: Int) = YLEcConnectImageFragment().apply {
                arguments = Bundle().apply { putInt(ARGS_POSITION, position) }
            }
        }
    }

    companion object {
        private const val ARGS_IMAGE_LIST = "ARGS_IMAGE_LIST"
        private const val ARGS_POSITION = "ARGS_POSITION"
        private const val ARGS_HEIGHT = "ARGS_HEIGHT"
        private const val ARGS_OFFSET_Y = "ARGS_OFFSET_Y"
        private const val ARGS_OPENED = "ARGS_OPENED"

        /**
         * @param imageList 画像の URL
         * @param position 最初に表示する画像
         * @param height 詳細画面の高さ
         * @param offsetY 詳細画面の中央から、タップした画像の中央までの距離
         */
        fun newInstance(
            imageList: ArrayList<String>,
            position: Int,
            height: Int,
            offsetY: Float,
            callback: Callback,
        ) = YLEcConnectImagePagerDialog().apply {
            this.callback = callback
            arguments = Bundle().apply {
                putStringArrayList(ARGS_IMAGE_LIST, imageList)
                putInt(ARGS_POSITION, position)
                putInt(ARGS_HEIGHT, height)
                putFloat(ARGS_OFFSET_Y, offsetY)
            }
        }
    }
}
