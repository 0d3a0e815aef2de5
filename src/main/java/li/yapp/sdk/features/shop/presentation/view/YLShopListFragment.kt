/*
 * Shop list screen. Each change to the view model's cells LiveData replaces the adapter contents
 * wholesale, and every edit in the search field goes to the view model's filter. Two
 * design-settings flows are collected for as long as the view lives. Each view holder wraps either
 * a section header binding or a shop row binding, and ignores calls meant for the other kind.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.shop.DesignSettingsCollector
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.databinding.CellShopSectionBinding
import li.yapp.sdk.databinding.FragmentShopListBinding
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel

/**
 * 店舗一覧画面
 *
 * お気に入り・近くの店舗・都道府県別のセクションに分けて店舗を並べ、検索バーの文字で絞り込む。
 */
@AndroidEntryPoint
class YLShopListFragment : Hilt_YLShopListFragment() {

    val viewModel: YLShopListViewModel by viewModels()

    lateinit var binding: FragmentShopListBinding

    /**
     * Created together with the fragment, so it survives a view recreation and is attached again
     * in onCreateView.
     */
    val shopListAdapter = YLShopAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogInstrumentation.d(TAG, "[onCreateView]")
        binding = FragmentShopListBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = shopListAdapter
        binding.cancelButton.setOnClickListener { viewModel.onCancelClick() }
        // Every text change, clearing included, filters again; a null Editable filters with an
        // empty string.
        binding.searchBarText.doAfterTextChanged { viewModel.filter(it?.toString() ?: "") }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so updates stop when the view is destroyed and the
        // latest value is delivered again after recreation.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            shopListAdapter.cells.clear()
            shopListAdapter.cells.addAll(cells)
            // notifyDataSetChanged rebinds every row, because no diff is computed.
            shopListAdapter.notifyDataSetChanged()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collections are cancelled when the view is destroyed.
            viewModel.designConfig.collect(DesignSettingsCollector(this@YLShopListFragment, 0))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listCellDesignConfig.collect(DesignSettingsCollector(this@YLShopListFragment, 1))
        }
    }

    /**
     * セクション見出し ([CellShopSectionBinding]) と店舗セル ([CellShopBinding]) の両方を保持する。
     */
    class YLShopViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setSection(cell: YLShopSectionCell, designSettings: ShopListCellDesignSettings?) {
            // Returns without effect when this holder wraps a shop row.
            val binding = binding as? CellShopSectionBinding ?: return
            binding.sectionText.text = cell.section
            // A null design leaves whatever colors the views already have.
            designSettings?.let {
                binding.sectionContainer.setBackgroundColor(it.sectionBackgroundColor)
                binding.sectionText.setTextColor(it.sectionTextColor)
            }
        }

        fun setShop(cell: YLShopListCell, designSettings: ShopListCellDesignSettings?) {
            val binding = binding as? CellShopBinding ?: return
            val shop = cell.shop
            binding.name.text = shop.name
            binding.info.text = shop.info
            // A null distance and an empty one both hide the distance area.
            val distance = shop.locationDistance?.distanceString
            binding.distance.text = distance ?: ""
            binding.distanceContainer.visibility = if (distance.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.favoriteContainer.visibility = if (shop.showFavorite) View.VISIBLE else View.GONE
            binding.favorite.isSelected = shop.isFavorite
            designSettings?.let {
                binding.root.setBackgroundColor(it.backgroundColor)
                binding.name.setTextColor(it.nameColor)
                binding.info.setTextColor(it.infoColor)
                binding.distance.setTextColor(it.distanceColor)
                binding.favorite.setColorFilter(it.favoriteColor)
                binding.divider.setBackgroundColor(it.borderColor)
            }
            // Taps go through the cell to its callback; with no callback, nothing happens.
            binding.root.setOnClickListener { cell.onShopCellClick() }
        }
    }

    companion object {
        private const val TAG = "YLShopListFragment"
    }
}
