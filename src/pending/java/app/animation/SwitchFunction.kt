/*
 * Implements a zero-argument function whose body is chosen by kind and which works on the single
 * target object. The branches cover draw invalidation, input method and input connection lookup,
 * shader and density creation, click dispatch, overscroll setup, database helper and statement
 * creation, subcompose and modifier-local invalidation, and plain getters or casts. The secondary
 * constructor is the only one that fixes the kind, setting it to 4, which wraps a list supplier
 * that falls back to an empty list on SSLPeerUnverifiedException. Any kind outside 0 to 28
 * releases an EditSession.
 */
package app.animation

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.room.SharedSQLiteStatement
import app.editing.EditSession
import app.foundation.ClickableNode
import app.foundation.CombinedClickableNode
import app.foundation.EdgeEffectFactory
import app.foundation.OverscrollNode
import app.lock.PopupParams
import app.foundation.ScrollableNode
import app.geometry.Rect
import app.geometry.Size
import app.graphics.GraphicsNode
import app.ime.ViewReference
import app.tasks3.ViewHolder
import app.layer.StateHolder
import app.layer.StateNode
import app.layout.NodeState
import app.layout.SubcomposeStateHolder
import app.modifier.ModifierNode
import app.modifierlocal.ModifierLocalKey
import app.modifierlocal.ModifierLocalManager
import app.motion.durationScaleOf
import app.node.CompatNode
import app.node.LayoutNode
import app.node.currentValueOf
import app.node.invalidateDraw
import app.platform.PendingHolder
import app.platform.ScopeHolder
import app.ui.popup.PopupLayout
import app.callables.ValueHolder
import app.selection.ValueTemplate
import app.sqlite.DatabaseRef
import app.sqlite.FrameworkOpenHelper
import app.sqlite.OpenHelper
import app.style.ShaderBrushSpan
import app.support.release
import app.text.VersionedNode
import app.textlayout.LayoutSnapshot
import app.util.DensityOwner
import app.layout.DensityProvider
import app.values.ValueSource
import app.values.resolveValue
import app.vector.MutableVectorList
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * target is cast separately in each branch, so it must have the type the chosen kind expects; the
 * Lambda base is given arity 0.
 */
class SwitchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    constructor(function: () -> Any?) : this(function, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            invalidateDraw(target as RippleNode)
            Unit
        }
        1 -> {
            // Kind 1 reads the input method service from the context of the holder's container
            // view and casts it, so a null service throws.
            val systemService = ((target as ViewHolder).containerView as View).context
                .getSystemService("input_method")
            systemService as InputMethodManager
        }
        2 -> {
            val view = (target as ViewReference).view as View
            // Passing false makes this a connection that is not a full editor.
            BaseInputConnection(view, false)
        }
        3 -> {
            val brushSpan = target as ShaderBrushSpan
            // A shader is made only when the size is neither the fixed constant nor empty;
            // otherwise the result is null.
            if ((brushSpan.size.value as Size).packedValue != 9205357640488583168L) {
                val sizeState = brushSpan.size
                if (!Size.isEmpty((sizeState.value as Size).packedValue)) {
                    val packedSize = (sizeState.value as Size).packedValue
                    brushSpan.brush.createShader(packedSize)
                } else {
                    null
                }
            } else {
                null
            }
        }
        // Only SSLPeerUnverifiedException is turned into an empty list; any other exception from
        // the supplier propagates.
        4 -> try {
            (target as () -> List<*>)()
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
        5 -> {
            val popupLayout = target as PopupLayout
            val f = popupLayout.parentLayoutCoordinates
            // True only when the parent coordinates exist and are attached and the popup content
            // size is known.
            f != null && f.isAttached && popupLayout.popupContentSize != null
        }
        6 -> {
            val densityOwner = target as DensityOwner
            DensityProvider(densityOwner.density)
        }
        7 -> {
            (target as GraphicsNode).update()
            Unit
        }
        8 -> {
            val scope = target as CoroutineScope
            durationScaleOf(scope.coroutineContext)
        }
        9 -> {
            val clickableNode = target as ClickableNode
            // Both click kinds return true after their callback; a null onLongClick is skipped,
            // but the branch still returns true.
            clickableNode.onClick.invoke()
            true
        }
        10 -> {
            val combinedNode = target as CombinedClickableNode
            combinedNode.onLongClick?.invoke()
            true
        }
        11 -> {
            val scrollableNode = target as ScrollableNode
            GraphicsNode.resolve(scrollableNode.state)
        }
        12 -> {
            val overscrollNode = target as OverscrollNode
            // The overscroll effect is rebuilt from the factory's context, density, glow colour
            // and padding on each call; a missing factory sets both fields to null.
            val config = currentValueOf(overscrollNode, LocalOverscrollFactory) as EdgeEffectFactory?
            overscrollNode.overscrollFactory = config
            overscrollNode.overscrollEffect = config?.let {
                PopupParams(it.context, it.density, it.glowColor, it.drawPadding)
            }
            Unit
        }
        13 -> {
            val versionedNode = target as VersionedNode
            val version = versionedNode.version
            // The version is bumped only if the node has already seen the current one, so repeated
            // calls bump it once; e.g. seen 3 and version 3 gives 4, and a second call leaves it
            // at 4.
            if (versionedNode.seenVersion == version.intValue) {
                version.intValue = version.intValue + 1
            }
            Unit
        }
        14 -> {
            val statement = target as SharedSQLiteStatement
            statement.createNewStatement()
        }
        15 -> {
            val source = target as ValueSource
            resolveValue(source.current()) as ValueTemplate
        }
        16 -> {
            val holder = target as ValueHolder
            holder.value
        }
        17 -> {
            val openHelper = target as FrameworkOpenHelper
            val dbName = openHelper.name
            val callback = openHelper.callback
            val n = openHelper.name
            val cVar = openHelper.context
            // The no-backup directory is used only for a named database with useNoBackupDirectory
            // set; an unnamed database gets its null name passed straight through.
            val helper: SQLiteOpenHelper = if (dbName != null && openHelper.useNoBackupDirectory) {
                val backupFilesDir = cVar.noBackupFilesDir
                val absolutePath = File(backupFilesDir, n).absolutePath
                OpenHelper(cVar, absolutePath, DatabaseRef(), callback)
            } else {
                OpenHelper(cVar, n, DatabaseRef(), callback)
            }
            // Write-ahead logging is applied from the helper's flag before the new helper is
            // returned.
            helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
            helper
        }
        18 -> {
            val holder = target as StateHolder
            holder.state
        }
        19 -> {
            val stateNode = target as StateNode
            stateNode.computeState()
        }
        20 -> {
            val state = (target as SubcomposeStateHolder).state()
            val root = state.root
            val childCount = (root.foldedChildren as MutableVectorList).vector.size
            // Nothing is invalidated when currentIndex already equals the root's child count.
            if (state.currentIndex != childCount) {
                // Walks the occupied slots of the node state table and flags each state for recomposition
                val nodeStates = state.nodeToNodeState
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata long is read one byte per slot, low byte first, and a byte
                        // below 128 marks a slot whose NodeState is flagged; words that fail this
                        // bit test are skipped whole.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex, which
                            // makes the break below end the scan there.
                            val count = 8 - (i - lastIndex).inv().ushr(31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as NodeState).forceRecompose = true
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                // A remeasure is requested only when one is not already pending.
                if (!root.measurePending) {
                    root.requestRemeasure()
                }
            }
            Unit
        }
        21 -> {
            val manager = target as ModifierLocalManager
            // Removed entries are handled before inserted ones, and each node list is paired with
            // its key list by index; both pairs of lists are cleared once handled.
            manager.invalidated = false
            val toUpdate = HashSet<CompatNode>()
            val nodes = manager.removedNodes
            val removedContent = nodes.content
            val removedSize = nodes.size
            for (i in 0 until removedSize) {
                val node = removedContent[i] as LayoutNode
                val key = manager.removedKeys.content[i] as ModifierLocalKey
                val head = node.nodes.head as ModifierNode
                // Only attached heads notify their consumers; toUpdate is a set, so a consumer
                // reached through several keys is updated once.
                if (head.isAttached) {
                    ModifierLocalManager.invalidateConsumersOf(head, key, toUpdate)
                }
            }
            nodes.clear()
            manager.removedKeys.clear()
            val nodes2 = manager.insertedNodes
            val insertedContent = nodes2.content
            val insertedSize = nodes2.size
            for (i in 0 until insertedSize) {
                val node2: ModifierNode = insertedContent[i] as CompatNode
                val key = manager.insertedKeys.content[i] as ModifierLocalKey
                if (node2.isAttached) {
                    ModifierLocalManager.invalidateConsumersOf(node2, key, toUpdate)
                }
            }
            nodes2.clear()
            manager.insertedKeys.clear()
            // Consumers are updated only after both passes, so each one sees every removal and
            // insertion together.
            for (compatNode in toUpdate) {
                compatNode.updateConsumer()
            }
            Unit
        }
        22 -> {
            val animator = target as LazyLayoutItemAnimator<*>
            val displayingNode = animator.displayingNode
            if (displayingNode != null) {
                invalidateDraw(displayingNode)
            }
            Unit
        }
        23 -> {
            val layoutNode = target as LayoutNode
            val layoutDelegate = layoutNode.layoutDelegate
            // The measure delegate, and the lookahead delegate when present, are both marked so
            // their child delegate lists are rebuilt.
            layoutDelegate.measurePassDelegate.childDelegatesDirty = true
            layoutDelegate.lookaheadPassDelegate?.childDelegatesDirty = true
            Unit
        }
        24 -> {
            val scopeHolder = target as ScopeHolder
            scopeHolder.coroutineScope.cancel(null)
            Unit
        }
        25 -> {
            val pendingHolder = target as PendingHolder
            pendingHolder.pending = null
            Unit
        }
        26 -> {
            val ref = target as Ref.ObjectRef<*>
            (ref.element as () -> Any?)()
            Unit
        }
        // Kinds 27 and 28 only check the target's type and return it.
        27 -> target as Rect
        28 -> target as LayoutSnapshot
        else -> {
            release(target as EditSession)
            Unit
        }
    }
}
