/*
 * Dispatches a tap on a point-card component link: tracking, router classification, then a logout,
 * an app-launch screen event or a style-based screen event, and finally a half-second pause before
 * the view model's linkHandled flag is set.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.delay
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.LinkStyle

/**
 * リンク押下時の分配処理。エントリポイント（MEMBER_LOGOUT / LAUNCH）を先に判定し、
 * それ以外はリンク自身の style から遷移先を決定する。
 */
class HandleLinkClick(
    private val viewModel: YLPointCardViewModel,
    private val component: PointCardLayout.Component,
) {
    suspend operator fun invoke() {
        // Links with an empty URL are not tracked, but they still go through routing and style
        // dispatch.
        if (component.link.url.isNotEmpty()) {
            viewModel.trackEvent(component.eventTracking)
        }
        val action = viewModel.router.resolve(component.link.url)
        when (action) {
            YLRouter.Action.MEMBER_LOGOUT -> {
                // The ID passed to logout is the last path segment of the view model's URL, or an
                // empty string when that URL has no path.
                val id = Uri.parse(viewModel.url).lastPathSegment.orEmpty()
                // The token, the stored external member ID and the reload are cleared or run only
                // when logout returns true, and the reload needs a non-null pendingReload.
                if (viewModel.repository.logout(id)) {
                    viewModel.deleteToken()
                    YLDefaultManager.getInstance(viewModel.getApplication<Application>()).externalMemberId = ""
                    viewModel.pendingReload?.let { viewModel.reloadData(it) }
                }
            }

            YLRouter.Action.LAUNCH -> {
                viewModel.screenEvent.value = YLPointCardViewModel.Screen.AppLaunch(component.link)
            }

            else -> {
                when (component.link.style) {
                    LinkStyle.FULL_SCREEN -> {
                        viewModel.screenEvent.value = YLPointCardViewModel.Screen.FullScreen(component.link)
                    }
                    LinkStyle.BOTTOM_SHEET -> {
                        viewModel.screenEvent.value = YLPointCardViewModel.Screen.BottomSheet(component.link)
                    }
                    else -> {}
                }
            }
        }
        // linkHandled is set after this delay on every path, including styles that emit no screen
        // event.
        delay(500)
        viewModel.linkHandled = true
    }
}
