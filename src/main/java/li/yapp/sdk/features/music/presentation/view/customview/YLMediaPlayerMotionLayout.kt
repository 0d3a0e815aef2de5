/*
 * A MotionLayout that passes a gesture to its motion handling only once the gesture has touched
 * the view with id speedSelectorView, and that sends transition events to several listeners. Each
 * constructor first registers an internal listener that clears isTouchingView when a transition
 * completes. It then installs one dispatcher on the superclass that forwards every callback to the
 * list in insertion order. Because setTransitionListener is overridden to append to that list,
 * listeners set later run after the internal one. onTouchEvent sets the flag from the child's hit
 * rect and clears it on up or cancel.
 */
package li.yapp.sdk.features.music.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import li.yapp.sdk.R

/**
 * 指定したViewのタッチ領域に対してイベントを受け取る[MotionLayout]
 */
class YLMediaPlayerMotionLayout : MotionLayout {

  /**
   * Resolved lazily on first touch, after the layout's children exist, because a lookup in the
   * constructor would run before any child views have been added.
   */
  private val viewToDetectTouchLazy = lazy { findViewById<View>(R.id.speedSelectorView) }
  /**
   * Public and mutable, and reset in three ways: by an up event, by a cancel event, or by the
   * completion of any transition.
   */
  var isTouchingView = false
  private val viewToDetectTouch: View get() = viewToDetectTouchLazy.value
  /**
   * Reused for every event to avoid allocation; getHitRect fills it in this layout's coordinates,
   * the same space as event.x and event.y.
   */
  private val hitRect = Rect()
  /**
   * Iterated through a toList copy, so a listener that adds another listener from inside a
   * callback does not break the loop with a ConcurrentModificationException.
   */
  private val transitionListeners = arrayListOf<TransitionListener>()

  /**
   * The three constructors run identical registration; a change to one must be repeated in the
   * other two.
   */
  constructor(context: Context) : super(context) {
    // Added before any external listener, so the flag is already cleared when later listeners see
    // onTransitionCompleted.
    transitionListeners.add(object : TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
      }

      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
      }

      override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        isTouchingView = false
      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
      }
    })

    // Calls the superclass directly, because this class's own setTransitionListener only appends
    // to the list.
    super.setTransitionListener(object : TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionStarted(motionLayout, startId, endId)
        }
      }

      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionChange(motionLayout, startId, endId, progress)
        }
      }

      override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionCompleted(motionLayout, currentId)
        }
      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionTrigger(motionLayout, triggerId, positive, progress)
        }
      }
    })
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    transitionListeners.add(object : TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
      }

      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
      }

      override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        isTouchingView = false
      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
      }
    })

    super.setTransitionListener(object : TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionStarted(motionLayout, startId, endId)
        }
      }

      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionChange(motionLayout, startId, endId, progress)
        }
      }

      override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionCompleted(motionLayout, currentId)
        }
      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionTrigger(motionLayout, triggerId, positive, progress)
        }
      }
    })
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr) {
    transitionListeners.add(object : TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
      }

      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
      }

      override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        isTouchingView = false
      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
      }
    })

    super.setTransitionListener(object : TransitionListener {
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionStarted(motionLayout, startId, endId)
        }
      }

      override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
      ) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionChange(motionLayout, startId, endId, progress)
        }
      }

      override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionCompleted(motionLayout, currentId)
        }
      }

      override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
      ) {
        transitionListeners.toList().forEach { listener ->
          listener.onTransitionTrigger(motionLayout, triggerId, positive, progress)
        }
      }
    })
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Up or cancel ends the gesture, so the flag is cleared and the event always reaches
    // MotionLayout, letting it settle the transition.
    return if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
      isTouchingView = false
      super.onTouchEvent(event)
    } else {
      // The rect is tested only while not already tracking, so a gesture that started inside stays
      // accepted after the finger leaves the selector.
      if (!isTouchingView) {
        isTouchingView = viewToDetectTouch.let { view ->
          view.getHitRect(hitRect)
          // The rect test runs on each event until one lands inside. For example, with a selector
          // hit rect of (0,0)-(100,50), a down at (10,10) sets the flag, while one at (10,80)
          // leaves it false.
          return@let hitRect.contains(event.x.toInt(), event.y.toInt())
        }
      }
      // Events outside the selector return false and never reach MotionLayout; a false result on a
      // down event also means the rest of that gesture is not delivered here.
      return isTouchingView && super.onTouchEvent(event)
    }
  }

  /**
   * Appends instead of replacing, and there is no removal; passing the same listener twice makes
   * it receive every callback twice.
   */
  override fun setTransitionListener(listener: TransitionListener) {
    this.transitionListeners.add(listener)
  }
}
