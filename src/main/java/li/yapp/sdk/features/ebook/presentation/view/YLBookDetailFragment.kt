/*
 * Shows the details of one ebook entry at a time. The view model emits book details. Each emission
 * stores the entries and screen name, sends screen tracking and binds the entry at index 0. Page
 * changes reported by the horizontal scroll view rebind the entry at that page. bindEntry fills
 * the text fields, rebuilds the tagged category rows, recolors them from the design settings, and
 * wires the read and buy buttons to send an analytics event and then open the link through the
 * view model. The binding exists only between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.compose.material3.CircularProgressIndicator
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.entity.BookDetailDesignSettings
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel

@AndroidEntryPoint
class YLBookDetailFragment : Hilt_YLBookDetailFragment(), YLHorizontalScrollViewDelegate {
    companion object {
        /**
         * Marks the rows added at runtime so the next bindEntry can find and remove them; rows
         * without this tag stay in place.
         */
        private const val INFOTABLE_TAG = "AfterInsert"
    }

    var binding: FragmentBookDetailBinding? = null
    /**
     * The factory gets functionId and the "id" query parameter of tabbarLink.href, or an empty
     * string when it is missing; for example, ".../a/b?id=7" gives "b" and "7".
     */
    val viewModel: BookDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BookDetailViewModel.Factory> { factory ->
                factory.create(functionId, Uri.parse(tabbarLink.href).getQueryParameter("id") ?: "")
            }
        },
    )

    var screenName: String? = null
    private var screenTitle: String? = null

    /**
     * The last path segment of tabbarLink.href, or empty when there is none; it is computed once,
     * on first use.
     */
    private val functionId by lazy { Uri.parse(tabbarLink.href).lastPathSegment ?: "" }

    var entries: List<YLBookDetailJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.progress.setContent { CircularProgressIndicator() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops with the view; every emission replaces entries and jumps back to the
        // first entry, whatever page was shown before.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bookDetail.collect { bookDetail ->
                screenName = bookDetail.screenName
                screenTitle = bookDetail.screenTitle
                bookDetail.screenName?.let { sendScreenTracking(it, bookDetail.screenTitle) }
                entries = bookDetail.entries
                bindEntry(0)
            }
        }
        // The scroll view calls onHorizontalScrollPageChanged on this fragment.
        binding?.scrollView?.delegate = this
        reloadData()
    }

    override fun onHorizontalScrollPageChanged(page: Int) {
        bindEntry(page)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is sent until a detail with a non-null screenName has arrived.
        screenName?.let { AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), it, screenTitle) }
    }

    override fun reloadData() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.reloadData() }
    }

    fun bindEntry(index: Int) {
        val context = requireActivity()
        // The binding is null after onDestroyView, so late page changes or emissions do nothing.
        val binding = binding ?: return

        // An index past the end of entries, as when a page beyond the loaded list is reported,
        // or a null entries list leaves every field empty.
        val entry = entries?.getOrNull(index)
        // The title is kept for the analytics events sent by the button clicks.
        val entryTitle = entry?.title.also { binding.title.text = it }

        binding.summary.text = entry?.summary

        val authorsWithComma = entry?.authorsWithComma(context)
        // A null or empty author string hides both the author value and its heading.
        if (authorsWithComma.isNullOrEmpty()) {
            binding.author.visibility = View.GONE
            binding.authorTitle.visibility = View.GONE
        } else {
            binding.author.text = authorsWithComma
            binding.author.visibility = View.VISIBLE
            binding.authorTitle.visibility = View.VISIBLE
        }

        val param = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Remove every row added for the previous entry
        while (true) {
            // findViewWithTag returns one view per call, so the loop runs until no tagged row
            // remains.
            val insertedRow = binding.infoTable.findViewWithTag<View>(INFOTABLE_TAG) ?: break
            binding.infoTable.removeView(insertedRow)
        }

        entry?.category?.forEach { category ->
            val row = TableRow(context)
            val params = TableRow.LayoutParams()
            params.span = 1

            TextView(context)
                .also { label ->
                    label.text = category.label
                    label.layoutParams = param
                    // The 15 pixels of right padding separate the label from its term.
                    label.setPadding(0, 0, 15, 0)
                    row.addView(label, params)
                }
            TextView(context)
                .also { term ->
                    term.text = category.term
                    term.layoutParams = param
                    row.addView(term, params)
                }
            row.tag = INFOTABLE_TAG

            binding.infoTable.addView(row)
        }

        // Each bindEntry call starts another collector, and every collector recolors all rows
        // until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.designSettings.collect { setInfoDesign(it) }
        }

        val links = entry?.link ?: emptyList()
        // The read link is the first link whose rel is not "via", and the buy link is the first
        // with rel "via". For example, links [via, alternate] give read = alternate and buy = via.
        // An entry without links hides both buttons.
        val linkToBular = links.filterNot { it.rel == "via" }.firstOrNull()
        val linkToBuy = links.find { it.rel == "via" }

        linkToBular?.let { linkToBular ->
            binding.buttonRead.visibility = View.VISIBLE
            binding.buttonRead.text = linkToBular.title
            // The listener captures this entry and link; the next bindEntry replaces it.
            binding.buttonRead.setOnClickListener {
                sendEventForBookDetailThumbnail(functionId, entryTitle, linkToBular.title, linkToBular.href)
                viewModel.openLink(requireActivity(), entry, linkToBular)
            }
        } ?: run {
            binding.buttonRead.visibility = View.GONE
        }

        linkToBuy?.let { linkToBuy ->
            binding.buttonBuy.visibility = View.VISIBLE
            binding.buttonBuy.text = linkToBuy.title
            binding.buttonBuy.setOnClickListener {
                sendEventForBookDetailThumbnail(functionId, entryTitle, linkToBuy.title, linkToBuy.href)
                viewModel.openLink(requireActivity(), entry, linkToBuy)
            }
        } ?: run {
            binding.buttonBuy.visibility = View.GONE
        }
    }

    fun setInfoDesign(designSettings: BookDetailDesignSettings) {
        // Column 0 gets the label color and column 1 the value color, in every TableRow whether
        // tagged or not; cells that are not TextViews are skipped.
        binding?.infoTable?.children?.filterIsInstance<TableRow>()?.forEach { row ->
            (row.getChildAt(0) as? TextView)?.setTextColor(designSettings.infoLabelTextColor)
            (row.getChildAt(1) as? TextView)?.setTextColor(designSettings.infoValueTextColor)
        }
    }

    fun sendScreenTracking(screenName: String, screenTitle: String?) {
        AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), screenName, screenTitle)
    }

    private fun sendEventForBookDetailThumbnail(
        functionId: String,
        entryTitle: String?,
        linkTitle: String?,
        linkHref: String?,
    ) {
        AnalyticsManager.sendEventForBookDetailThumbnail(requireActivity(), functionId, entryTitle, linkTitle, linkHref)
    }


    override fun showProgressDialog() {
        // NOP
    }

    override fun hideProgressDialog() {
        // NOP
    }

}
