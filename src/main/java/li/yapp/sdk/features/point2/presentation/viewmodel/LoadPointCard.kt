/*
 * Fetches the point-card layout for the view model's URL and token at the given density, writes
 * any cookies it carries, and hands it to the view model, turning failures into an Error state.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * ポイントカード画面のレイアウトをサーバーから取得してストリームに反映する。
 */
class LoadPointCard(
    private val viewModel: YLPointCardViewModel,
    private val density: Float,
) {
    suspend operator fun invoke() {
        try {
            // Nothing is loaded unless the point-card screen is the current screen.
            if (viewModel.screen.value != YLPointCardViewModel.Screen.PointCard) {
                return
            }
            // A call made while the state is already Loading does nothing.
            if (viewModel.state.value != YLPointCardViewModel.State.Loading) {
                viewModel.stateEvent.value = YLPointCardViewModel.State.Loading
                val layout = viewModel.repository.getPointCardLayout(viewModel.url, viewModel.token, density)
                if (layout.cookies.isNotEmpty()) {
                    for (c in layout.cookies) {
                        viewModel.cookieManager.setCookie(c.url, c.value)
                    }
                    viewModel.cookieManager.flush()
                }
                viewModel.apply(layout,viewModel.isDemo)
            }
        } catch (e: Exception) {
            // Any exception from the fetch, cookie writes or apply ends in an Error state with an
            // empty layout.
            viewModel.stateEvent.value = YLPointCardViewModel.State.Error(
                PointCardLayout(),
                true,
                ErrorType.fromNetWorkError(e)
            )
        }
    }
}
