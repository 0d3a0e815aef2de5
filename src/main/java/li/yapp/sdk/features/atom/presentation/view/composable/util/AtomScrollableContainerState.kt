package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.ui.geometry.Rect

/**
 * スクロール状態を管理するコンポーネントにおいて共通に必要なインターフェース
 */
interface AtomScrollableContainerState {
    /**
     * スクローラブルコンテナのバウンディングボックス ※ウィンドウ上での座標
     */
    val containerBoundsInWindow: Rect

    /**
     * スクロール中か
     */
    val isScrollInProgress: Boolean
}
