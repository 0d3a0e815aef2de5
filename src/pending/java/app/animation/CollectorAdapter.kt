/*
 * Implements one FlowCollector whose emit behaviour is picked by the integer kind, with first and
 * second holding the objects each kind works on. Kinds 0, 2 and 3 turn incoming interactions or
 * offsets into ripple, indication and magnifier state. Kind 1 scrolls a fragment after the next
 * pre-draw. Kinds 4 to 7 wrap a downstream collector or a predicate to record a failure, skip a
 * value, capture a match, or run an action before forwarding. Any other kind treats the value as a
 * subscriber count and emits START through emitStartIfFirst. The casts of first and second must
 * match the chosen kind, or emit throws ClassCastException.
 */
package app.animation

import android.view.View
import androidx.core.view.doOnPreDraw
import app.collection.ObjectList
import app.geometry.Offset
import app.indication.InteractionTracker
import app.interaction.DragCancel
import app.interaction.DragStart
import app.interaction.DragStop
import app.interaction.Focus
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.Press
import app.interaction.PressCancel
import app.interaction.PressInteraction
import app.interaction.Release
import app.interaction.Unfocus
import app.magnifier.MagnifierNode
import app.material.RippleAlphaProvider
import app.motion.Animatable
import app.motion.LinearEasing
import app.motion.TweenSpec
import app.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

/**
 * first and second are untyped and are cast separately in each branch, so whoever builds an
 * instance must pair them exactly as the branch for that kind expects.
 */
