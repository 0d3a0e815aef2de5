/*
 * Shows the barcode reader's scan history as a list and opens the URL of a tapped entry in
 * whatever app can handle it. The fragment is built through newInstance, which stores a completion
 * string in its arguments. Once the view exists, it wires up the list, observes the view model's
 * visibility and cell data, and then asks the view model to reload using that string. The view
 * model calls back through popBackStack and finishActivity. The nested adapter holds its own list
 * of cells, which is replaced in full on each update.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {

    companion object {
        /**
         * The key written here must match the one read in onViewCreated; a fragment created
         * without this argument never calls reloadData.
         */
        fun newInstance(completion: String): YLBarcodeReaderHistoryFragment {
            return YLBarcodeReaderHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("EX_BARCODE_COMPLETION", completion)
                }
            }
        }

        const val TAG = "YLBarcodeReaderHistoryFragment"
    }

    private lateinit var binding: FragmentBarcodeReaderHistoryBinding
    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels()
    private val historyAdapter = MyHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBarcodeReaderHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no context, none of the list, observer or reload wiring runs, but the insets
        // listener below is still installed.
        if (context != null) {
            // Assigned before reloadData so that any callback the view model makes while loading
            // already reaches this fragment.
            viewModel.callBack = this
            binding.historyList.adapter = historyAdapter
            binding.historyList.layoutManager = LinearLayoutManager(activity)
            binding.backButton.setOnClickListener {
                popBackStack()
            }

            viewModel.historyListVisibility.observe(viewLifecycleOwner){
                binding.historyList.visibility = it
            }
            viewModel.emptyMessageVisibility.observe(viewLifecycleOwner){
                binding.readerHistoryEmptyMessage.visibility = it
            }
            // Clearing and then adding keeps the adapter's list identical to the latest emission,
            // and notifyDataSetChanged redraws every row because no diff is computed.
            viewModel.cells.observe(viewLifecycleOwner){
                historyAdapter.items.clear()
                historyAdapter.items.addAll(it)
                historyAdapter.notifyDataSetChanged() // リストに変更があった場合は再描画
            }

            arguments?.let {
                it.getString("EX_BARCODE_COMPLETION")?.let { completion ->
                    viewModel.reloadData(completion)
                }
            }
        }
        // Pads the root by the system bar insets so the content stays clear of the status and
        // navigation bars, and returns the insets so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun popBackStack() {
        LogInstrumentation.d(TAG, "[popBackStack]")
        // fragmentManager is null once the fragment is detached, so in that case the safe call
        // does nothing.
        fragmentManager?.popBackStack()
    }

    /**
     * This only acts when the host is a YLBarcodeReaderActivity; under any other host the call is
     * silently ignored.
     */
    override fun finishActivity(url: String) {
        (activity as? YLBarcodeReaderActivity)?.finishActivity(url)
    }

    class MyHistoryAdapter :
        RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>() {
        /**
         * The fragment's cells observer fills this list directly, and it is the adapter's only
         * data source.
         */
        val items = ArrayList<YLBarcodeReaderHistoryCell>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // レイアウトファイルからViewを生成
            val binding = CellBarcodeReaderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.cellBarcodeReaderHistoryTitle.text = items[position].url
            holder.binding.cellBarcodeReaderHistory.setOnClickListener { clicked ->
                val context = clicked.context
                val url = items[position].url
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no installed app can handle the URL, the tap does nothing instead of letting
                // startActivity throw ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) == null) {
                    return@setOnClickListener
                }
                context.startActivity(intent)
            }
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(val binding: CellBarcodeReaderHistoryBinding) :
                RecyclerView.ViewHolder(binding.root)
    }

}
