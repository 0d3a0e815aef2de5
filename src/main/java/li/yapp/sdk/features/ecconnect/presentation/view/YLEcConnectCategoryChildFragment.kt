/*
 * Shows one level of a category picker as a list whose first row is the current parent category
 * and whose other rows are its children. newInstance packs the title, category info, position and
 * appearance into the arguments and sets a listener, and onCreate sets up the ViewModel with the
 * appearance and the hosting screen's ViewModel. The ViewModel's parentCategory and childCategory
 * LiveData fill the adapter. Each onResume calls reloadData, which passes the stored lastCategory
 * to the ViewModel and asks it to update. Category picks and back steps come back through the
 * ViewModel callback and go on to the listener.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellEcConnectCategoryChildBinding
import li.yapp.sdk.databinding.CellEcConnectCategoryParentBinding
import li.yapp.sdk.databinding.FragmentEcConnectCategoryChildBinding
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryChildCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel

/**
 * EC-CONNECT用 カテゴリ設定画面(子)
 */
@AndroidEntryPoint
class YLEcConnectCategoryChildFragment : Hilt_YLEcConnectCategoryChildFragment(), YLEcConnectCategoryChildViewModel.Callback {


    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null check and
     * does nothing while no view exists.
     */
    private var binding: FragmentEcConnectCategoryChildBinding? = null
    /**
     * Set by showView and cleared by hideView. Only onViewCreated and reloadData turn it into a
     * VISIBLE root, so showView alone changes nothing on screen until one of them runs.
     */
    private var visible = false

