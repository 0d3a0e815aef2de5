/*
 * Full-screen photo pager dialog that takes a list of links and a starting index as arguments and
 * shows the photos one per page with a "current/total" indicator. It reports the selected page to
 * the parent through a fragment result. newInstance stores the links as JSON because a Bundle
 * cannot hold the list directly, and onCreateView decodes them, fills the adapter, wires the page
 * listener and sets the starting page. Colors, indicator text and indicator visibility live in a
 * LiveData holder, and their observers are attached in onViewCreated after the binding exists.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.core.presentation.view.customview.setOnAnimationClick
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog
import li.yapp.sdk.core.util.YLMoshiUtil
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.model.gson.YLLink
import app.shop.PhotoPagerBindingSetter
import app.shop.PhotoPagerCloseListener

class YLPhotoPagerDialog : FullScreenDialog(), YLPhotoPagerAdapter.CallBack {
    companion object {
        /**
         * Request key and bundle key under which the parent receives the most recently selected
         * page index.
         */
        const val DIALOG_DISMISS_REQUEST_KEY = "DIALOG_DISMISS_REQUEST_KEY"
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"

        // ARGS_LINKS : List<YLLink> インスタンスのJSON文字列
        private const val ARGS_LINKS = "ARGS_LINKS"

        // ARGS_INDEX : 初期選択中のインデックス
        private const val ARGS_INDEX = "ARGS_INDEX"

        fun newInstance(links: List<YLLink>, index: Int): YLPhotoPagerDialog {
            return YLPhotoPagerDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_LINKS, YLMoshiUtil.getListJsonAdapter(YLLink::class.java).toJson(links))
                    putInt(ARGS_INDEX, index)
                }
            }
        }
    }

    lateinit var binding: DialogImagePagerBinding
    /**
     * Created directly along with the dialog instance, so its state is not kept when the fragment
     * is recreated.
     */
    private val viewModel = YLPhotoPagerDialogViewModel()
    /**
     * Lazy so that childFragmentManager is first read only after the fragment is attached.
     */
    private val photoPagerAdapter by lazy { YLPhotoPagerAdapter(childFragmentManager) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // If the background color is null, the window background is left unchanged.
            window?.setBackgroundDrawable(ColorDrawable(viewModel.designConfig.backGroundColor.value ?: return@apply))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogImagePagerBinding.inflate(inflater, container, false)

        // 黒背景をクリックしたら閉じる
        binding.root.setOnClickListener(PhotoPagerCloseListener(this, 0))

        // 画像リンクの取得
        val adapter = YLMoshiUtil.getListJsonAdapter(YLLink::class.java)
        // Missing arguments fall back to an empty string and an index of 0, and a null parse
        // result becomes an empty list.
        val head = arguments?.getString(ARGS_LINKS, "") ?: ""
        val links = adapter.fromJson(head) ?: emptyList()
        val index = arguments?.getInt(ARGS_INDEX, 0) ?: 0

        // 画像の表示を設定
        binding.photoPager.adapter = photoPagerAdapter.apply {
            callBack = this@YLPhotoPagerDialog
            urls.clear()
            urls.addAll(links)
            notifyDataSetChanged()
        }

        // PageChange時の表示をセット
        binding.photoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Each page selection updates the indicator and overwrites the fragment result, so the
            // parent always holds the latest position.
            override fun onPageSelected(position : Int) {
                updateIndicator(position)
                setFragmentResult(DIALOG_DISMISS_REQUEST_KEY, Bundle().apply {
                    putInt(RESULT_INDEX_KEY, position)
                })
            }
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
        })
        // updateIndicator is called directly so the text is set for the starting page; for
        // example, index 2 with 5 links gives "3/5".
        binding.photoPager.currentItem = index
        updateIndicator(index)
        binding.close.setOnAnimationClick(PhotoPagerCloseListener(this,1))
        // The indicator is shown only when there are two or more photos.
        viewModel.indicatorVisibility.setValue(if (links.size > 1) View.VISIBLE else View.GONE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveDataに値の変化があった場合にバインディング
        viewModel.indicatorVisibility.observe(viewLifecycleOwner, PhotoPagerBindingSetter(this,0)::invoke)
        viewModel.designConfig.indicatorBackGroundColor.observe(viewLifecycleOwner, PhotoPagerBindingSetter(this,1)::invoke)
        viewModel.designConfig.iconColor.observe(viewLifecycleOwner, PhotoPagerBindingSetter(this,2)::invoke)
        viewModel.indicatorText.observe(viewLifecycleOwner, PhotoPagerBindingSetter(this,3)::invoke)
    }

    /**
     * Adapter click callback: a tap passed on from a photo page closes the dialog.
     */
    override fun onClick() {
        dismiss()
    }

    private fun updateIndicator(position: Int) {
        // Reads the adapter's count, so it must run after urls has been filled.
        val text = (position + 1).toString() + "/" + photoPagerAdapter.count
        viewModel.indicatorText.setValue(text)
    }
}
