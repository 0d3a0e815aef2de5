/*
 * Lays out a top app bar row from left to right: a back arrow or the left navigation items, an
 * optional spacer, a title or logo area that takes the remaining width, another optional spacer,
 * and the right navigation items. The two spacer widths are computed from the button counts so
 * that a centred title or logo sits in the middle of the whole bar rather than in the middle of
 * the leftover space. Switching between the back arrow and the left items, and between the title
 * and the logo, is shown as a 100 ms crossfade. Icons and logos are loaded from URIs through Coil,
 * and a fixed drawable is used in Compose previews. Button taps are passed back to the caller
 * through onButtonClick with the tapped item, or through onBackButtonClick.
 */
package li.yapp.sdk.core.presentation.view.composable.navigationbar

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.gson.YLContent
import java.io.Serializable

/**
 * ナビゲーションバーの高さ[dp]
 */
private val NavigationBarHeight = 48.dp

/**
 * ナビゲーションアイテムの間隔[dp]
 */
private val NavigationItemSpacing = 4.dp

/**
 * ナビゲーションバーを表示するComposable
 *
 * @param title ナビゲーションバーのタイトル
 * @param leftButtons 左ボタンに表示するナビゲーションアイテムのリスト
 * @param rightButtons 右ボタンに表示するナビゲーションアイテムのリスト
 * @param showTitle タイトルを表示するかどうか
 * @param enabled 戻るボタンを表示するかどうか
 * @param modifier androidx.compose.ui.Modifier
 * @param onButtonClick ナビゲーションアイテムがクリックされた際のコールバック
 * @param onBackButtonClick 戻るアイコンがクリックされた際のコールバック
 */
@Composable
fun NavigationBar(
    title: String,
    leftButtons: List<NavigationItem>,
    rightButtons: List<NavigationItem>,
    showTitle: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: (NavigationItem) -> Unit,
    onBackButtonClick: () -> Unit
) {
    val designSettings = LocalApplicationDesignSettings.current
    val colors = LocalYappliColors.current
    // Zero elevation and zero content padding let NavigationBarContent control all horizontal
    // spacing itself, which the centring calculation relies on.
    TopAppBar(
        modifier = modifier,
        backgroundColor = colors.navigationBarBackgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp),
    ) {
        // NavigationBarContent is declared on RowScope, so it can only be called inside the
        // TopAppBar content lambda, where Modifier.weight is available.
        NavigationBarContent(
            title = title,
            leftButtons = leftButtons,
            rightButtons = rightButtons,
            showTitle = showTitle,
            enabled = enabled,
            onButtonClick = onButtonClick,
            onBackButtonClick = onBackButtonClick
        )
    }
}


/**
 * ナビゲーションバーの内容を表示するComposable
 *
 * @param title ナビゲーションバーのタイトル
 * @param leftButtons 左ボタンに表示するナビゲーションアイテムのリスト
 * @param rightButtons 右ボタンに表示するナビゲーションアイテムのリスト
 * @param showTitle タイトルを表示するかどうか
 * @param enabled 戻るボタンを表示するかどうか
 * @param onButtonClick ナビゲーションアイテムがクリックされた際のコールバック
 * @param onBackButtonClick 戻るアイコンがクリックされた際のコールバック
 */