    @Inject
    lateinit var viewModelFactory: YLEcConnectCategoryChildViewModel.Factory
    private val titleLabel: String by lazy { arguments?.getString(ARGUMENT_TITLE) ?: "" }
    /**
     * Uses the typed getParcelable on API 33 and later and a cast below that. The !! throws if the
     * arguments or this entry are missing or of another type, first when the ViewModel factory
     * reads it.
     */
    private val categoryInfo: QueryParamInfo.SingleSelectionParam by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARGUMENT_CATEGORY_INFO) as? QueryParamInfo.SingleSelectionParam
            }
        }!!
    }
    /**
     * Falls back to 0 when there are no arguments, and getInt also gives 0 for a missing key.
     */
    private val position: Int by lazy { arguments?.getInt(ARGUMENT_POSITION) ?: 0 }
    /**
     * Passes this fragment as the callback, so the ViewModel's selectCategory and backCategory
     * calls arrive in the overrides below.
     */
    private val viewModel by viewModels<YLEcConnectCategoryChildViewModel>(factoryProducer = {
        YLEcConnectCategoryChildViewModel.provideFactory(
            viewModelFactory,
            titleLabel,
            categoryInfo,
            position,
            this
        )
    })

    /**
     * Needs a YLEcConnectCategoryFragment as the parent fragment, otherwise throws
     * IllegalStateException on first access, which is in onCreate.
     */
    private val parentViewModel: YLEcConnectCategoryViewModel by lazy {
        (parentFragment as? YLEcConnectCategoryFragment)?.viewModel ?: throw IllegalStateException()
    }

    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"
        /**
         * The listener is set on the instance rather than in the Bundle, so it lasts only as long
         * as this object.
         */
        fun newInstance(
            title: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            listener: CategorySelectListener,
        ) = YLEcConnectCategoryChildFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_TITLE, title)
                putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                putInt(ARGUMENT_POSITION, position)
                putParcelable(ARGUMENT_APPEARANCE, appearance)
            }
            this.listener = listener
        }
    }

    /**
     * Assigned by newInstance and not stored in the arguments; a page the pager restores without
     * newInstance takes the parent's ViewModel in onCreate, as getItem passes it.
     */
    private lateinit var listener: CategorySelectListener
    interface CategorySelectListener {
        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean = true)
        fun backCategory(position: Int)
    }

    override fun backCategory(position: Int) {
        listener.backCategory(position)
    }

    class CategoryParentViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding: CellEcConnectCategoryParentBinding? = DataBindingUtil.bind(view)
    }

    class CategoryChildViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding: CellEcConnectCategoryChildBinding? = DataBindingUtil.bind(view)
    }

    private lateinit var adapter :CategoryAdapter

    /**
     * 選択したカテゴリ情報
     */
    private var lastCategory: QueryParamInfo.SingleSelectionParam? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only fills the listener when newInstance did not, so a listener passed in explicitly is
        // never replaced.
        if (!::listener.isInitialized) listener = parentViewModel
        val appearance: SearchSelectionAppearance? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
            }
        }
        // Without an appearance argument, setup is skipped and the ViewModel never receives the
        // parent ViewModel.
        if(appearance != null) {
            viewModel.setup(appearance, parentViewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentEcConnectCategoryChildBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        position
        reloadData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.toString()
        savedInstanceState.toString()
        adapter = CategoryAdapter()
        binding?.let { rootBinding ->
            rootBinding.list.adapter = adapter
            // Applies a showView call that was made before the view existed.
            if(visible) {
                rootBinding.root.visibility = View.VISIBLE
            }
            rootBinding.lifecycleOwner = viewLifecycleOwner
            rootBinding.viewModel = viewModel
        }
        // Null values are ignored. Each new value replaces the adapter data and redraws every row.
        viewModel.parentCategory.observe(viewLifecycleOwner) { cell ->
            if(cell != null) {
                adapter.parentCell = cell
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.childCategory.observe(viewLifecycleOwner) { cells ->
            if(cells != null) {
                adapter.childCells = cells
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only stores the value. The ViewModel sees it on the next reloadData, for example from
     * onResume.
     */
    fun setChildCategory(lastCategory: QueryParamInfo.SingleSelectionParam?) {
        this.lastCategory = lastCategory
    }

    fun showView() {
        visible = true
    }

    /**
     * Hides the root at once if a view exists. Otherwise only the flag changes.
     */
    fun hideView() {
        visible = false
        binding?.let { rootBinding ->
            rootBinding.root.visibility = View.GONE
        }
    }

    /**
     * Runs from onResume and may also be called from outside. The root is made visible only when
     * the visible flag is set, but the categories are updated either way.
     */
    fun reloadData() {
        position
        if(visible) {
            binding?.let {
                it.root.visibility = View.VISIBLE
            }
            // Resets the ViewModel's isClickingButton flag each time a visible page reloads.
            viewModel.isClickingButton = false
        }
        // Set before updateCategories so the update sees the latest selection.
        viewModel.lastCategory = lastCategory
        viewModel.updateCategories()
    }

    /**
     * カテゴリが選択された時のコールバック
     */
    override fun selectCategory(category: QueryParamInfo.SingleSelectionParam, goChild: Boolean) {
        category.toString()
         // Passes goChild through unchanged, so the listener receives the same value the ViewModel
         // chose.
         listener.selectCategory(category, goChild)
    }

    /**
     * Row 0 is always the parent cell and rows 1 to n are childCells[0] to childCells[n-1].
     */
    private inner class CategoryAdapter:
                                RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var parentCell: YLEcConnectCategoryParentCell? = null
        var childCells: List<YLEcConnectCategoryChildCell> = listOf()

        override fun getItemCount(): Int {
            // With 3 children this gives 4 rows. With none it gives 0, so the parent row is hidden
            // even when parentCell is set.
            return if (childCells.isEmpty()) 0 else childCells.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            // Type 0 for the parent row and 1 for the rest, matching the branches in
            // onCreateViewHolder.
            return if (position == 0) 0 else 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.toString()
            if (holder is CategoryParentViewHolder) {
                // If parentCell is still null, the parent row is left as it was inflated.
                parentCell?.let { cell ->
                    holder.binding?.let {
                        it.cell = cell
                        it.viewModel = viewModel
                        it.lifecycleOwner = viewLifecycleOwner
                        // A top-level category shows the ViewModel's categoryTitle. For example,
                        // breadcrumb ["A"] with value.id "A" counts as top-level. A longer
                        // breadcrumb, or a single id that differs from value.id, uses the
                        // category's own label.
                        val parentName =
                            if (cell.category.idBreadCrumb.size == 1 && cell.category.value.id == cell.category.idBreadCrumb[0]) {
                                viewModel.categoryTitle.value ?: ""
                            } else {
                                cell.category.label
                            }
                        // The name is placed into the ec_connect_search_select_prefix format
                        // string.
                        it.parentName.text = it.root.resources.getString(R.string.ec_connect_search_select_prefix, parentName)
                    }
                }
            } else if (holder is CategoryChildViewHolder) {
                holder.binding?.let {
                    // Shifts by one for the parent row, so row 1 binds childCells[0].
                    it.cell = childCells[position - 1]
                }
                holder.binding?.let {
                    it.lifecycleOwner = viewLifecycleOwner
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            parent.toString()
            return if (viewType == 0) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_category_parent, parent, false)
                CategoryParentViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_category_child, parent, false)
                CategoryChildViewHolder(view)
            }
        }
    }
}
