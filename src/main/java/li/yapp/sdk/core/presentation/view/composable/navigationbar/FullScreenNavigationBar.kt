package li.yapp.sdk.core.presentation.view.composable.navigationbar

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.model.gson.YLContent

/**
 * フルスクリーン表示用のナビゲーションバーを表示するComposable
 *
 * @param title ナビゲーションバーのタイトル
 * @param enabled 戻るボタンを表示するかどうか
 * @param onBackButtonClick 戻るアイコンがクリックされた際のコールバック
 * @param onCloseButtonClick 閉じるアイコンがクリックされた際のコールバック
 */
@Composable
fun FullScreenNavigationBar(
    title: String,
    enabled: Boolean,
    onBackButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) = NavigationBar(
    title = title,
    showTitle = false,
    enabled = enabled,
    leftButtons = emptyList(), // フルスクリーン表示では左ボタンは表示しない
    rightButtons = listOf(
        NavigationItem(
            type = NavigationItem.Type.Normal,
            title = stringResource(id = R.string.close),
            icon = NavigationItem.Icon.Resource(
                resId = R.drawable.ic_close,
                filterType = YLContent.Filter.COLOR,
            ),
            destination = NavigationItem.Destination(Uri.EMPTY, "application/json", ""),
        )
    ),
    onButtonClick = { onCloseButtonClick() },
    onBackButtonClick = onBackButtonClick
)
