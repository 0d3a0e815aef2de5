/*
 * Shows a hierarchical category picker as a pager of up to 20 pages, where each page is a
 * YLEcConnectCategoryChildFragment for one level of depth. newInstance packs the title, current
 * selection, category tree and appearance into arguments, and lazy properties read them back.
 * onCreate seeds the view model with the current selection, and every child page gets that view
 * model. Through its Callback the fragment moves forward with goChild and back with backCategory,
 * passes a chosen category on with changeParam, and closes with closeCategory.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.databinding.FragmentEcConnectCategoryBinding
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

@AndroidEntryPoint
internal class YLEcConnectCategoryFragment : Hilt_YLEcConnectCategoryFragment(), YLEcConnectCategoryViewModel.Callback {

    companion object {
        /**
         * The listener is set as a plain field rather than stored in arguments, so a fragment the
         * system recreates has none; onViewCreated checks for this.
         */
        fun newInstance(
            title: String,
            selectCategory: QueryParamInfo.SingleSelectionParam?,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener
        ): YLEcConnectCategoryFragment {
            return YLEcConnectCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putParcelable(ARGUMENT_SELECT_CATEGORY, selectCategory)
                    putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                    putParcelable(ARGUMENT_APPEARANCE, appearance)
                }
                this.listener = listener
            }
        }

        private const val TAG = "YLEcConnectCategoryFragment"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_SELECT_CATEGORY = "ARGUMENT_SELECT_CATEGORY"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"
        /**
         * This is the page count the adapter reports, so page indexes run from 0 to 19 and each
         * index is one level of depth.
         */
        internal const val CATEGORY_PAGE_MAX = 20
    }

    @Inject
    lateinit var viewModelFactory: YLEcConnectCategoryViewModel.Factory

    private val title: String by lazy {
        arguments?.getString(ARGUMENT_TITLE) ?: ""
    }

    /**
     * This is null when nothing is selected. API 33 and later use the typed getParcelable, older
     * versions cast the result, and a value of the wrong type also gives null.
     */
    private val selectCategory: QueryParamInfo.SingleSelectionParam? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_SELECT_CATEGORY, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGUMENT_SELECT_CATEGORY) as? QueryParamInfo.SingleSelectionParam
            }
        }
    }

    /**
     * The !! throws on first read if the arguments are missing or hold another type; the first
     * read happens when the adapter builds a page.
     */
    private val categoryInfo: QueryParamInfo.SingleSelectionParam by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
            }
        }!!
    }

    private val appearance: SearchSelectionAppearance by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
            }
        }!!
    }

    private var binding: FragmentEcConnectCategoryBinding? = null
    /**
     * The view model is built from the injected factory, and this same instance is handed to every
     * page in getItem.
     */
    val viewModel by viewModels<YLEcConnectCategoryViewModel> {
        YLEcConnectCategoryViewModel.provideFactory(viewModelFactory, this)
    }
    private var pagerAdapter: CategoryPagerAdapter? = null

    /**
     * コールバックリスナ
     */
    lateinit var listener: SearchParamChangeListener

    /**
     * backCategory and closeCategory return at once while this is set. closeCategory never clears
     * it, so once closing starts, later back or close requests are ignored.
     */
    private var isTransitioning = false

    interface SearchParamChangeListener {
        fun changeParam(item: QueryParamInfo.BaseParam)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, so the view model holds the selection before the pages are
        // built.
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEcConnectCategoryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (rotation, process restore) without newInstance: there is no
        // listener to hand a choice to, so close as the back key on the first page does.
        if (!::listener.isInitialized) {
            fragmentManager?.popBackStack()
            return
        }

        pagerAdapter = CategoryPagerAdapter(childFragmentManager)
        binding?.let { binding ->
            binding.categoryPager.adapter = pagerAdapter
            binding.categoryPager.setCurrentItem(0, false)
            // A false value for scrollable means pages change only through setCurrentItem calls in
            // this class.
            binding.categoryPager.scrollable = false
            (pagerAdapter?.instantiateItem(binding.categoryPager, 0) as? YLEcConnectCategoryChildFragment)?.also {
                it.showView()
                it.setChildCategory(selectCategory)
            }

            binding.root.apply {
                isFocusableInTouchMode = true
                requestFocus()
                // 戻るキーで前の階層へ、先頭ページなら一覧を閉じる
                setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        // For example, on page 2 the back key moves to page 1, and on page 0 it
                        // closes the picker.
                        val position = binding.categoryPager.currentItem
                        if (position > 0) backCategory(position - 1) else closeCategory()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * The target page is shown and reloaded before the pager scrolls to it, so it already has
     * content as it slides in. The flag is set and cleared inside this one call, so it only blocks
     * calls made during it.
     */
    override fun backCategory(position: Int) {
        if (isTransitioning) return
        isTransitioning = true
        binding?.let {
            // 遷移先ページを表示・再読み込みしてからページ遷移
            (pagerAdapter?.instantiateItem(it.categoryPager, position) as? YLEcConnectCategoryChildFragment)?.also {
                it.showView()
                it.reloadData()
            }
            it.categoryPager.setCurrentItem(position, true)
        }
        isTransitioning = false
    }

    /**
     * The listener hears about the choice first. Closing is posted 120 ms later on the view, and
     * if the view is already gone nothing is posted.
     */
    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        listener.changeParam(category)
        view?.postDelayed({ closeCategory() }, 120L)
    }

    override fun closeCategory() {
        if (isTransitioning) return
        isTransitioning = true
        binding?.let {
            val position = it.categoryPager.currentItem
            // Hides the page just before the current one; on page 3, for example, this hides page
            // 2.
            if (position > 0)
                (pagerAdapter?.instantiateItem(it.categoryPager, position - 1) as? YLEcConnectCategoryChildFragment)?.hideView()
        }

        // Pops this fragment off the back stack of the manager that added it.
        fragmentManager?.popBackStack()
    }

    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        pagerAdapter?.let {
            // The page index comes from the breadcrumb length; a breadcrumb of three ids moves the
            // pager to page 2.
            binding?.categoryPager?.setCurrentItem(parent.idBreadCrumb.size - 1, true)

            // currentFragment is whichever page the adapter last marked as primary, and it is
            // given the new parent and reloaded.
            it.currentFragment?.apply {
                showView()
                setChildCategory(parent)
                reloadData()
            }
        }
    }

    /**
     * Each page is built from its position, so a child fragment knows its depth.
     * FragmentStatePagerAdapter saves the state of pages that go off screen and drops their
     * fragments.
     */
    inner class CategoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        var currentFragment: YLEcConnectCategoryChildFragment? = null

        override fun getItem(position: Int): YLEcConnectCategoryChildFragment {
            return YLEcConnectCategoryChildFragment.newInstance(
                title,
                categoryInfo,
                position,
                appearance,
                viewModel
            )
        }

        override fun getCount() = CATEGORY_PAGE_MAX

        /**
         * Records the page the pager treats as current; any other type becomes null.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            currentFragment = `object` as? YLEcConnectCategoryChildFragment
            super.setPrimaryItem(container, position, `object`)
        }
    }
}
