/*
 * Wraps Compose content in a classic View tree. build returns a FrameLayout at once, and a
 * ComposeView with the subclass's content is added to it either immediately or on the wrapper's
 * first attach to a window. Content is set from a coroutine on the caller's scope once the view
 * lifecycle is at least STARTED, wrapped in YappliTheme and ComposableViewBuilderContent along
 * with this builder. When the parent RecyclerView is scrolling, a ScrollSpacerView sized from the
 * shared height cache is placed first and passed to that content too.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.WeakHashMap

import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * ComposableBuilderを使ってViewを構築する実装を提供するクラス
 */
abstract class ComposableViewBuilder(
    private val context: Context,
    private val viewLifecycle: Lifecycle,
) : ViewBuilder, ComposableBuilder {

    companion object {
        /**
         * Shared by all instances and keyed by blueprint, and only read in build. A missing entry
         * yields null, so the spacer falls back to half its width. WeakHashMap holds its keys
         * weakly, so an entry goes away once its blueprint is no longer referenced.
         */
        private val heightCache = WeakHashMap<ViewBlueprint, Int>()
    }


    /**
     * The wrapper is returned before any Compose content exists, so callers must not expect the
     * content to be present or measured when this returns.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    final override fun build(
        blueprint: ViewBlueprint,
        parent: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        // Child and padding clipping are turned off so the content may draw past the wrapper's
        // bounds.
        val wrapperLayout = FrameLayout(context).apply {
            layoutParams = layoutParamsHint
            clipChildren = false
            clipToPadding = false
        }

        // 親のRecyclerViewがスクロール中の場合は、キャッシュ済みの高さ(なければ幅の半分)を持つスペーサーを先に配置する。
        var spacer: ScrollSpacerView? = if (parent is RecyclerView && parent.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // The spacer gets the hint's width and a zero height parameter, and its own onMeasure
            // picks the height. It is null unless the parent is a scrolling RecyclerView.
            wrapperLayout.let { fl ->
                ScrollSpacerView(fl.context, heightCache[blueprint]).also { spacer ->
                    fl.addView(spacer, ViewGroup.LayoutParams(layoutParamsHint.width, 0))
                }
            }
        } else null

        // 既にウィンドウにアタッチされている場合
        if (wrapperLayout.isAttachedToWindow) {
            ComposeView(context).apply {
                layoutParams = layoutParamsHint
                clipChildren = false
                clipToPadding = false
                // The composition is disposed when the view tree owner's lifecycle is destroyed,
                // not each time the view detaches from the window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // WRAP_CONTENT maps to wrapping, while MATCH_PARENT or a fixed size fills the
                // available space. For example, a MATCH_PARENT by WRAP_CONTENT hint gives
                // fillMaxWidth().wrapContentHeight().
                val modifier = if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    Modifier.wrapContentWidth()
                } else {
                    Modifier.fillMaxWidth()
                }.let { wrapContentWidthModifier ->
                    if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        wrapContentWidthModifier.wrapContentHeight()
                    } else {
                        wrapContentWidthModifier.fillMaxHeight()
                    }
                }
                // whenStarted suspends until viewLifecycle reaches STARTED, so setContent does not
                // run before then, and nothing is set if coroutineScope is cancelled first.
                coroutineScope.launch {
                    viewLifecycle.whenStarted {
                        setContent {
                            YappliTheme {
                                // The child's index is passed on as resultVisible, and the spacer
                                // and this ComposeView are handed over as well.
                                ComposableViewBuilderContent(
                                    parent = parent,
                                    builder = this@ComposableViewBuilder,
                                    blueprint = blueprint,
                                    modifier = modifier,
                                    atomInterface = atomInterface,
                                    resultVisible = index,
                                    spacer = spacer,
                                    composeView = this@apply,
                                )
                            }
                        }
                    }
                }
            }.let { view ->
                wrapperLayout.addView(view)
            }
        }
        // アタッチされていなければ、アタッチを待ってから構築する。
        else {
            wrapperLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself before building, so a later detach and re-attach
                    // does not add a second ComposeView.
                    wrapperLayout.removeOnAttachStateChangeListener(this)
                    ComposeView(context).apply {
                        layoutParams = layoutParamsHint
                        clipChildren = false
                        clipToPadding = false
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        val modifier = if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            Modifier.wrapContentWidth()
                        } else {
                            Modifier.fillMaxWidth()
                        }.let { wrapContentWidthModifier ->
                            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                                wrapContentWidthModifier.wrapContentHeight()
                            } else {
                                wrapContentWidthModifier.fillMaxHeight()
                            }
                        }
                        coroutineScope.launch {
                            viewLifecycle.whenStarted {
                                setContent {
                                    YappliTheme {
                                        ComposableViewBuilderContent(
                                            parent = parent,
                                            builder = this@ComposableViewBuilder,
                                            blueprint = blueprint,
                                            modifier = modifier,
                                            atomInterface = atomInterface,
                                            resultVisible = index,
                                            spacer = spacer,
                                            composeView = this@apply,
                                        )
                                    }
                                }
                            }
                        }
                    }.let { composeView ->
                        wrapperLayout.addView(composeView)
                    }
                }

                // Detaching is ignored here and disposal is left to the composition strategy.
                override fun onViewDetachedFromWindow(view: View) {}
            })
        }
        return wrapperLayout
    }

    /**
     * 指定された高さ(未指定なら幅の半分)を占めるスペーサー
     */
    class ScrollSpacerView(
        context: Context,
        private val fixedHeight: Int?,
    ) : View(context) {
        /**
         * The height is fixedHeight, or half the spec width when that is null. For example, a 1080
         * px width with no cached value gives 540.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val requestedHeight = fixedHeight ?: (width * 0.5).toInt()
            setMeasuredDimension(width, requestedHeight)
            // The super call measures again with specs rebuilt from these sizes but keeps the
            // original modes. View's default measuring takes the spec size in EXACTLY and AT_MOST
            // modes, so in those modes it keeps the same size.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(
                    requestedHeight, MeasureSpec.getMode(heightMeasureSpec)
                )
            )
        }
    }
}
