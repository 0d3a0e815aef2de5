/*
 * Parses the "feed" argument JSON into entries in onCreate, inflates the list in onCreateView, and
 * fills the list in onViewCreated once it has been measured. cellHeight is set before the adapter
 * is created; the adapter is given this fragment. Taps go through openEntry, which reads the same
 * entries list by position. binding is cleared in onDestroyView, and the posted block checks it,
 * so it does nothing if the view is destroyed before the post runs.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animationlayout.home.HorizontalListAdapter
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentHomeHorizontalBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * Home entries as horizontal stripes that share the screen height and slide in one after another
 * ("horizontalstripe" animation). A tap opens the entry's first link.
 */
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {

    @JvmField
    var entries: List<YLHomeJSON.Entry>? = null

    /** Height of one stripe, in pixels. */
    var cellHeight: Int = 0

    private var binding: FragmentHomeHorizontalBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parses the whole feed with the shared Gson instance but keeps only its entries.
        entries = arguments?.getString(ARGS_FEED)?.let { json ->
            YLGsonUtil.gson().fromJson(json, YLHomeJSON.Feed::class.java)
        }?.entry
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeHorizontalBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without doing anything if the view has already been destroyed.
        val list = binding?.homeList ?: return
        val items = entries.orEmpty()
        // The stripes split the list's height, so the adapter is set once the height is known.
        list.post {
            val binding = binding ?: return@post
            // Uses integer division. For example, a 1000 px list with 3 entries gives 333 px
            // stripes and leaves 1 px unused, while no entries gives 0 instead of dividing by
            // zero.
            cellHeight = if (items.isEmpty()) 0 else binding.homeList.height / items.size
            val adapter = HorizontalListAdapter(this, requireActivity())
            adapter.addAll(items)
            binding.homeList.adapter = adapter
        }
        // position is used directly as an index into entries, because the adapter was filled from
        // the same list in the same order.
        list.setOnItemClickListener { _, _, position, _ -> openEntry(position) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected and makes the posted block return early.
        binding = null
    }

    /**
     * Links to another host open in the browser; links to the app's own host open in the app,
     * with all entries passed on as "list_items".
     */
    private fun openEntry(position: Int) {
        // Ignores a null list, a position out of range and a fragment that is no longer attached.
        val entry = entries?.getOrNull(position) ?: return
        val activity = activity ?: return
        // Only the first link counts. An entry with no link, or with an empty href, does nothing.
        val href = entry.link.firstOrNull()?.href
        if (href.isNullOrEmpty()) return
        val uri = Uri.parse(href)
        // The host to compare against is the third component of the endpoint.
        val host = YLAPIUtil.endpoint(activity).component3()
        // A URI with no host also takes this branch and opens in the browser.
        if (uri.host == null || uri.host != host) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            // The whole list is serialized again, so the opened screen gets every entry and not
            // just the tapped one.
            YLRedirectConfig.from(activity)
                .entry(entry)
                .putBundle("list_items", YLGsonUtil.gson().toJson(entries))
                .redirect(activity)
        }
    }

    companion object {
        private const val ARGS_FEED = "feed"
    }
}
