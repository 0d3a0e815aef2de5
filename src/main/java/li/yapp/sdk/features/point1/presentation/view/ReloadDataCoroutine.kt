/*
 * Loads the settings JSON and builds the my-page screen from it, or shows an error view on
 * failure. When the feed has exactly two entries, two web view fragments are added to two
 * containers. Each fragment is told its own container ID and the other's, and only the first is
 * flagged to load its URL at once. Once layout is done, a Compose background is drawn using the
 * blur style and window positions. The progress indicator is hidden after the result is handled,
 * unless the activity or binding is gone first.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.doOnPreDraw
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment.YLMyWebviewFragment

/**
 * reloadDataの本体. 設定JSONを取得して画面を構築する. coroutineScope内で呼ぶ.
 */
internal suspend fun YLMypageFragment.reloadDataCoroutine(){
  binding?.progress?.visibility = View.VISIBLE
  viewModel.fetchSettingsJSON().onSuccess { response ->
    val context = activity ?: return@onSuccess
    val data = response.get()
    // A cached response still builds the screen. The snackbar reports the network error behind it,
    // or an unknown error when none was kept.
    if(response.isCache){
      showReloadDataErrorSnackbar(response.exception?.let{
        ErrorType.fromNetWorkError(it)} ?: ErrorType.UnknownError
      )
    }
    sendScreenTracking(data.feed.title, data.feed.id)

    val binding = binding ?: return@onSuccess
    // With any other entry count, the containers are left as they are and only the progress
    // indicator is hidden.
    if(data.feed.entry.size == 2) {
      binding.viewContainer1.visibility = View.VISIBLE
      binding.viewContainer2.visibility = View.GONE
      val parsedCategory = data.feed.getParsedCategory(context)

      val firstBundle = Bundle()
      firstBundle.putString("url", data.feed.entry[0].content?.src ?: "")
      firstBundle.putInt("currentId", R.id.view_container1)
      firstBundle.putInt("anotherId", R.id.view_container2)
      // The second bundle gets false for this flag, so only the first fragment starts with its URL
      // loaded.
      firstBundle.putBoolean("BUNDLE_KEY_SHOULD_LOAD_URL", true)

      val secondBundle = Bundle()
      secondBundle.putString("url", data.feed.entry[1].content?.src ?: "")
      secondBundle.putInt("currentId", R.id.view_container2)
      secondBundle.putInt("anotherId", R.id.view_container1)
      secondBundle.putBoolean("BUNDLE_KEY_SHOULD_LOAD_URL", false)

      val firstFragment = YLMyWebviewFragment().also { fragment ->
        fragment.arguments = firstBundle}
      childFragmentManager.beginTransaction().add(R.id.view1, firstFragment).commit()
      this.firstFragment = firstFragment

      val secondFragment = YLMyWebviewFragment().also { fragment ->
        fragment.arguments = secondBundle}
      childFragmentManager.beginTransaction().add(R.id.view2, secondFragment).commit()
      this.secondFragment = secondFragment
      // Waits until layout is done so that getLocationInWindow returns real positions for the
      // content root and the background.
      binding.mypageBackground.doOnPreDraw {
        val rootLayout = context.findViewById<View>(android.R.id.content)
        val origin = IntArray(2)
        rootLayout.getLocationInWindow(origin)
        val pos = IntArray(2)
        binding.mypageBackground.getLocationInWindow(pos)
        binding.mypageBackground.setContent {
          MypageTheme(
            effectStyle = parsedCategory.myPageBlurEffectStyle,
            gradientPos = Pair(pos[0], pos[1]),
            gradientOrigin = Pair(origin[0], origin[1]),
            rootLayout = rootLayout,
            composeLayout = binding.mypageBackground,
            content = {}
          )
        }
      }
    }
    binding.progress.visibility = View.INVISIBLE
  }.onFailure {
    Log.e(YLMypageFragment.TAG, "[reloadData] e.getMessage()=" + it.message, it)
    binding?.progress?.visibility = View.INVISIBLE
    val error = ErrorType.fromNetWorkError(it)
    showErrorView(
      error,
      ErrorActionType.fromErrorType(error, {
        // The first action navigates back through the dispatcher. The second retries by calling
        // reloadData again.
        activity?.onBackPressedDispatcher?.onBackPressed()
      }, {
        reloadData()
      })
    )
  }
}
