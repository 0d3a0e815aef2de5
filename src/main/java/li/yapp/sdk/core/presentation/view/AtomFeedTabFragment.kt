/*
 * Shows a tab bar built from the links of one entry and swaps child fragments in a content
 * container as tabs are chosen. onCreateView turns each link with a non-empty href into a tab item
 * and inflates a button for it that keeps its index in its tag; the bar appears only when there
 * are two or more tabs, and with none the app is restarted. selectTab finds a tab's child fragment
 * by the tag "AtomFeedTabFragmentTab" plus its index, creating it through featureScreenFactory
 * when absent, hides or detaches the current one and then records the new index. onResume forces a
 * reselect when the container is empty or the fragment sits in a scroll menu, and the swipe flag
 * of ScrollMenuCustomize children is forwarded to this fragment's own flow.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.forEachIndexed
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.routing.FeatureScreenFactory
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class AtomFeedTabFragment
    : Hilt_AtomFeedTabFragment(), ScrollMenuCustomize {

    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    private var tabBarLayout: LinearLayout? = null
    // Index of the shown tab, starting at 0; selectTab changes it only after queuing its
    // transaction.
    private var selectedTabIndex = 0
    private var coroutineScope: CoroutineScope? = null
    // Built once in onCreateView and kept for this instance, so a recreated view reuses the same
    // list and the same indices.
    private var tabItems: List<TitledEntryLink> = listOf()

    // Starts true; afterwards it holds the latest value emitted by any ScrollMenuCustomize child
    // collected in onCreate.
    private val _scrollMenuSwipeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val scrollMenuSwipeEnabled: Flow<Boolean>
        get() = _scrollMenuSwipeEnabled.asStateFlow()

    // index must lie within tabItems, since it is read with tabItems[index] when no fragment
    // carries its tag yet.
    private fun selectTab(index: Int, forceSelect: Boolean = false) {
        // forceSelect: 選択済みのタブでも選択しなおすときにtrueになる
        if ((!forceSelect && index == selectedTabIndex) || tabItems.count() < 1) {
            // すでに選択済みのタブだったら処理しない
            return
        }

        // Running pending transactions first lets findFragmentByTag see fragments added by an
        // earlier commit, so a tab is not created twice.
        childFragmentManager.executePendingTransactions()
        // For example, tab 2 uses "AtomFeedTabFragmentTab2", the same tag given to add below.
        val tag = "AtomFeedTabFragmentTab" + index
        var targetFragment = childFragmentManager.findFragmentByTag(tag)
        if (targetFragment == null) {
            val item = tabItems[index]
            // Copies id, title and updated from the shared entry but keeps only this tab's link,
            // so the factory builds a screen for that one link.
            val entry = YLEntry().apply {
                id = item.entry.id
                title = item.entry.title
                updated = item.entry.updated
                link = listOf(item.link)
            }
            // When the factory returns null, nothing is committed, yet selectedTabIndex still
            // becomes index below.
            targetFragment = featureScreenFactory.createFragment(
                childFragmentManager.fragmentFactory,
                entry,
                arguments ?: bundleOf(),
                activity
            )
        }
        if (targetFragment != null) {
            val containerId = R.id.atom_feed_tab_fragment_content
            // The selected tab's fragment is looked up by tag: a tab hidden earlier stays in the
            // container, and may be the one findFragmentById returns.
            val currentFragment = childFragmentManager.findFragmentByTag("AtomFeedTabFragmentTab" + selectedTabIndex)
                ?: childFragmentManager.findFragmentById(containerId)
            childFragmentManager.commit {
                setReorderingAllowed(true)
                // A fragment tagged as the previous tab is hidden so it keeps its state; any other
                // fragment in the container is detached.
                if (currentFragment != null) {
                    if (currentFragment.tag == ("AtomFeedTabFragmentTab" + selectedTabIndex).toString()) {
                        hide(currentFragment)
                    }
                    else {
                        detach(currentFragment)
                    }
                }
                // Tag lookup distinguishes a tab shown before, which only needs attach and show, from a new
                // one that must be added with its tag for later lookups.
                if (childFragmentManager.findFragmentByTag(tag) != null) {
                    // 一度選択されたことのあるタブ
                    attach(targetFragment)
                    show(targetFragment)
                }
                else {
                    // 初めて選択されたタブ
                    add(containerId, targetFragment, tag)
                }
                setTransition(FragmentTransaction.TRANSIT_NONE)
                // commit only queues the transaction, so by the time this runs selectedTabIndex
                // has already been set to index, and the new tab's button becomes selected.
                runOnCommit {
                    // タブボタンの選択状態を更新
                    tabBarLayout?.forEachIndexed { i, view ->
                        (view.findViewById<Button>(R.id.content_tab_button)).isSelected = (i == selectedTabIndex)
                    }
                }
            }
        }

        selectedTabIndex = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // childFragmentManagerのonAttachFragmentListenerを設定する
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is ScrollMenuCustomize) {
                // Collects in this fragment's lifecycleScope, so each attached child keeps
                // forwarding values until this fragment is destroyed.
                lifecycleScope.launch {
                    fragment.scrollMenuSwipeEnabled.collect {
                        _scrollMenuSwipeEnabled.value = it
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        // レイアウトを設定
        val layoutView: View = inflater.inflate(R.layout.fragment_atom_feed_tab, container, false)
        YLCustomView.customFragmentView(this, layoutView)

        // タブバー領域初期化
        tabBarLayout = layoutView.findViewById(R.id.content_tabbar)
        // Hidden by default; shown below only when there are at least two tabs.
        tabBarLayout?.visibility = View.GONE

        // For example, links with hrefs "", "a" and "b" give two tabs, at indices 0 and 1.
        if (tabItems.isEmpty()) {
            tabItems = tabbarEntry?.let { tabBar ->
                tabBar.link.filter { it.href.isNotEmpty() }
                    .map { TitledEntryLink(it.title, tabBar, it) }
            } ?: listOf()
        }
        val tabCount = tabItems.size
        if (tabCount > 0) {
            // タブアイテム作成
            tabItems.forEachIndexed { index, tabInfo ->
                val tabView = LayoutInflater.from(activity).inflate(R.layout.content_tab_indicator, tabBarLayout, false)
                tabBarLayout?.addView(tabView)

                val tabButton: Button = tabView.findViewById(R.id.content_tab_button)
                activity?.run { YLCustomView.customContentTab(this, tabButton) }

                // タグにタブの位置を保持する
                tabButton.tag = String.format("%d", index)
                tabButton.setOnClickListener { view ->
                    selectTab((view.tag as String).toInt())
                }

                tabButton.text = tabInfo.title
                activity?.run { YLCustomView.customListViewCellAccessoryText(this, tabButton) }
            }

            if (tabCount > 1) {
                // 2件以上ある場合のみタブバーを表示
                tabBarLayout?.visibility = View.VISIBLE
            }
        }
        else {
            // カテゴリが存在しなかった場合異常が発生しているものとする。
            YLRouter.restartApp(requireActivity())
            Toast.makeText(activity, R.string.app_launch_error_message, Toast.LENGTH_LONG).show()
        }

        // Restores the button selection for the current index, which matters when the view is
        // recreated after a tab was chosen.
        selectedTabIndex.apply {
            tabBarLayout?.forEachIndexed { index, view ->
                (view.findViewById<Button>(R.id.content_tab_button)).isSelected = (index == this)
            }
        }

        return layoutView
    }

    override fun onResume() {
        super.onResume()

        // A forced select is needed because selectTab returns early for an index that is already
        // selected.
        if (childFragmentManager.findFragmentById(R.id.atom_feed_tab_fragment_content) == null
                || (arguments != null && isInScrollMenu(this))) {
            // 復帰時にchildFragmentManagerのフラグメントが存在しない場合、またはスクロールメニュー画面だったとき
            // タブを選択しなおす
            selectTab(selectedTabIndex, true)
        }
    }

    companion object
}