@Composable
private fun RowScope.NavigationBarContent(
    title: String,
    leftButtons: List<NavigationItem>,
    rightButtons: List<NavigationItem>,
    showTitle: Boolean,
    enabled: Boolean,
    onButtonClick: (NavigationItem) -> Unit,
    onBackButtonClick: () -> Unit,
) {
    val designSettings = LocalApplicationDesignSettings.current
    // The result is recomputed only when the button lists, enabled or the design settings change,
    // not on every recomposition.
    val barSize by remember(leftButtons, rightButtons, enabled, designSettings) {
        derivedStateOf {
            // タイトルを中央に配置するため、左右のボタン領域の幅の差を余白として求める
            val leftCount = if (enabled) 1 else leftButtons.size
            // When enabled is true the back button replaces all left items, so the left area
            // counts as exactly one slot. Each slot is NavigationBarHeight (48dp) wide, and 4dp
            // gaps sit only between slots. For example, three items give 3*48 + 2*4 = 152dp, and
            // zero items give 0dp because the gap count is clamped at 0.
            val leftWidth = NavigationBarHeight * leftCount + NavigationItemSpacing * maxOf(leftCount - 1, 0)
            // The right side uses the same formula as the left. For example, two right items and
            // no left items (enabled false) give rightWidth = 100dp and leftWidth = 0dp.
            val rightWidth = NavigationBarHeight * rightButtons.size +
                NavigationItemSpacing * maxOf(rightButtons.size - 1, 0)
            // With centred alignment, the narrower side gets a spacer equal to the width
            // difference. In the example above, left = 100dp and right = 0dp, so the weighted
            // title area is balanced on both sides of the bar. Both values are clamped at 0dp, so
            // at most one of them is positive.
            if (designSettings.navigationBar.titleLogoAlignment == Alignment.CenterHorizontally) {
                TopAppBarSize(
                    left = maxOf(rightWidth - leftWidth, 0.dp),
                    right = maxOf(leftWidth - rightWidth, 0.dp),
                )
            } else {
                // With start or end alignment no balancing spacer is added, and the title area
                // starts right after the left buttons.
                TopAppBarSize(left = 0.dp, right = 0.dp)
            }
        }
    }
    // 左ボタン
    AnimatedNavigationContent(
        targetState = enabled,
        label = "NavigationBar RightButton"
    ) {
        // The back button takes priority, so leftButtons are ignored whenever enabled is true.
        if (enabled) {
            BackButton(onBackClick = onBackButtonClick)
        } else {
            Row {
                // A spacer is added before every item except the first, which matches the gap
                // count used in the width calculation.
                leftButtons.forEachIndexed { index, navigationItem ->
                    // 最初の項目意外の場合は左側にスペース追加
                    if (index > 0) {
                        Spacer(modifier = Modifier.width(NavigationItemSpacing))
                    }
                    NavigationItemButton(navigationItem) { onButtonClick(navigationItem) }
                }
            }
        }
    }

    // 左ボタンとタイトルの間のスペース
    if (barSize.left > 0.dp) {
        // Spacers are emitted only for positive widths, so no zero-width nodes are added.
        Spacer(modifier = Modifier.width(barSize.left))
    }

    // タイトルまたはロゴ画像
    when (designSettings.navigationBar.style) {
        // This style crossfades between the title and the logo whenever showTitle, enabled or
        // title changes.
        ApplicationDesignSettings.NavigationBar.Style.TITLE_AND_LOGO -> {
            // The Triple is the crossfade key, so a change to any of its three values starts a
            // fade. The enabled value is not read inside the content, but including it means
            // toggling the back button also fades the title area. The weight and fillMaxHeight are
            // applied to the Crossfade container, not to the inner Text or Image.
            AnimatedNavigationContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                targetState = Triple(showTitle, enabled, title),
                label = "NavigationBar Title Or Logo",
            ) { state ->
                val (isTitleShown, _, currentTitle) = state as Triple<*, *, *>
                // The Triple comes back typed as Serializable, so its first element is compared
                // with true rather than used directly as a Boolean.
                if (isTitleShown == true) {
                    TitleText(
                        modifier = Modifier,
                        title = currentTitle as String,
                        alignment = designSettings.navigationBar.titleLogoAlignment,
                    )
                } else {
                    LogoImage(
                        modifier = Modifier,
                        uri = designSettings.navigationBar.logoImageUri,
                        alignment = designSettings.navigationBar.titleLogoAlignment,
                    )
                }
            }
        }
        // The title-only and logo-only styles are not animated and put the weight directly on the
        // text or image.
        ApplicationDesignSettings.NavigationBar.Style.TITLE -> {
            TitleText(
                modifier = Modifier.weight(1f),
                title = title,
                alignment = designSettings.navigationBar.titleLogoAlignment,
            )
        }
        ApplicationDesignSettings.NavigationBar.Style.LOGO -> {
            LogoImage(
                modifier = Modifier.weight(1f),
                uri = designSettings.navigationBar.logoImageUri,
                alignment = designSettings.navigationBar.titleLogoAlignment
            )
        }
    }

    // タイトルと右ボタンの間のスペース
    if (barSize.right > 0.dp) {
        // This right spacer balances left areas that are wider than the right buttons, for example
        // a back button with no right items (48dp versus 0dp).
        Spacer(modifier = Modifier.width(barSize.right))
    }

    // 右ボタン
    rightButtons.forEachIndexed { index, navigationItem ->
        // 最初の項目意外の場合は左側にスペース追加
        if (index > 0) {
            Spacer(modifier = Modifier.width(NavigationItemSpacing))
        }
        // Each item's tap reports that item, so one callback serves every button on both sides.
        NavigationItemButton(navigationItem) { onButtonClick(navigationItem) }
    }
}

/**
 * 戻るボタンを表示するComposable
 *
 * @param onBackClick 戻るボタンがクリックされた際のコールバック
 */