class CollectorAdapter(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 7: second is the action, run on each value before that value is forwarded to the
     * collector in first.
     */
    constructor(collector: FlowCollector<*>, action: suspend (Any?) -> Any?) : this(7, collector, action)

    /**
     * Builds kind 6: first is the predicate, and second receives the first value it accepts.
     */
    constructor(predicate: suspend (Any?) -> Any?, result: Ref.ObjectRef<*>) : this(6, predicate, result)

    // Emits START once, when the first subscriber shows up
    @Suppress("UNCHECKED_CAST")
    suspend fun emitStartIfFirst(depth: Int) {
        // A depth of zero or less never starts sharing, and the BooleanRef in first keeps later
        // positive counts from emitting START a second time.
        if (depth > 0) {
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each branch casts value, first and second to the types it needs and ignores the rest.
        when (this.kind) {
            0 -> {
                // In kind 0, first is the ripple node and second is the coroutine scope that runs
                // the alpha animations.
                val interaction = value as Interaction
                val rippleNode = first as RippleNode
                if (interaction is PressInteraction) {
                    // Press interactions that arrive before the node has a valid size are queued
                    // in pendingInteractions instead of being drawn.
                    if (rippleNode.hasValidSize) {
                        rippleNode.addRipple(interaction)
                    } else {
                        rippleNode.pendingInteractions.add(interaction)
                    }
                } else {
                    // The state layer is created lazily on the first non-press interaction,
                    // starting at alpha 0 with an empty list, and draw is invalidated so the new
                    // layer is picked up.
                    val stateLayer = rippleNode.stateLayer ?: run {
                        val rippleAlpha = rippleNode.rippleAlpha
                        val bounded = rippleNode.bounded
                        val created = StateLayer()
                        created.bounded = bounded
                        created.rippleAlpha = rippleAlpha
                        created.animatedAlpha = Animatable(0.0f)
                        created.interactions = ArrayList<Any?>()
                        invalidateDraw(rippleNode)
                        rippleNode.stateLayer = created
                        created
                    }
                    // isHover is kept because the target alpha below is chosen from the incoming
                    // interaction, not from the list.
                    val isHover = interaction is HoverEnter
                    val list = stateLayer.interactions as ArrayList<Interaction>
                    if (isHover) {
                        list.add(interaction)
                    } else if (interaction is HoverExit) {
                        // End events remove the start event they refer to, so the list holds only
                        // interactions still in progress.
                        list.remove(interaction.enter)
                    } else if (interaction is Focus) {
                        list.add(interaction)
                    } else if (interaction is Unfocus) {
                        list.remove(interaction.focus)
                    } else if (interaction is DragStart) {
                        list.add(interaction)
                    } else if (interaction is DragStop) {
                        list.remove(interaction.start)
                    } else {
                        // Any other interaction type returns here, before the alpha logic, leaving
                        // the layer unchanged.
                        if (interaction !is DragCancel) {
                            return
                        }
                        list.remove(interaction.start)
                    }
                    val lastOrNull = list.lastOrNull()
                    // An animation starts only when the newest remaining interaction changes; e.g.
                    // an empty list and a null current, then HoverEnter, gives lastOrNull
                    // HoverEnter, so the layer animates to hoveredAlpha.
                    if ((stateLayer.currentInteraction as Interaction?) != lastOrNull) {
                        val scope = second as CoroutineScope
                        if (lastOrNull != null) {
                            val rippleAlpha = (stateLayer.rippleAlpha as RippleAlphaProvider).invoke() as RippleAlpha
                            // End events match none of these checks and fall through to 0.
                            val targetAlpha = if (isHover) {
                                rippleAlpha.hoveredAlpha
                            } else if (interaction is Focus) {
                                rippleAlpha.focusedAlpha
                            } else if (interaction is DragStart) {
                                rippleAlpha.draggedAlpha
                            } else {
                                0.0f
                            }
                            // Focus and drag fade in with TweenSpec(45, LinearEasing, 2); hover
                            // and every other type use DefaultTweenSpec.
                            val incomingSpec = if (lastOrNull is HoverEnter) {
                                DefaultTweenSpec
                            } else if (lastOrNull is Focus) {
                                TweenSpec(45, LinearEasing, 2)
                            } else if (lastOrNull is DragStart) {
                                TweenSpec(45, LinearEasing, 2)
                            } else {
                                DefaultTweenSpec
                            }
                            scope.launch { stateLayer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                        } else {
                            // When no interaction remains, alpha fades to 0; an outgoing DragStart
                            // uses TweenSpec(150, LinearEasing, 2), every other outgoing type
                            // DefaultTweenSpec.
                            val outgoing = stateLayer.currentInteraction as Interaction?
                            val outgoingSpec =
                                if (outgoing !is HoverEnter && outgoing !is Focus && outgoing is DragStart) {
                                    TweenSpec(150, LinearEasing, 2)
                                } else {
                                    DefaultTweenSpec
                                }
                            scope.launch { stateLayer.animatedAlpha.animateTo(0.0f, outgoingSpec) }
                        }
                        // Storing the new top interaction makes the next event compare against it.
                        stateLayer.currentInteraction = lastOrNull
                    }
                }
            }
            1 -> {
                // The scroll is deferred with doOnPreDraw so it runs when the view is about to
                // draw, after layout has placed the items.
                val intValue = (value as Number).toInt()
                val view = first as View
                val fragment = second as YLScrollMenuFragment
                view.doOnPreDraw { fragment.scrollToPosition(intValue) }
            }
            2 -> {
                val interaction = value as Interaction
                // Hover, focus and press add themselves, and their end events remove the start
                // they refer to; any other type leaves the list unchanged, but the flags are still
                // recomputed.
                val isActive = interaction is HoverEnter || interaction is Focus || interaction is Press
                val interactions = first as ObjectList
                if (isActive) {
                    interactions.add(interaction)
                } else if (interaction is HoverExit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    interactions.remove(interaction.press)
                }
                val content = interactions.content
                val size = interactions.size
                // Bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                val tracker = second as InteractionTracker
                // The flags are rebuilt from the whole list on every event, so a removed
                // interaction clears its bit; e.g. Focus plus Press gives 1 or 4 = 5.
                for (i in 0 until size) {
                    val item = content[i] as Interaction
                    if (item is HoverEnter) {
                        flags = flags or 2
                    } else if (item is Focus) {
                        flags = flags or 1
                    } else if (item is Press) {
                        flags = flags or 4
                    }
                }
                tracker.state.intValue = flags
            }
            3 -> {
                // In kind 3, first is the magnifier node and second is the scope used to launch
                // its animation.
                val offset = (value as Offset).packedValue
                val node = first as MagnifierNode
                // Both positions are masked with 0x7fffffff7fffffffL before being compared with
                // the fixed constant; if either one matches it, the value is snapped rather than
                // animated.
                val current = (node.animatable.value as Offset).packedValue and 0x7fffffff7fffffffL
                val animatable = node.animatable
                // Animates only when the vertical position changes, otherwise follows directly
                if (current != 9205357640488583168L && (offset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value as Offset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (second as CoroutineScope).launch { node.animatable.animateTo(Offset(offset)) }
                } else {
                    // Snapping follows the value directly, with no launched coroutine.
                    animatable.snapTo(Offset(offset))
                }
            }
            // Any throwable from the downstream collector, cancellation included, is stored in
            // second before it propagates, so the caller can read what ended the collection.
            4 -> {
                // Records the downstream failure before rethrowing it
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (t: Throwable) {
                    (second as Ref.ObjectRef<Throwable?>).element = t
                    throw t
                }
            }
            5 -> {
                // Skips the first value, passes on the rest
                val skipped = first as Ref.IntRef
                val count = skipped.element
                // Only the first value is swallowed: a count of 0 becomes 1, and from then on
                // every value is forwarded.
                if (count >= 1) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            6 -> {
                // Stores the first matching value and stops the collection
                val matches = (first as suspend (Any?) -> Any?).invoke(value)
                // The predicate result must be a Boolean; on true, the value is kept and an
                // AbortFlowException carrying this collector ends the collection.
                if (matches as Boolean) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // The action runs to completion before the value reaches the downstream collector, so
            // an action that throws keeps that value from being forwarded.
            7 -> {
                (second as suspend (Any?) -> Any?).invoke(value)
                (first as FlowCollector<Any?>).emit(value)
            }
            else -> emitStartIfFirst((value as Number).toInt())
        }
    }
}
