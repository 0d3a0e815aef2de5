/*
 * Listens to a stamp image's animation and, when it ends, restores the image to full opacity,
 * removes the animation from the view and marks the grid adapter's stamps as complete. Start and
 * repeat events are ignored.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.view.animation.Animation
import android.widget.ImageView
import app.weldetor.WeldetorGridAdapter
import li.yapp.sdk.core.util.YLImageUtil

/**
 * スタンプ画像を半透明に
 */
internal class StampImageTranslucentAnimationListener(
	private val adapter: WeldetorGridAdapter,
	private val stampImage: ImageView
): Animation.AnimationListener {

	/**
	 * アニメーションが終了した時に呼ばれるメソッド
	 */
	override fun onAnimationEnd(animation: Animation) {
		// アニメーション終了後、スタンプ画像を不透明に戻す
		YLImageUtil.setImageAlpha(stampImage, 255)
		stampImage.clearAnimation()
		// The fragment resets this flag to false in updateAdapter before each data refresh, so it
		// only becomes true again once the next stamp animation finishes.
		adapter.stampsComplete = true
	}

	/**
	 * アニメーションが開始した時に呼ばれるメソッド
	 */
	override fun onAnimationStart(animation: Animation) {
	}

	/**
	 * アニメーションが繰り返された時に呼ばれるメソッド
	 */
	override fun onAnimationRepeat(animation: Animation) {
	}

}
