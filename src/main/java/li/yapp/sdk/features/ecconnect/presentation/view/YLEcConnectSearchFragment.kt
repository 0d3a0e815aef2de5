package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.databinding.FragmentEcConnectSearchBinding
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchDrillDownItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSortItem

/**
 * EcConnect の絞り込み画面 (全画面で開く)
 *
 * 選べる条件を並べ、検索ボタンで変えた検索条件を KEY_MODIFIED_SEARCH_PARAM で呼び出し元に返す。
 * 閉じるボタンでは何も変えずに戻る。
 */
class YLEcConnectSearchFragment : Fragment() {

    companion object {
        private const val ARGUMENT_SEARCH_INFO = "search_info"

        fun newInstance(searchInfo: SearchInfo): YLEcConnectSearchFragment =
            YLEcConnectSearchFragment().apply {
                arguments = Bundle().apply { putParcelable(ARGUMENT_SEARCH_INFO, searchInfo) }
            }
    }

    private var binding: FragmentEcConnectSearchBinding? = null

    /** The search conditions as changed on this screen; a copy, so closing leaves the caller's as they were. */
    private var searchParam = SearchParam()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEcConnectSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val searchInfo = BundleCompat.getParcelable(requireArguments(), ARGUMENT_SEARCH_INFO, SearchInfo::class.java)
            ?: return close()
        searchParam = searchInfo.searchParam.copy()

        val items = SearchItemMapper().mapToEntity(searchInfo.queryParamInfo, searchInfo.searchViewAppearance).items
            .mapNotNull { info ->
                when (info) {
                    is SearchSortInfo -> SearchSortItem(info, { sort -> searchParam.sort = sort.value }, {})
                    is SearchSaleInfo -> SearchSaleItem(info, { toggles -> searchParam.toggles = toggles }, {})
                    is SearchPriceInfo -> SearchPriceItem(viewLifecycleOwner, info, {}, {}, {})
                    is SearchDrillDownInfo -> SearchDrillDownItem(info, {})
                    else -> null
                }
            }
        binding.list.adapter = GroupAdapter<GroupieViewHolder>().apply { update(items) }
        binding.closeButton.setOnClickListener { close() }
        binding.searchButton.setOnClickListener { closeWithSearchParam(searchParam) }
    }

    // Finishes the activity without a result
    private fun close() {
        activity?.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    // Finishes the activity, handing the changed search conditions back to the caller
    private fun closeWithSearchParam(param: SearchParam) {
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra(YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM, param))
            finish()
        }
    }
}
