/*
 * Routes a click to one of many screens, list cells or widgets, chosen by an integer kind fixed at
 * construction. The target is held as Any and cast to the type that the kind expects, so a
 * mismatched pair fails with ClassCastException only when the click arrives. Some branches also
 * read the clicked view, either its tag as an index or its id to pick an animation. Nothing is
 * stored between clicks except the two constructor values.
 */
package app.callbacks

import sheets.AnimatedPanel
import sheets.BottomSheet
import sheets.SheetItem
import sheets.SheetRow
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.startAppDetailsSettings
import li.yapp.sdk.core.presentation.view.AtomFeedTabFragment
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment

/**
 * The kind picks both the type that target must have and the action to run. Any kind without its
 * own branch, including a negative one, reaches the final branch.
 */
class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * v may be null. The tag-reading branches cast v to Button and throw if it is null or not a
     * Button. The panel branch uses v?.id, so a null view only shows the panel.
     */
    override fun onClick(v: View?) {
        when (kind) {
            28 -> {
                val activity = target as YLMainActivity
                YLRouter.restartApp(activity)
                // The snackbar is dismissed after the restart call, and the field is then cleared
                // so that later code sees no snackbar.
                activity.snackbar?.dismiss(3)
                activity.snackbar = null
            }
            27 -> (target as YLBaseFragment).reloadData()
            26 -> {
                val tab = v as Button
                // The tag must hold a decimal integer, otherwise parseInt throws
                // NumberFormatException. For example, a tag of "2" selects tab index 2, with false
                // as the second argument.
                val index = Integer.parseInt(tab.tag.toString())
                (target as AtomFeedTabFragment).selectTab(index, false)
            }
            25 -> {
                // Opens a fixed web address in whatever activity handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/"))
                (target as YLLegalFragment).startActivity(intent)
            }
            24 -> {
                val button = v as Button
                // The same tag rule as the tab branch applies: a tag of "0" selects option 0.
                val index = Integer.parseInt(button.tag.toString())
                (target as YLProductFragment).selectOption(index)
            }
            23 -> (target as YLScrollWeldetorFragment).reloadData()
            22 -> (target as YLPhotoFragment).callback?.onClick()
            21 -> (target as YLShopListCell).onShopCellClick()
            20 -> (target as YLShopListFragment).viewModel.onCancelClick()
            19 -> {
                // Opens the system location source settings screen from the shop fragment.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                (target as YLShopFragment).startActivity(intent)
            }
            18 -> (target as YLGPSDialog).dismiss()
            17 -> (target as YLBarcodeReaderHistoryFragment).viewModel.onBackButtonClick()
            // This is an unchecked cast, so any no-argument lambda can be the target.
            16 -> (target as () -> Unit).invoke()
            15 -> {
                val button = target as YLAnimationImageButton
                // Clicks are turned off before the animation starts, and the button's own listener
                // then receives the same view. Nothing in this branch turns clicks back on.
                button.isClickable = false
                button.clickAnimator.start()
                button.clickListener?.onClick(v)
            }
            14 -> {
                val playerView = target as PlayerView
                // Seeks to the first item at position zero and resumes playback; a null player makes both
                // calls no-ops.
                playerView.player?.seekTo(0, 0L)
                playerView.player?.playWhenReady = true
            }
            13 -> (target as YLBioNormalCell).onClick()
            12 -> (target as YLBioDividedCell).onClick()
            11 -> (target as YLBioPrDividedCell).onClick()
            10 -> {
                val panel = target as AnimatedPanel
                // The panel is shown for every click. The view id then starts the in or the out
                // animator. Any other id, or a null view, starts neither animator.
                panel.show()
                when (v?.id) {
                    R.id.slide_in_button -> panel.inAnimator.start()
                    R.id.slide_out_button -> panel.outAnimator.start()
                }
            }
            9 -> {
                val player = (target as SheetItem).sheet.player
                // If the player is null or command 29 is not available, nothing changes and the
                // dialog stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    player.setTrackSelectionParameters(
                        player.trackSelectionParameters
                            .buildUpon()
                            .clearOverridesOfType(3)
                            .setIgnoredTextSelectionFlags(-3)
                            .build()
                    )
                    // The dialog is dismissed only after the new track parameters are applied.
                    target.sheet.dialog.dismiss()
                }
            }
            8 -> {
                val holder = target as SheetRow
                // The adapter position picks the action. Position 0 opens the first row's options
                // and position 1 opens the second row's options, both anchored to the sheet's
                // anchor view. Any other value, including a negative one, dismisses the dialog.
                val position = holder.adapterPosition
                val anchorView = holder.sheet.anchorView
                when (position) {
                    0 -> holder.sheet.select(holder.sheet.firstRowOptions, anchorView)
                    1 -> holder.sheet.select(holder.sheet.secondRowOptions, anchorView)
                    else -> holder.sheet.dialog.dismiss()
                }
            }
            7 -> {
                val player = (target as SheetItem).sheet.player
                // This branch follows the same guard as the earlier player branch, so with no
                // player or no command nothing happens.
                if (player != null && player.isCommandAvailable(29)) {
                    player.setTrackSelectionParameters(
                        player.trackSelectionParameters
                            .buildUpon()
                            .clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false)
                            .build()
                    )
                    // Item index 1 of the adapter list is overwritten with a string resource
                    // before the dialog is dismissed, so the list needs at least two items.
                    target.sheet.adapter.items[1] = target.sheet.resources.getString(2131820811)
                    target.sheet.dialog.dismiss()
                }
            }
            6 -> BottomSheet.reset(target as BottomSheet)
            5 -> (target as InputShopSelectComponentItem).activity.startAppDetailsSettings()
            4 -> {
                val holder = target as ItemForm2InputDateComponentBinding
                // The branch acts only when focus is not already inside the container. Focus then
                // goes to the first visible EditText among the container's direct children. If
                // none is visible, nothing happens.
                if (!holder.editContainer.hasFocus()) {
                    holder.editContainer.children
                        .filterIsInstance<EditText>()
                        .firstOrNull { it.isVisible }
                        ?.requestFocus()
                }
            }
            3 -> (target as Form2ListFragment).viewModel.moveToPrevScreen(true)
            2 -> (target as Form2Fragment).viewModel.retryLoadingLayout()
            1 -> (target as AtomFragment).viewModel.event(AtomInterface.Event.ReloadContent)
            0 -> {
                val activity = target as YLPdfJsReaderActivity
                // Reloads the document from the activity's current apiUrl.
                activity.viewModel.loadData(activity.apiUrl)
            }
            else -> (target as YLHomeFragment).reloadData()
        }
    }
}
