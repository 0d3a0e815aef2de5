/*
 * Shows and hides a single loading dialog fragment tagged with its class name, and ties it to the
 * activity lifecycle through one shared observer so that the dialog is dismissed when the activity
 * is destroyed.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import li.yapp.sdk.core.presentation.view.YLLoadingDialogFragment

// プログレス表示中にライフサイクル破棄されたとき Fragment として表示したものは強制的に破棄する
private val hideProgressDialogObserver = LifecycleEventObserver { source, event ->
  if (event == Lifecycle.Event.ON_DESTROY) {
    (source as? FragmentActivity)?.hideProgressDialog()
  }
}

/**
 * ProgressDialog を表示する
 */
internal fun FragmentActivity.showProgressDialog() {
  // Only one dialog is shown at a time: if a fragment with this tag already exists, the call
  // returns without registering the observer again.
  if (
    supportFragmentManager.findFragmentByTag(
      YLLoadingDialogFragment::class.simpleName
    ) != null
  ) return

  YLLoadingDialogFragment.newInstance().show(supportFragmentManager, YLLoadingDialogFragment::class.simpleName)
  // 表示を即時に反映する。失敗した場合は無視する
  try {
    supportFragmentManager
      .run {
        executePendingTransactions()
      }
  } catch (ignored: IllegalStateException) {
  }

  // Removing first keeps the shared observer registered once across repeated calls.
  lifecycle.removeObserver(hideProgressDialogObserver)
  lifecycle.addObserver(hideProgressDialogObserver)
}

/**
 * ProgressDialog を破棄する
 */
internal fun FragmentActivity.hideProgressDialog() {
  val fragment = supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName)
  (fragment as? YLLoadingDialogFragment)?.dismissAllowingStateLoss()
  lifecycle.removeObserver(hideProgressDialogObserver)
}
