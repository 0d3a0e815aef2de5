/*
 * Runs a search screen for news items. It is launched with a request URL, which it hands to
 * YLPrSearchViewModel, and it shows the view model's cells in a RecyclerView. The search bar's
 * text, focus and keyboard action are fed into the view model. The view model calls back through
 * its Callback interface to redirect, cancel, hide the keyboard or refocus the bar. That callback
 * is set in onCreate and cleared in onDestroy. A redirect returns the link's href as the activity
 * result, which the caller reads back with parseActivityResult.
 */
package li.yapp.sdk.features.news.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLPrSearchActivity: YLPrSearchViewModel.Callback, Hilt_YLPrSearchActivity() {
    private lateinit var binding: ActivityPrSearchBinding
    private val viewModel: YLPrSearchViewModel by viewModels()
    /**
     * Created at construction with the activity as its context. The same instance is the list
     * adapter, Glide's preload model provider and its preload size provider.
     */
    private val adapter = Adapter(this)

    companion object {
        private const val EX_REQUEST_URL = "EX_REQUEST_URL"
        private const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        // onCreate reads this extra back under the same key and passes it to setUrl. A launch
        // intent built any other way gives setUrl null.
        fun createLaunchIntent(context: Context, uri: Uri) = Intent(context, YLPrSearchActivity::class.java).apply {
            putExtra(EX_REQUEST_URL, uri.toString())
        }

        fun parseActivityResult(data: Intent): Uri {
            // Reads the href that redirect stores. When the extra is absent it parses an empty
            // string, so it does not throw and does not return null.
            return Uri.parse(data.getStringExtra(EX_TRANSITION_URL) ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The URL and the callback are set before bindViewModel attaches the listeners, so events
        // from those listeners already reach a configured view model and this activity.
        viewModel.setUrl(intent.getStringExtra(EX_REQUEST_URL))
        viewModel.setCallback(this)
        bindViewModel()

        val app = application as BaseApplication
        // The list title colour of the app design; black when none is set.
        val textColor = app.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_TITLE)
            ?.takeIf { it.isNotEmpty() }?.let { android.graphics.Color.parseColor(it) } ?: android.graphics.Color.BLACK

        // color filters
        val filter = SimpleColorFilter(textColor)
        val textColorCallBack = LottieValueCallback<ColorFilter>(filter)
        // "**" matches every layer, so the whole progress animation is tinted with the list title
        // colour.
        val keyPath = KeyPath("**")
        binding.progress.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, textColorCallBack)

        // search bar
        val background = GradientDrawable()
        // Uses the text colour at 10% alpha, so the bar is a faint tint of the same colour as the
        // titles.
        background.setColor(YLColorUtil.changeAlpha(textColor, 0.1f))
        background.cornerRadius = resources.getDimension(R.dimen.pr_search_serch_bar_radius)
        binding.searchBar.background = background

        // list
        val preloadSizeProvider = adapter
        // Glide starts loading the images of the next 10 rows ahead of the scroll, using the
        // adapter's URLs and sizes.
        val preloader = RecyclerViewPreloader(Glide.with(this), adapter, preloadSizeProvider, 10)
        binding.resultList.adapter = adapter
        binding.resultList.addOnScrollListener(preloader)

        // スクロール位置調整
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Every insertion, wherever it lands in the list, jumps the list back to the first
                // row. New results or history therefore always show from the top.
                val manager = binding.resultList.layoutManager as? LinearLayoutManager ?: return
                // 実際のスクロール位置とは関係なく強制的にトップにスクロールさせる
                manager.scrollToPosition(0)
            }
        })

        // セルのスワイプ処理
        val itemTouchHelperCallback = object: ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT, ItemTouchHelper.LEFT) {
            // Drag is declared for LEFT as well, but because this returns false, no row is ever
            // moved.
            override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is in the adapter's current list, which is the last list whose diff
                // has been committed. The view model decides what the swiped row means.
                viewModel.onHistoryCellSwiped(viewHolder.bindingAdapterPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

        viewModel.cells.observe(this) {
            it?.let { cells -> adapter.submitList(cells) }
            // Swiping is attached only while at least one history cell is present. Attaching null
            // detaches it, so a list of search results alone cannot be swiped.
            if (it!!.any { item -> item.cellType == YLPrSearchCell.CellType.HISTORY }) {
                itemTouchHelper.attachToRecyclerView(binding.resultList)
            } else {
                itemTouchHelper.attachToRecyclerView(null)
            }
        }

        // This, historyData and deleteHistory each show the error snackbar only on Failed, and
        // ignore every other state. resultData is also observed in bindViewModel, and both
        // observers run.
        viewModel.resultData.observe(this) {
            when (it) {
                YLPrSearchViewModel.Action.Failed -> {
                    showErrorSnackbar()
                }
                else -> {}
            }
        }

        viewModel.historyData.observe(this) {
            when (it) {
                YLPrSearchViewModel.Action.Failed -> {
                    showErrorSnackbar()
                }
                else -> {}
            }
        }

        viewModel.deleteHistory.observe(this) {
            when (it) {
                YLPrSearchViewModel.Action.Failed -> {
                    showErrorSnackbar()
                }
                else -> {}
            }
        }
    }

    /**
     * activity_pr_search is a plain view binding, so the view model is tied to its views here: the
     * search text and keyboard action, focus, the cancel button, the result count and the colours.
     */
    private fun bindViewModel() {
        // The stored text is set before the watcher is added, so restoring it does not write back
        // into searchText.
        binding.searchBarText.setText(viewModel.searchText.value)
        binding.searchBarText.doAfterTextChanged { viewModel.searchText.value = it?.toString().orEmpty() }
        binding.searchBarText.setOnFocusChangeListener { _, hasFocus -> viewModel.onFocusChanged(hasFocus) }
        // The view model's return value tells the EditText whether the action was consumed.
        binding.searchBarText.setOnEditorActionListener { _, actionId, event -> viewModel.onSearchAction(actionId, event) }
        binding.cancelButton.setOnClickListener { viewModel.onCancelClick() }
        binding.resultCountText.setOnClickListener { viewModel.onResultCountClick() }
        // The count is formatted as a string into the pr_search_result_count resource.
        viewModel.resultCount.observe(this) { count ->
            binding.resultCountText.text = getString(R.string.pr_search_result_count, count.toString())
        }
        // The count and the progress show only while a search is running or done.
        viewModel.resultData.observe(this) { action ->
            binding.resultCountText.isVisible = action == YLPrSearchViewModel.Action.Done
            // Done shows the count and InProgress shows the progress; any other state hides both.
            binding.progressBarContainer.isVisible = action == YLPrSearchViewModel.Action.InProgress
        }
        viewModel.backgroundColor.observe(this) { binding.prSearchContainer.setBackgroundColor(it) }
        viewModel.searchBarIconColor.observe(this) { binding.searchBarIcon.setColorFilter(it) }
        viewModel.cancelButtonTextColor.observe(this) { binding.cancelButton.setTextColor(it) }
        viewModel.resultCountTextColor.observe(this) { binding.resultCountText.setTextColor(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity across configuration changes, so its reference
        // to the activity is dropped here.
        viewModel.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // The search bar gets focus on every resume, including the first.
        focusSearchBar()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After a finished search, Back refocuses the search bar, and super is not called. In
        // every other case the key gets the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.resultData.value == YLPrSearchViewModel.Action.Done) {
            focusSearchBar()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResultCountClick() {
        focusSearchBar()
    }

    override fun redirect(link: YLLink) {
        // The href goes back to the caller under EX_TRANSITION_URL, where parseActivityResult
        // reads it.
        setResult(RESULT_OK, Intent().apply { putExtra(EX_TRANSITION_URL, link.href) })
        finish()
    }

    override fun onCancelClick() {
        finish()
    }

    private fun showErrorSnackbar() {
        hideSoftwareKeyboard()
        // The keyboard is hidden before the snackbar is shown.
        makeSnackbar(binding.root).show()
    }

    override fun hideSoftwareKeyboard() {
        // Nothing happens unless the focused view is an EditText.
        val editText = currentFocus as? EditText ?: return
        editText.clearFocus()

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The second call, with the application window token, is made only when the first call
        // reports that it hid the keyboard.
        if (imm.hideSoftInputFromWindow(editText.windowToken, 0)) {
            imm.hideSoftInputFromWindow(editText.applicationWindowToken, 0)
        }
    }

    private fun focusSearchBar() {
        binding.searchBarText.requestFocus()
    }

    /**
     * リスト用アダプタ
     */
    class Adapter(val context: Context) : ListAdapter<YLPrSearchCell, RecyclerView.ViewHolder>(DiffCallback),
            ListPreloader.PreloadModelProvider<String>, ListPreloader.PreloadSizeProvider<String> {

        companion object {
            private const val TYPE_SEARCH_RESULT = 0
            private const val TYPE_HISTORY = 1
        }

        /**
         * Maps the cell type to a view type. onCreateViewHolder treats any value other than
         * TYPE_HISTORY as a search result.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position).cellType) {
            YLPrSearchCell.CellType.SEARCH_RESULT ->    TYPE_SEARCH_RESULT
            YLPrSearchCell.CellType.HISTORY ->          TYPE_HISTORY
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            LayoutInflater.from(parent.context).also { inflater ->
                return when (viewType) {
                    TYPE_HISTORY -> PrHistoryViewHolder(CellPrHistoryBinding.inflate(inflater, parent, false))
                    else -> PrSearchViewHolder(CellPrSearchBinding.inflate(inflater, parent, false))
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is PrSearchViewHolder -> getItem(position).let { cell ->
                    holder.binding.title.text = cell.title
                    holder.binding.image.loadImage(cell.imageUrl)
                    // The listener is set again on every bind, so a recycled holder always runs
                    // the click action of its current cell.
                    holder.binding.cellPrSearchContainer.setOnClickListener { cell.onClick() }
                }
                is PrHistoryViewHolder -> getItem(position).let { cell ->
                    holder.binding.title.text = cell.title
                    holder.binding.image.loadImage(cell.imageUrl)
                    // The label marks a searched word, which is a history cell without a link.
                    holder.binding.label.isVisible = cell.link == null
                    holder.binding.cellPrHistoryContainer.setOnClickListener { cell.onClick() }
                }
                else -> return
            }
        }

        override fun getPreloadItems(position: Int): List<String> {
            // A cell with an empty image URL gives no preload item, so Glide skips that row.
            return getItem(position).imageUrl.takeIf { it.isNotEmpty() }?.let {
                listOf(it)
            } ?: emptyList()
        }

        override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int): IntArray? {
            // The width and height come from the image URL itself. The result is null when
            // YLImageUtil can parse no size from it.
            return YLImageUtil.parseImageUrlToSize(context, imageUrl)?.let { size ->
                intArrayOf(size.width, size.height)
            }
        }

        override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*>? {
            // The preload request asks for the original size, as the bound cells do through
            // loadImage.
            return YLGlideSupport.with(context).getRequest(imageUrl, null, false, false, Target.SIZE_ORIGINAL)
        }

        object DiffCallback : DiffUtil.ItemCallback<YLPrSearchCell>() {
            override fun areItemsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean {
                // Rows count as the same item when their titles match. Two cells with equal titles
                // are then treated as one item that moved or changed.
                return oldItem.title == newItem.title
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: YLPrSearchCell, newItem: YLPrSearchCell): Boolean {
                // The contents are compared with equals, which YLPrSearchCell must implement for
                // changed rows to be rebound.
                return oldItem == newItem
            }
        }
    }

    /**
     * 単一ViewのViewHolder
     */
    class PrSearchViewHolder(val binding: CellPrSearchBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * 検索履歴セル
     */
    class PrHistoryViewHolder(val binding: CellPrHistoryBinding): RecyclerView.ViewHolder(binding.root)
}
