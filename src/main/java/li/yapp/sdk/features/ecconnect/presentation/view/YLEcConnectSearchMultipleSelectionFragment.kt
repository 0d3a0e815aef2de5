/*
 * Shows a list in which the user can tick several items, then hands the ticked item ids back to a
 * view model shared with the parent fragment. The argument parcel supplies the section, the
 * appearance and the row styling. The RecyclerView adapter draws each row, and the androidx
 * selection tracker follows ticks through a key provider (items to positions) and a details lookup
 * (touches to items). The tracker's state is saved with the fragment and restored after the view
 * is rebuilt. Back, the toolbar arrow and OK all run one exit path, which writes the selection,
 * pops the back stack and drops the back callback.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentEcConnectSearchMultipleSelectionBinding
import li.yapp.sdk.databinding.ItemEcConnectSearchMultipleSelectionBinding
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo.ListItem
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

@AndroidEntryPoint(Fragment::class)
class YLEcConnectSearchMultipleSelectionFragment : Hilt_YLEcConnectSearchMultipleSelectionFragment(R.layout.fragment_ec_connect_search_multiple_selection) {

    private var binding: FragmentEcConnectSearchMultipleSelectionBinding? = null

    /**
     * The owner is the parent fragment, so both screens share one view model instance; the cast
     * throws if this fragment has no parent.
     */
    private val viewModel by viewModels<YLEcConnectSearchViewModel>(ownerProducer = { parentFragment as ViewModelStoreOwner })

    /**
     * Built in onViewCreated; until then isSelected answers false and the exit path reports an
     * empty selection.
     */
    private var selectionTracker: SelectionTracker<ListItem>? = null

    //コールバック
    private val backPressureCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    //引数
    private val info by lazy {
        arguments?.let {
            // Android 13 and later use the typed getParcelable; older versions read an untyped
            // Parcelable and safe-cast it, so a value of another type becomes null.
            val param = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getParcelable<SearchMultipleSelectionInfo>(BUNDLE_KEY_INFO, SearchMultipleSelectionInfo::class.java)
            }else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? SearchMultipleSelectionInfo
            }
            // A null here, like absent arguments, falls through to the exception below, so the
            // first read of info fails when the fragment was not built through newInstance.
            param
        } ?: throw IllegalArgumentException("引数が設定されていません")
    }

    //選択状況を返す
    private val isSelected: (ListItem) -> Boolean = { item ->
        selectionTracker?.isSelected(item) ?: false
    }

    //アダプタ
    private val adapter by lazy { MultipleSelectionAdapter(info.appearance.list, isSelected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    //状態を保存
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the selection into the same bundle that onViewCreated later passes to
        // onRestoreInstanceState, keyed by the SELECTION_ID given to the builder.
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentEcConnectSearchMultipleSelectionBinding.bind(view).also { b ->
            b.info = info
            b.toolbar?.let { toolbar ->
                toolbar.navigationIcon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_left
                )?.mutate()?.also {
                    // mutate gives this toolbar its own drawable state, so tinting the arrow does
                    // not recolour other users of the same resource.
                    it.setTint(info.appearance.back.color)
                }
                toolbar.setNavigationOnClickListener {
                    handleBackPress()
                }
            }
        }
        //一覧
        binding?.let { b ->
            b.list?.let { list ->
                adapter.items.clear()
                // The adapter is created lazily once per fragment instance and outlives view
                // rebuilds, so its item list is emptied before being attached to the new list.
                list.adapter = adapter
                //選択状況を追跡
                selectionTracker = SelectionTracker.Builder(
                    SELECTION_ID,
                    list,
                    MultipleSelectionKeyProvider(adapter),
                    MultipleSelectionDetailsLookup(list),
                    StorageStrategy.createParcelableStorage(ListItem::class.java)
                ).withSelectionPredicate(object : SelectionTracker.SelectionPredicate<ListItem>() {
                    // Rejects any key equal to the one EmptyItem returns, so a touch that lands on
                    // no row cannot change the selection.
                    override fun canSetStateForKey(key: ListItem, nextState: Boolean): Boolean {
                        return key != MultipleSelectionDetailsLookup.EmptyItem.selectionKey
                    }

                    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
                        // EmptyItem reports Int.MAX_VALUE, which no real row position reaches, so
                        // position-based changes started off the rows are refused.
                        return position != MultipleSelectionDetailsLookup.EmptyItem.position
                    }
                    override fun canSelectMultiple(): Boolean {
                        return true
                    }
                }).build()

                // Must run after build; on first creation the bundle is null and nothing is
                // restored.
                selectionTracker?.onRestoreInstanceState(savedInstanceState)
            }
        }
        //すべてクリア
        binding?.let {
            it.clear.setOnClickListener { clearSelection() }
        }
        //OKボタン
        binding?.let {
            it.ok.setOnClickListener { handleBackPress() }
        }
        //ローディング
        info.appearance.loading?.let { loading ->
            val color = loading.color
            binding?.let { b ->
                b.loading?.let { view ->
                    view.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                        // KeyPath("**") matches every layer of the animation, and SRC_ATOP keeps
                        // each layer's alpha while painting it in the loading colour.
                        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }
        //状態をすべて監視
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        }

        // Tied to viewLifecycleOwner, so the callback is also removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressureCallback)
    }

    //戻るボタン押下時の動作
    private fun handleBackPress() {
        // Only the itemId of each selected ListItem is passed on, and the list is empty when the
        // tracker is null or nothing is ticked.
        viewModel.setSelectedParam(info.section, selectionTracker?.selection?.toList().orEmpty().map { it.itemId })
        parentFragmentManager.popBackStack()
        // Removed after popping so a later back press goes to the next handler instead of
        // repeating this exit.
        backPressureCallback.remove()
    }

    //選択をクリアする
    private fun clearSelection() {
        selectionTracker?.clearSelection()
    }

    //一覧アダプタ
    class MultipleSelectionAdapter(
        private val appearance: SearchSelectionAppearance.List,
        private val isSelected: (ListItem) -> Boolean
    ) : RecyclerView.Adapter<MultipleSelectionViewHolder>() {

        /**
         * Shared with the key provider, which maps positions through this list, so editing it
         * changes which key each position has.
         */
        val items = arrayListOf<ListItem>()
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleSelectionViewHolder {
            val b = ItemEcConnectSearchMultipleSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return MultipleSelectionViewHolder(b)
        }

        override fun onBindViewHolder(holder: MultipleSelectionViewHolder, position: Int) {
            val item = items[position]
            val b = holder.binding
            b.info = item
            b.appearance = appearance

            // Selection is read through the callback at bind time, so a row's look changes only
            // when that row is rebound.
            if (isSelected(items[position])) {
                b.itemContainer.setBackgroundColor(appearance.selectedBackgroundColor)
                b.title.setTextColor(appearance.selectedTitleColor)
                b.title.setTypeface(null, appearance.selectedTitleStyle)
                b.title.textSize = appearance.selectedTitleSize
                b.check.visibility = View.VISIBLE
            } else {
                b.itemContainer.setBackgroundColor(Color.TRANSPARENT)
                b.title.setTextColor(appearance.titleColor)
                b.title.setTypeface(null, appearance.titleStyle)
                b.title.textSize = appearance.titleSize
                // INVISIBLE rather than GONE keeps the check mark's space, so titles line up
                // whether ticked or not.
                b.check.visibility = View.INVISIBLE
            }
        }
    }

    class MultipleSelectionViewHolder(val binding: ItemEcConnectSearchMultipleSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    //キー
    class MultipleSelectionKeyProvider(
        private val adapter: MultipleSelectionAdapter
    ) : ItemKeyProvider<ListItem>(SCOPE_MAPPED) {
        /**
         * SCOPE_MAPPED lets the tracker ask for the key of any position, not only rows on screen,
         * so lookups go straight to the adapter list.
         */
        override fun getKey(position: Int): ListItem {
            return adapter.items[position]
        }

        override fun getPosition(key: ListItem): Int {
            // indexOf compares with equals and returns -1 for a key no longer in the list, which
            // RecyclerView treats as NO_POSITION.
            return adapter.items.indexOf(key)
        }
    }

    class MultipleSelectionDetailsLookup(
        private val recyclerView: RecyclerView
    ) : ItemDetailsLookup<ListItem>() {
        @Suppress("DEPRECATION")
        override fun getItemDetails(event: MotionEvent): ItemDetails<ListItem> {

            val view = recyclerView.findChildViewUnder(event.x, event.y)

            // A touch off any row, or on a view with another holder type, yields EmptyItem rather
            // than null, and the selection predicate then refuses it.
            return (view?.let { childView ->
                val holder = recyclerView.getChildViewHolder(childView) as? MultipleSelectionViewHolder

                holder?.let {
                    object : ItemDetails<ListItem>() {
                        override fun getPosition(): Int {
                            return it.absoluteAdapterPosition
                        }

                        override fun getSelectionKey(): ListItem? {
                            // The key is the ListItem bound into the row in onBindViewHolder, so
                            // it matches the key provider's entry for that position.
                            return it.binding.info
                        }

                        override fun inSelectionHotspot(e: MotionEvent): Boolean {
                            // The whole row counts as the hotspot, so a single tap toggles the
                            // item without a long press first.
                            return true
                        }
                    }
                }
            }) ?: EmptyItem
        }

        object EmptyItem: ItemDetails<ListItem>() {
            override fun getPosition(): Int {
                return Int.MAX_VALUE
            }
            override fun getSelectionKey(): ListItem {
                // Returns a fresh ListItem on each call; the predicate compares keys against it
                // with equals.
                return ListItem()
            }
        }
    }

    companion object {
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private const val SELECTION_ID = "SELECTION_ID"
        private val TAG = YLEcConnectSearchMultipleSelectionFragment::class.simpleName
        /**
         * Packs info under BUNDLE_KEY_INFO, the key the lazy info reader looks up.
         */
        fun newInstance(
            info: SearchMultipleSelectionInfo
        ): YLEcConnectSearchMultipleSelectionFragment{
            return YLEcConnectSearchMultipleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        BUNDLE_KEY_INFO,
                        info
                    )
                }
            }
        }
    }
}