@Composable
private fun BackButton(onBackClick: () -> Unit) {
    // The width is fixed at NavigationBarHeight so this button takes the same 48dp slot that the
    // width calculation assumes.
    IconButton(
        modifier = Modifier.width(NavigationBarHeight),
        onClick = onBackClick,
    ) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * プレビュー用のナビゲーションアイテムのリストを作成する
 *
 * @param count 作成するアイテム数
 */
private fun createNavigationItems(count: Int): List<NavigationItem> =
    List(count) {
        // Every preview item shares the same title, web icons and a destination built from an
        // empty Uri.
        NavigationItem(
            type = NavigationItem.Type.Normal,
            title = "会員証",
            icon = NavigationItem.Icon.Web(
                YLAPIUtil.getIconPath("ico_home.png"),
                YLAPIUtil.getIconPath("ico_home-selected.png"),
                YLContent.Filter.COLOR,
            ),
            destination = NavigationItem.Destination(Uri.EMPTY, "application/json", ""),
        )
    }

/**
 * URIの画像をボックス全体に表示するComposable
 *
 * @param uri 画像のURI
 */
@Composable
private fun BoxScope.NavigationIcon(uri: Uri) {
    val contentScale = ContentScale.Crop
    // The icon is cropped to fill the enclosing Box. Alignment.BottomCenter keeps the bottom of
    // the image when cropping removes part of it.
    Image(
        painter = loadImagePainter(uri, contentScale),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        alignment = Alignment.BottomCenter,
        contentScale = contentScale,
    )
}

/**
 * ナビゲーションアイテムボタンを表示するComposable
 *
 * @param item 表示するナビゲーションアイテム
 * @param onClick ナビゲーションアイテムがクリックされた際のコールバック
 */
@Composable
private fun NavigationItemButton(item: NavigationItem, onClick: () -> Unit) {
    // Each item has the same fixed 48dp width as the back button, so item widths match the spacer
    // calculation.
    IconButton(
        modifier = Modifier.width(NavigationBarHeight),
        onClick = onClick,
        content = {
            Box {
                // Only icon.uri is used for display; the item's title is not shown or given as a
                // content description.
                NavigationIcon(uri = item.icon.uri)
            }
        },
    )
}

/**
 * 状態の切り替え時に内容をクロスフェードで表示するComposable
 *
 * @param modifier androidx.compose.ui.Modifier
 * @param targetState 切り替えの対象となる状態
 * @param label アニメーションのラベル
 * @param content 表示する内容
 */
@Composable
private fun AnimatedNavigationContent(
    modifier: Modifier = Modifier,
    targetState: Serializable,
    label: String,
    content: @Composable (Serializable) -> Unit,
) {
    // Crossfade keeps the outgoing content composed until the fade ends, and then shows only the
    // new targetState.
    Crossfade(
        targetState = targetState,
        modifier = modifier,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = label
    ) {
        content(it)
    }
}

/**
 * ユーザー定義のロゴ画像をコンテンツとして表示するComposable
 *
 * @param modifier androidx.compose.ui.Modifier
 * @param uri 画像のURI
 * @param alignment 画像の配置
 */
@Composable
private fun LogoImage(
    modifier: Modifier,
    uri: Uri,
    alignment: Alignment.Horizontal,
) {
    // Fit scales the logo to the 36dp height without cropping.
    val contentScale = ContentScale.Fit
    Image(
        painter = loadImagePainter(uri, contentScale),
        contentDescription = null,
        alignment = when (alignment) {
            // The horizontal alignment is mapped to a 2D alignment that is vertically centred; any
            // other value falls back to centre.
            Alignment.Start -> Alignment.CenterStart
            Alignment.CenterHorizontally -> Alignment.Center
            Alignment.End -> Alignment.CenterEnd
            else -> Alignment.Center
        },
        contentScale = contentScale,
        modifier = modifier
            .padding(horizontal = 8.dp)
            .height(36.dp),
    )
}

/**
 * ユーザー定義のタイトルをコンテンツとして表示するComposable
 *
 * @param modifier androidx.compose.ui.Modifier
 * @param title タイトルテキスト
 * @param alignment テキストの配置
 */
@Composable
private fun TitleText(modifier: Modifier, title: String, alignment: Alignment.Horizontal) {
    // The text style comes from the theme's navigation bar typography, not from the Material
    // default.
    val typography = LocalYappliTypography.current
    Text(
        modifier = modifier.padding(horizontal = 8.dp),
        text = title,
        textAlign = when (alignment) {
            // Unknown alignments fall back to centred text, in the same way as LogoImage.
            Alignment.Start -> TextAlign.Start
            Alignment.CenterHorizontally -> TextAlign.Center
            Alignment.End -> TextAlign.End
            else -> TextAlign.Center
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.navigationBarTitle,
    )
}

/**
 * ナビゲーションバーの左右の余白サイズデータ
 *
 * @property left 左側の余白幅
 * @property right 右側の余白幅
 */
data class TopAppBarSize(val left: Dp, val right: Dp)

/**
 * URIの画像を読み込むPainterを返す。プレビュー時は代替画像を返す。
 *
 * @param uri 画像のURI
 * @param contentScale 画像のスケール
 */
@Composable
private fun loadImagePainter(uri: Uri, contentScale: ContentScale): Painter {
    /**
     * Inspection mode is true in Compose previews, where network loading is not used, so a bundled
     * placeholder drawable is shown instead.
     */
    return if (LocalInspectionMode.current) {
        painterResource(id = R.drawable.ic_atom_no_image)
    } else {
        // The request uses the current Context and fades the image in once it has loaded.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(uri)
            .crossfade(true)
            .build()
        // The contentScale passed here is the same one the Image uses, so Coil can choose the load
        // size to match how the image is drawn.
        rememberAsyncImagePainter(
            model = request,
            contentScale = contentScale
        )
    }
}
