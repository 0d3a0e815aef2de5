/*
 * Exposes the enclosing scroll container's state to descendants through a CompositionLocal; with
 * no provider above them, reads get a default whose bounds are Rect.Zero and which never reports
 * scrolling.
 */
@file:JvmName("AtomScrollableContainerStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Rect

/**
 * スクロールを管理するコンポーネントの情報を公開するCompositionLocal ※ スクロール可能コンポーネントは必ずComposableツリーの親に存在するという前提に立ったもの
 */
val LocalAtomScrollableContainerState: ProvidableCompositionLocal<AtomScrollableContainerState> =
    compositionLocalOf<AtomScrollableContainerState> {
        object : AtomScrollableContainerState {
            override val containerBoundsInWindow: Rect
                get() = Rect.Zero
            override val isScrollInProgress: Boolean
                get() = false
        }
    }
