/*
 * Runs one of many unrelated single-argument callbacks: the constructor fixes a target object and
 * an integer selector, and invoke casts the target and the argument to the types that branch
 * expects before running it. The branches cover page filtering before display, building and
 * tearing down a form bottom sheet, photo frame reload results, self-safe collection and map entry
 * printing, accessibility semantics, address autofill, focus and view-model creation. A selector
 * must be paired with a target of the matching type, or the cast throws ClassCastException.
 * Selector 3 creates selector-4 instances that wrap each point card block's data flow builder.
 */
package app.callables

import B0.C_2
import B0.I0_2
import B0.K0_2
import B0.Q0_2
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.form.BottomSheetActionCollector
import app.form.LocationResolutionLauncher
import java.util.concurrent.CancellationException
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.domain.usecase.`FetchPageUseCase$disablePointCardDataIfCache$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$map$1`
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.support.HealthCare

// Runs the single-argument callback picked by [selector] against the object bound as [target].
public class FunctionDispatcher(public val target: Any?, public val selector: Int) : (Any?) -> Any? {
  /**
   * Any selector not listed, including negative values, reaches the final branch, which treats the
   * target as a ViewGroup and returns the child index of p1, or -1 when p1 is not one of its
   * children.
   */
  override fun invoke(p1: Any?): Any? {
    return when (selector) {
      0 -> return Unit.also { (target as C_2).y(p1) }
      1 -> {
        val recomposer = target as Q0_2
        // p1 is the completion cause and may be null; it becomes the cause of the new
        // CancellationException, so the original failure can still be reached through it.
        val t = p1 as Throwable?
        val cancellationException =
            CancellationException("Recomposer effect job completed")
        cancellationException.initCause(t)
        // The check of c and the writes to d, q and t all happen while holding lock b, so another
        // thread using the same lock never sees them half-updated.
        synchronized(recomposer.b) {
          val job = recomposer.c
          // With nothing in c, the exception is stored in d and the state goes straight to
          // ShutDown; otherwise the state goes to ShuttingDown and the exception is passed to
          // job.b.
          if (job == null) {
            recomposer.d = cancellationException
            recomposer.t.k(null, K0_2.ShutDown)
          } else {
            recomposer.t.k(null, K0_2.ShuttingDown)
            job.b(cancellationException)
            recomposer.q = null
            // q is cleared before h is called, and the I0_2 built here takes the raw cause t
            // rather than the wrapping exception.
            job.h(I0_2(1, recomposer, t))
          }
        }
        Unit
      }
      2 -> return Unit.also {
        // Only arguments of type M0.v_2 get c(4); every argument, of any type, is then passed to
        // a, and the branch returns Unit.
        if (p1 is M0.v_2) {
          p1.c(4)
        }
        (target as W.I_2).a(p1)
      }
      3 -> {
        val page = p1 as Page
        val fetchPageUseCase = target as FetchPageUseCase
        // True when any block in any group of any space is a PointCardBlock; a page with no spaces
        // yields false.
        val isPointCardEnbabled = page.spaces
            .flatMap { it.groups }
            .flatMap { it.blocks }
            .filterIsInstance<PointCardBlock>()
            .isNotEmpty()

        // The point card case is tested first, so a page holding both kinds of block keeps its
        // health care blocks even when health care is disabled. In the health care case, a group
        // whose single block is a HealthCareBlock is dropped, and other groups keep only their
        // non-health-care blocks; for example [HealthCare] disappears, [HealthCare, Text] becomes
        // [Text], and an empty group stays.
        return@invoke when {
            // PointCardブロックがある場合は、そのデータフローを差し替える.
            isPointCardEnbabled -> page.clone(
                page.spaces.map { space ->
                    space.clone(
                        space.groups.map { group ->
                            group.clone(
                                group.blocks.map { block ->
                                    if (block is PointCardBlock) {
                                        // The new builder is a selector-4 dispatcher whose target
                                        // is the block before copying, so that block's own builder
                                        // is still the one called when data is requested.
                                        block.copy(dataFlowBuilder = FunctionDispatcher(block, 4)
                                            as (xc.g_2) -> xc.g_2)
                                    } else {
                                        // Blocks of other types are kept as the same instances.
                                        block
                                    }
                                }
                            )
                        }
                    )
                }
            )
            // プレビュー以外で、ヘルスケアの実装を無効化している場合はヘルスケアブロックを非表示にする.
            !fetchPageUseCase.config.isPreview() && HealthCare.isHealthCareImplNotEnable() &&
                page.spaces
                    .flatMap { it.groups }
                    .flatMap { it.blocks }
                    .filterIsInstance<HealthCareBlock>()
                    .isNotEmpty() -> page.clone(
                page.spaces.map { space ->
                    space.clone(
                        space.groups
                            .filter { group ->
                                !(group.blocks.size == 1 && group.blocks.lastOrNull() is HealthCareBlock)
                            }
                            .map { group ->
                                group.clone(
                                    group.blocks.filter { block -> block !is HealthCareBlock }
                                )
                            }
                    )
                }
            )
            else -> page
        }
      }
      4 -> {
        val runtimeParameters = p1 as xc.g_2
        // The builder read here belongs to the captured block, not to the copy, and its flow is
        // then passed to the imported map wrapper before being returned.
        val dataFlow = (target as PointCardBlock).dataFlowBuilder.invoke(runtimeParameters)
        `FetchPageUseCase$disablePointCardDataIfCache$lambda$14$lambda$13$lambda$12$lambda$11$$inlined$map$1`(dataFlow)
      }
      5 -> return Unit.also {
        val page = p1 as Int
        val model = target as BookReaderViewModel
        model.onSelectPage(page)
        model.updateScreen(BookReaderScreenType.READER)
      }
      // The fragment's viewModelArgument value must be a String; any other value makes the cast
      // throw ClassCastException.
      6 -> return (p1 as AtomViewModel.Factory)
          .create((target as AtomFragment).viewModelArgument.value as String)
      7 -> return (target as YLPhotoFrameFragment).viewModel.isItemSelected(p1 as Int)
      8 -> return Unit.also { (target as
            YLPhotoFrameFragment.YLPhotoFrameAdapter).submitList(p1 as List<YLPhotoFrameCell>) }
      9 -> {
        val jsonString = p1 as String
        val map = with((target as YLFavoriteRemoteDataSource).gson) {
          // An empty string never reaches Gson and yields an empty map, so the branch returns an
          // empty list.
          if (jsonString.isEmpty()) {
            return@with emptyMap<String, Any>()
          }

          // The anonymous TypeToken subclass keeps the generic Map<String, Any> type at runtime so
          // Gson can parse into it.
          val token: TypeToken<Map<String, Any>> = object :
              TypeToken<Map<String, Any>>() {}

          return@with GsonInstrumentation.fromJson<Map<String, Any>>(
            this,
            jsonString,
            token.type,
          )
        }

        // Only the top-level keys of the JSON object are returned, in the map's iteration order,
        // and the values are dropped; for example {"a":1,"b":2} gives [a, b].
        return map.keys.toList()
      }
      10 -> {
        val result = p1 as Result<Cacheable<YLPhotoFrameData>>
        val viewModel = target as YLPhotoFrameViewModel
        // Success returns the list of cells and failure returns null after the error screen is
        // shown.
        return result.fold(
          onSuccess = { cacheable ->
            LogInstrumentation.d(YLPhotoFrameViewModel.TAG, "[reloadData][success])")
            val data = cacheable.get()

            if (data.cells.isNotEmpty()) {
              // The first cell becomes the selected frame at index 0; an empty list clears the
              // selection with two nulls.
              viewModel.onSelectFrame(0, data.cells[0])
            } else {
              viewModel.onSelectFrame(null, null)
            }

            data.cells.mapIndexed { _, cell ->
              if (cacheable.isCache) {
                // For cached data, the stored exception is mapped to an error type, or to
                // UnknownError when no exception was stored.
                viewModel.callBack?.showErrorSnackbar(cacheable.exception?.let
                    { exception -> ErrorType.fromNetWorkError(exception) } ?: ErrorType.UnknownError)
              }
              // Every cell is returned unchanged, so the result list has the same size and order
              // as data.cells.
              cell
            }
          },
          onFailure = { error ->
            LogInstrumentation.e(YLPhotoFrameViewModel.TAG, "[reloadData][error] error.message=${error.message}",
                error)
            viewModel.callBack?.showErrorScreen(ErrorType.fromNetWorkError(error))
            null
          },
        )
      }
      11 -> return Unit.also {
        val activity = target as Activity
        // true restarts the app from this activity; false keeps the user on the current screen and
        // shows the logout error dialog.
        if (p1 as Boolean) {
          YLRouter.restartApp(activity)
        } else {
          activity.showConfirmMessageDialog(R.string.auth_title_logout_error,
              R.string.auth_message_logout_error)
        }
      }
      12 -> {
        val json = p1 as ActivationJSON
        // Only the reviewDialog part of the activation response is mapped; the rest of the JSON is
        // ignored.
        return (target as ReviewRepository).settingMapper.mapToReviewSetting(json.reviewDialog)
      }
      // Printing the collection itself as an element would recurse back into this call, so it is
      // replaced by a marker; a null element prints as "null" through the Any?.toString extension.
      13 -> return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
      14 -> {
        val entry = p1 as Map.Entry<*, *>
        val map = target as AbstractMap<*, *>
        val key = entry.key
        // Key and value are each compared by identity with the map, so an entry whose value is the
        // map prints as key=(this Map) instead of recursing.
        val builder = StringBuilder()
            .append(if (key === map) "(this Map)" else key.toString())
            .append('=')
        val value = entry.value
        return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
      }
      15 -> {
        val provider = (target as L0.e_2).Z
        // With no provider in Z, every argument is accepted and true is returned.
        return if (provider != null) provider.a(p1) else true
      }
      16 -> {
        val semanticsScope = p1 as u1.v_2
        val total =
            (target as CarouselBlockViewBlueprint.Content).items.size

        // The value is built from 1 and the carousel's item count; a carousel of 5 items gives
        // u1.b_2(1, 5).
        u1.r_2.f.a(semanticsScope, u1.b_2(1, total))
        Unit
      }
      17 -> {
        val semanticsScope = p1 as u1.v_2
        // A null target or a null altText both give an empty label rather than null.
        val newLabel = (target as
            WebSearchBlockViewBlueprint.Data.Loaded?)?.altText.orEmpty()

        u1.t_2.d(semanticsScope, newLabel)
        Unit
      }
      18 -> return Unit.also {
        val result = p1 as PermissionManager.PermissionRequestResult
        val fragment = target as Form2InputPageFragment
        // Either fine or coarse location is enough; with neither granted, the location is left as
        // it was and nothing else happens.
        if ((result.grantedPermissions.contains(PermissionManager.Permission.ACCESS_FINE_LOCATION) or
            result.grantedPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION))) {
          fragment
              .viewModel
              .updateCurrentLocation(LocationResolutionLauncher(fragment, null))
        }
      }
      19 -> {
        // Only the list's size is used; the elements themselves are never read.
        val size = (p1 as List<*>).size
        (target as Form2IndicatorView).setCount(size)
        Unit
      }
      20 -> {
        val bottomSheet = p1 as Form2ViewModel.BottomSheet?
        val f = target as Form2InputPagerFragment
        // A null sheet, or one whose adapters hold zero items in total, counts as empty: the sheet
        // and its spacer are hidden, the list cleared and any running action collector cancelled.
        if (bottomSheet == null || bottomSheet.adapters.sumOf { it.itemCount } <= 0) {
          f.binding?.let { binding ->
            binding.bottomSheet.visibility = View.GONE
            binding.bottomSheetDummy.visibility = View.GONE

            f.adapter.clear()

            f.bottomSheetActionJob?.cancel()
            // Nulling the field after cancel leaves no reference to a finished job once the empty
            // path has run.
            f.bottomSheetActionJob = null

            if (f.activity is YLWelcomeActivity) {
              // The indicator is removed only in the welcome activity, and the removal is posted
              // to the root's message queue rather than done within this call.
              binding.form2InputPagerRoot.post {
                binding.form2InputPagerRoot.removeView(binding.indicator)
              }
            }
          }

          return Unit
        }

        // Without a binding, nothing is shown and the branch returns early.
        val binding = f.binding ?: return Unit

        binding.bottomSheet.visibility = View.VISIBLE
        binding.bottomSheetDummy.visibility = View.VISIBLE
        // The lower message appears only for sheets that allow multiple selection.
        binding.bottomSheetLowerMessage.visibility = if (bottomSheet.multipleSelection) {
          View.VISIBLE
        } else {
          View.GONE
        }

        binding.bottomSheetKnob.setBackgroundShape(
            bottomSheet.appearance.knob,
        )
        binding.bottomSheetTabs.setSelectedTabIndicatorColor(bottomSheet.appearance.selectedTabBackground)
        binding.bottomSheetContent.background = run {
          val appearance = bottomSheet.appearance
          val cornerRadius = f.resources.getDimensionPixelSize(
              R.dimen.form2_bottom_sheet_corner_radius)

          GradientDrawable().apply {
            // Falls back to white (-1) when no background color is set.
            val backgroundColor = d2.a_2.b(appearance.backgroundColor, -1)
            setColor(ColorStateList.valueOf(backgroundColor))
            // Eight floats give an x and a y radius per corner; only the two top corners take the
            // dimen radius, so the bottom edge stays square.
            cornerRadii = floatArrayOf(
                cornerRadius.toFloat(), // top-left x
                cornerRadius.toFloat(), // top-left y
                cornerRadius.toFloat(), // top-right x
                cornerRadius.toFloat(), // top-right y
                0f, // bottom-right x
                0f, // bottom-right y
                0f, // bottom-left x
                0f, // bottom-left y
            )
          }
        }
        val items = bottomSheet.adapters.map { adapter ->
          BottomSheetGroupItem(
            adapter, bottomSheet.itemAnimator,
            f.activity is YLWelcomeActivity,
          )
        }
        // Only the first group's needExpandable is observed, tied to the view lifecycle; while it
        // is true the spacer is hidden, and while false it is shown.
        items.getOrNull(0)
            ?.needExpandable
            ?.observe(f.viewLifecycleOwner) { needExpandable ->
          binding.bottomSheetDummy.visibility = if (needExpandable) {
            View.GONE
          } else {
            View.VISIBLE
          }
        }
        f.adapter.update(items)

        // Tabs appear only with two or more group labels; each tab takes its text from groupLabels
        // at its pager position, so every pager page needs a label at the same index.
        if (1 < bottomSheet.groupLabels.size) {
          binding.bottomSheetTabs.apply {
            visibility = View.VISIBLE
            tabTextColors = ColorStateList.valueOf(bottomSheet.appearance.text.color)
          }
          TabLayoutMediator(
              binding.bottomSheetTabs,
              binding.bottomSheetPager,
          ) { tab, position ->
            tab.text = bottomSheet.groupLabels[position]
          }.attach()
        } else {
          binding.bottomSheetTabs.visibility = View.GONE
        }

        // The collector runs only while the view lifecycle is at least STARTED; its job is stored
        // so the empty-sheet path can cancel it later.
        bottomSheet.actionChannel?.let { actionChannel ->
          f.bottomSheetActionJob = f.viewLifecycleOwner.lifecycleScope.launchWhenStarted(
              BottomSheetActionCollector(actionChannel, binding, f, null))
        }

        if (f.activity is YLWelcomeActivity) {
          // In the welcome activity, the spacer's minimum height follows the pager height measured
          // just before the next draw.
          binding.bottomSheetPager.doOnPreDraw { bottomSheetPager ->
            binding.bottomSheetDummy.minimumHeight = bottomSheetPager.height
          }
        }
        Unit
      }
      21 -> return Unit.also {
        val view = p1 as View?
        val binding = target as FragmentForm2InputPagerBinding
        // The container is emptied first, so a null argument simply leaves it empty.
        binding.keyboardAccessoryViewContainer.removeAllViews()
        // The view is detached from any earlier parent first, because Android throws when adding a
        // view that already has a parent.
        view?.let { view ->
          (view.parent as? ViewGroup)?.let { container ->
            container.removeView(view)
          }
          binding.keyboardAccessoryViewContainer.addView(view)
        }
      }
      22 -> return Unit.also {
        val holder = target as M0.s_2
        // Under lock h, the set in scope.c is created on first use, stored and passed to f.m with
        // the referent before p1 is recorded with token d; scope.b!! throws when b is null.
        synchronized(holder.h) {
          val scope = holder.j as M0.r_2
          val referent = scope.b!!
          val token = scope.d
          val observerSet =
              scope.c ?:
                  W.C_2().also { newSet ->
                  scope.c = newSet
                  scope.f.m(referent, newSet)
                }
          scope.c(p1, token, referent, observerSet)
        }
      }
      // The argument is ignored; this branch only sets l0 to true.
      23 -> {
        (target as M4.e_2).l0 = true
        Unit
      }
      24 -> {
        val prop = p1 as YLPointCardViewModel.Factory
        val fragment = (target as YLPointCardFragment)

        // The factory gets the tab bar link's href, whether the host is a YLMainActivity, and
        // whether the fragment sits in a scroll menu.
        return prop.create(fragment.tabbarLink.href,
            fragment.activity is YLMainActivity,
            fragment.isInScrollMenu())
      }
      25 -> {
        val address = p1 as InputAddressComponentInfo
        val item = target as InputAddressComponentItem

        // focusing starts at the city item and moves to the last field, in city, address1,
        // address2, address3 order, that got a non-empty value and has an item; filled city and
        // address2 leave it on address2.
        var focusing: InputTextComponentItem? = item.cityItem

        // Prefecture selections are applied only when there is at least one, and they never change
        // which item gets focus.
        address.prefectureFieldInfo.selectionIds.takeIf { it.isNotEmpty() }?.let {
          item.prefectureItem?.updateSelections(it)
        }
        address.cityFieldInfo.value.takeIf { it.isNotEmpty() }?.let { value ->
          item.cityItem?.let { cityItem ->
            cityItem.updateText(value)
            focusing = cityItem
          }
        }
        address.address1FieldInfo?.value?.takeIf { it.isNotEmpty() }?.let { value ->
          item.address1Item?.let { address1Item ->
            address1Item.updateText(value)
            focusing = address1Item
          }
        }
        address.address2FieldInfo?.value?.takeIf { it.isNotEmpty() }?.let { value ->
          item.address2Item?.let { address2Item ->
            address2Item.updateText(value)
            focusing = address2Item
          }
        }
        address.address3FieldInfo?.value?.takeIf { it.isNotEmpty() }?.let { value ->
          item.address3Item?.let { address3Item ->
            address3Item.updateText(value)
            focusing = address3Item
          }
        }

        // Focus first tries to move past the chosen item; only when requestNextFocus does not
        // return true does the item itself take focus, and a null focusing means nothing is
        // focused.
        if (focusing?.requestNextFocus() != true) {
          focusing?.requestFocus()
        }
        Unit
      }
      // true shows the space before the previous button; false removes it from the layout with
      // GONE.
      26 -> {
        (target as ItemForm2ListFooterBinding).prevBtnSpace.visibility = if (p1 as Boolean) {
          View.VISIBLE
        } else {
          View.GONE
        }
        Unit
      }
      // The route's target is compared with this dispatcher's target using equals, so a null
      // target matches only a route whose target is also null.
      27 -> return (p1 as
            Router.CustomRoute).target == (this.target as Router.CustomRoute.RoutingTarget?)
      28 -> return Unit.also {
        (target as androidx.lifecycle.c0_2).l(null)
      }
      else -> return (target as
            ViewGroup).indexOfChild(p1 as View)
    }
  }
}
