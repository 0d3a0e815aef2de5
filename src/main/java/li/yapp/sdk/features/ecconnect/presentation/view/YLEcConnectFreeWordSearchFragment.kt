/*
 * Shows a free-word search screen. It reads its setup from the fragment arguments, passes the
 * search parameters to the view model, binds the appearance and a history list, and turns the view
 * model's actions into focus and keyboard changes or into finishing the host activity with a
 * result. On a fresh start it hooks the window's shared-element enter transition. When that
 * transition ends, the search field gets focus and a one-shot listener is armed on the return
 * transition, which notifies the view model and clears focus. The fragment must be built through
 * newInstance so that the arguments carry the info the lazy property needs.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import androidx.core.transition.doOnStart
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.extension.toColorIntOrDefault
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnBackgroundClickListener
import li.yapp.sdk.core.presentation.extension.addOnBackgroundClickListener
import li.yapp.sdk.databinding.FragmentEcConnectFreeWordSearchBinding
import li.yapp.sdk.databinding.ItemEcConnectFreeWordSearchHistoryBinding
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel.Action

@AndroidEntryPoint
class YLEcConnectFreeWordSearchFragment : Hilt_YLEcConnectFreeWordSearchFragment(
    R.layout.fragment_ec_connect_free_word_search
) {

    /**
     * Read once, on first use. On API 33 and later the typed getParcelable is used; earlier
     * versions use the untyped call with a safe cast. Missing arguments, a missing key or a value
     * of another type all end in IllegalStateException.
     */
    private val info by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(BUNDLE_KEY_INFO, FreeWordSearchInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(BUNDLE_KEY_INFO) as? FreeWordSearchInfo
            }
        } ?: throw IllegalStateException()
    }

    private val viewModel by viewModels<YLEcConnectFreeWordSearchViewModel>()

    /**
     * Set at the end of onViewCreated and cleared in onDestroyView, so callbacks that use
     * binding?. do nothing while no view exists.
     */
    private var binding: FragmentEcConnectFreeWordSearchBinding? = null

    /**
     * Kept in fields so each listener can remove itself from its transition after firing once.
     */
    private var enterTransitionListener: Transition.TransitionListener? = null
    private var returnTransitionListener: Transition.TransitionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when state is being restored, so the transition listeners are only registered on
        // a fresh creation.
        if (savedInstanceState == null) {
            activity?.window?.sharedElementEnterTransition?.also {
                val listener = object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {}
                    override fun onTransitionEnd(transition: Transition) {
                        // Posted to the view's queue rather than run directly; if the view is null
                        // at this point, no focus is requested.
                        view?.post {
                            binding?.searchText?.requestFocus()
                        }
                        // Removing itself makes the enter handling run a single time.
                        it.removeListener(enterTransitionListener)
                        enterTransitionListener = null

                        // The return listener is armed only after the enter transition has
                        // finished, so the return handling cannot start before the screen has
                        // fully entered.
                        activity?.window?.sharedElementReturnTransition?.also { returnTransition ->
                            val listener = returnTransition.doOnStart {
                                viewModel.onStartReturnTransitionAnimation()

                                returnTransition.removeListener(returnTransitionListener)
                                returnTransitionListener = null

                                binding?.searchText?.clearFocus()
                            }
                            returnTransitionListener = listener
                        }
                    }
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                }
                it.addListener(listener)
                enterTransitionListener = listener
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: view=$view, savedInstanceState=$savedInstanceState")

        // Runs on every view creation with the same parameters taken from the arguments.
        viewModel.setup(info.searchParam)

        // The layout gets its appearance and view model, and the view lifecycle owner lets
        // LiveData used in the layout update the views.
        val binding = FragmentEcConnectFreeWordSearchBinding.bind(view).apply {
            appearance = info.freeWordSearchAppearance
            this.viewModel = this@YLEcConnectFreeWordSearchFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Takes the background from the appearance; if toColorIntOrDefault cannot produce a color,
        // it falls back to white.
        binding.root.setBackgroundColor(
            this.info.freeWordSearchAppearance.background.color.toColorIntOrDefault(Color.WHITE)
        )

        // 検索ワード入力
        ViewCompat.setTransitionName(binding.searchText, VIEW_NAME_FREE_WORD_EDIT)

        if (savedInstanceState == null) {
            // Applies pending bindings at once so that bound values are in place before the cursor
            // is set; setSelection past the current text length would throw.
            binding.executePendingBindings()

            // getInt returns 0 for a missing key and the elvis handles missing arguments, so the
            // cursor defaults to 0. This is skipped on restore so the restored cursor is kept.
            binding.searchText.setSelection(arguments?.getInt(BUNDLE_KEY_SELECTED_POSITION) ?: 0)
        }

        // 履歴一覧
        binding.historyList.adapter = HistoryAdapter(viewModel, info.freeWordSearchAppearance.history)
        // Every scroll-state change, such as idle, dragging or settling, is passed to the view
        // model as is.
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                viewModel.onHistoryListScrollStateChanged(newState)
            }
        })
        // Taps on the list's empty area, not on rows, go to the view model.
        binding.historyList.addOnBackgroundClickListener(object : OnBackgroundClickListener {
            override fun onClick(it: RecyclerView) {
                viewModel.onBackgroundClick()
            }
        })

        // Stored only after setup is complete, so the histories observer and transition callbacks
        // see a fully configured binding.
        this.binding = binding

        /*
         * ViewModel Events
         */
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is Action.Search -> {
                    closeWithSearchParam(action.searchParam)
                }

                is Action.Cancel -> {
                    close()
                }

                is Action.RequestSearchTextFocus -> {
                    // Focus comes first so the input method has a focused target; if the
                    // InputMethodManager service is null, no keyboard is shown.
                    binding.searchText.requestFocus()
                    requireContext().getSystemService(InputMethodManager::class.java)
                        ?.showSoftInput(binding.searchText, InputMethodManager.SHOW_IMPLICIT)
                }

                is Action.CloseSoftKeyboard -> {
                    // Hides whatever keyboard is attached to the search field's window; flags 0
                    // means no extra conditions.
                    requireContext().getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(binding.searchText.windowToken, 0)
                }
            }
        }
        // Uses the field, not the local, so updates after onDestroyView are ignored. Null or empty
        // histories make the list invisible, which keeps its layout space, and the adapter's items
        // are replaced wholesale before a full redraw.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            this.binding?.historyList?.let { historyList ->
                historyList.isInvisible = histories.isNullOrEmpty()
                (historyList.adapter as? HistoryAdapter)?.run {
                    items.clear()
                    items.addAll(histories.orEmpty())
                    notifyDataSetChanged()
                }
            }
        }
    }

    // Finishes the activity without a result
    private fun close() {
        // If the fragment is detached and activity is null, neither the result nor finish happens.
        activity?.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    // Finishes the activity, handing the modified search parameters back to the caller
    private fun closeWithSearchParam(param: SearchParam) {
        Log.d(TAG, "closeWithSearchParam: param=$param")
        activity?.run {
            val intent = Intent().apply {
                // The caller must read the result under this same extra key.
                putExtra("KEY_MODIFIED_SEARCH_PARAM", param)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    class HistoryViewHolder(val binding: ItemEcConnectFreeWordSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds plain strings that only the histories observer fills; it forwards row clicks to the
     * view model.
     */
    private class HistoryAdapter(
        private val viewModel: YLEcConnectFreeWordSearchViewModel,
        private val history: FreeWordSearchViewAppearance.History
    ) : RecyclerView.Adapter<HistoryViewHolder>() {

        val items = ArrayList<String>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            Log.d(TAG, "onCreateViewHolder: parent=$parent")

            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemEcConnectFreeWordSearchHistoryBinding.inflate(
                inflater, parent, false
            ).apply {
                // Every row gets the same history appearance.
                appearance = this@HistoryAdapter.history
            }

            return HistoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
            Log.d(TAG, "onBindViewHolder: holder=$holder")
            val item = items[position]

            holder.binding.apply {
                this.history.text = item

                // The listener is replaced on each bind and reports the text at the bound position
                // when the row is clicked.
                this.root.setOnClickListener {
                    viewModel.onHistoryItemClick(items[position])
                }
            }
        }
    }

    companion object {

        /**
         * TAG is the simple class name and is used by every log call in this file.
         */
        private val TAG = YLEcConnectFreeWordSearchFragment::class.simpleName

        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private const val BUNDLE_KEY_SELECTED_POSITION = "BUNDLE_KEY_SELECTED_POSITION"

        /**
         * Set as the search field's transition name; shared-element transitions match views by
         * this name.
         */
        const val VIEW_NAME_FREE_WORD_EDIT = "VIEW_NAME_FREE_WORD_EDIT"

        /**
         * The only path here that fills the arguments. The info argument feeds the lazy info
         * property, and selectedPosition becomes the initial cursor.
         */
        fun newInstance(info: FreeWordSearchInfo, selectedPosition: Int) =
            YLEcConnectFreeWordSearchFragment().apply {
                Log.d(TAG, "newInstance: $info")

                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                    putInt(BUNDLE_KEY_SELECTED_POSITION, selectedPosition)
                }
            }
    }
}
