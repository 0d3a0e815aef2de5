/*
 * Shows a single list built from the form's view model: a header, one row for each input item,
 * then a footer, all held in a Groupie adapter on a RecyclerView. The mode and the screen
 * appearance arrive in the arguments Bundle written by newInstance() and are read lazily on first
 * use, so both must be present before the view is built. The back and close buttons act on the
 * shared view model, which is reached through the parent Form2Fragment. The back button's
 * elevation is recomputed before each frame from the scroll position.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.form.LastItemPaddingListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.list.ListFooterItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListHeaderItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The list of a form's inputs, with their values and the send button. As [Mode.Confirm] it is
 * shown after the last input page so the user can check the values before sending; a back button
 * then returns to the inputs.
 */
@AndroidEntryPoint
class Form2ListFragment : Hilt_Form2ListFragment(R.layout.fragment_form2_list) {

    enum class Mode {
        List,
        Confirm,
    }

    companion object {
        fun newInstance(mode: Mode, appearance: ListScreenAppearance): Form2ListFragment =
            Form2ListFragment().apply {
                // These keys must match the ones read by mode and appearance below. The enum goes
                // in as a Serializable and the appearance as a Parcelable.
                arguments = bundleOf("mode" to mode, "appearance" to appearance)
            }
    }

    private val mode: Mode by lazy {
        val arguments = requireArguments()
        // From API 33 the typed getter is used. Older versions use the untyped getter with a safe
        // cast, so a value of the wrong type reads as null.
        val mode = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("mode", Mode::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable("mode") as? Mode
        }
        // A missing or wrongly typed mode fails here, on first access, instead of surfacing later
        // as a null.
        mode ?: throw IllegalStateException()
    }

    private val appearance: ListScreenAppearance by lazy {
        val arguments = requireArguments()
        val appearance = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("appearance", ListScreenAppearance::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("appearance")
        }
        // As with the mode, a missing appearance throws on first access.
        appearance ?: throw IllegalStateException()
    }

    /** The view model of the form this list belongs to. */
    fun getFormViewModel(): Form2ViewModel = (parentFragment as Form2Fragment).viewModel

    /**
     * Set only between onViewCreated() and onDestroyView(), so the view is not kept after it is
     * gone. Code running outside that span sees null.
     */
    private var binding: FragmentForm2ListBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getFormViewModel()
        val binding = FragmentForm2ListBinding.bind(view).also { this.binding = it }

        // Row order matters: the header comes first, then each input in getInputItems() order, and
        // the footer comes last.
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.add(ListHeaderItem(viewModel, appearance))
        viewModel.getInputItems().forEach { componentInfo ->
            adapter.add(ListItem(componentInfo, viewModel, appearance, viewLifecycleOwner))
        }
        adapter.add(ListFooterItem(viewLifecycleOwner, viewModel, appearance))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(LastItemPaddingListener(binding, this))

        // The back button is shown only in Confirm mode. In List mode it stays hidden, although
        // its label, style and click handler are still set up.
        binding.btnPrev.isVisible = mode == Mode.Confirm
        binding.btnPrevLabel.text = appearance.backButtonString
        binding.btnPrevLabel.setTextColor(appearance.backButton.text.color)
        binding.btnPrevLabel.textSize = appearance.backButton.text.size
        binding.btnPrev.setOnClickListener { viewModel.moveToPrevScreen(true) }

        // The close button is hidden unless the appearance enables it, but its content is set
        // either way.
        binding.composeView.isVisible = appearance.closeButtonEnabled
        binding.composeView.setContent {
            FullscreenCloseButton(Modifier.clickable { viewModel.close() })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that onRecyclerViewPreDraw(), if it is still called, returns early
        // instead of touching a destroyed view.
        binding = null
    }

    /**
     * Called before each frame while the list is shown: the back button is lifted from the list
     * once the list has been scrolled.
     */
    fun onRecyclerViewPreDraw() {
        val binding = binding ?: return
        // canScrollVertically(-1) is true when the list can still scroll up, that is, when it is
        // not at the top. Scrolled down, the button gets the dimension's elevation; at the top it
        // gets 0.
        binding.btnPrev.elevation = if (binding.recyclerView.canScrollVertically(-1)) {
            resources.getDimension(R.dimen.form2_list_back_button_elevation)
        } else {
            0f
        }
    }
}
