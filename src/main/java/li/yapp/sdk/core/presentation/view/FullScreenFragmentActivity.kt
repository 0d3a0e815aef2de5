/*
 * Shows a single fragment full screen in its own activity. Callers pack the fragment's class name,
 * its arguments and a transition animation into an intent with createLaunchIntent. start first
 * waits for the calling activity's reenter transition, then launches with scene-transition
 * options. onCreate reads those extras lazily, sets up the window's enter and return transitions,
 * and builds a Compose scaffold: a navigation bar on top and a FragmentContainerView holding a
 * NavigationFragment that wraps a fresh instance of the requested fragment. A fragment lifecycle
 * callback applies orientation and keep-screen-on settings from the current content fragment's
 * annotations. finish and finishAfterTransition share pendingTransitionFinish, so only the first
 * close plays the return transition.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.transition.Explode
import android.transition.Fade
import android.transition.Slide
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.observeBackStackEntryCount
import li.yapp.sdk.core.presentation.view.composable.ApplicationBackground
import li.yapp.sdk.core.presentation.view.composable.navigationbar.FullScreenNavigationBar
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.annotation.FullScreenActivitySettings
import li.yapp.sdk.core.presentation.view.annotation.HideNavigationBarInModal
import li.yapp.sdk.core.presentation.view.interfaces.observeNavigationTitle
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment

class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

  companion object {
    /**
     * Only the fragment's class name and arguments travel in the intent, not the instance passed
     * in. onCreate builds a new instance through the fragment factory, so the class must be
     * instantiable from its name alone.
     */
    fun createLaunchIntent(
      activity: Activity,
      fragment: Fragment,
      animation: FullScreenTransitionAnimation = FullScreenTransitionAnimation.default
    ): Intent = Intent(activity, FullScreenFragmentActivity::class.java).apply {
      putExtra("fragmentClassName", fragment.javaClass.name)
      // When the fragment has no arguments, this stores null, and the new instance also gets null
      // arguments.
      putExtra("fragmentArguments", fragment.arguments)
      putExtra("transitionAnimation", animation)
    }

    /**
     * Each Kotlin Pair is converted to an androidx Pair, because makeSceneTransitionAnimation
     * takes that type as varargs. An empty list gives options with no shared elements.
     */
    fun createStartActivityOptions(
      activity: Activity,
      sharedElements: List<Pair<View, String>> = emptyList()
    ): ActivityOptionsCompat {
      val sharedElementPairs = sharedElements
        .map { androidx.core.util.Pair(it.first, it.second) }
        .toTypedArray()

      return ActivityOptionsCompat.makeSceneTransitionAnimation(
        activity,
        *sharedElementPairs
      )
    }

    /**
     * Exposed as a static method on the class so Java code can call it.
     */
    @JvmStatic
    suspend fun start(
      activity: Activity,
      fragment: Fragment,
      animation: FullScreenTransitionAnimation = FullScreenTransitionAnimation.default,
      sharedElements: List<Pair<View, String>> = emptyList()
    ) {
      // Transition中はそれが完了されるのを待ってから遷移起動するためsuspend関数としている
      (activity as? TransitionOwnerActivity)?.awaitReenterTransition()

      activity.startActivity(
        createLaunchIntent(activity, fragment, animation),
        createStartActivityOptions(activity, sharedElements).toBundle()
      )
    }
  }

  /**
   * Resolved by reflection on first access. It throws if the extra is missing (!!) or if the named
   * class is not a Fragment (asSubclass).
   */
  private val fragmentClass: Class<out Fragment> by lazy {
    Class.forName(intent.getStringExtra("fragmentClassName")!!).asSubclass(Fragment::class.java)
  }

  private val fragmentArguments: Bundle? by lazy {
    intent.getBundleExtra("fragmentArguments")
  }

  /**
   * The !! makes a missing extra throw on first access, which happens in onCreate.
   */
  private val transitionAnimation: FullScreenTransitionAnimation by lazy {
    intent.getParcelableExtra<FullScreenTransitionAnimation>(
      "transitionAnimation"
    )!!
  }

  override val fragmentContainerViewId: Int
    get() = R.id.fullscreen_fragment_activity_content

  /**
   * Compose state read by the navigation bar title. observeNavigationTitle writes it, and a null
   * title becomes an empty string.
   */
  private val navigationBarTitle = mutableStateOf("")

  /**
   * Back-stack size as a StateFlow that starts at 0. WhileSubscribed keeps the upstream active
   * only while the top bar collects it.
   */
  private val backStackEntryCountFlow = supportFragmentManager
    .observeBackStackEntryCount()
    .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(), 0)

  /**
   * Set to true in onCreate and cleared on the first finishAfterTransition; finish uses it to
   * choose the transition path.
   */
  private var pendingTransitionFinish = false

  /**
   * A fragment annotated with HideNavigationBarInModal hides the bar even when the base rule would
   * show it. When the base rule already hides the bar, the annotation makes no difference.
   */
  override fun needToShowNavigationBar(fragment: Fragment): Boolean {
    return super.needToShowNavigationBar(fragment).let {
      if (it) {
        !fragment.javaClass.annotations.any {
          it is HideNavigationBarInModal
        }
      } else it
    }
  }

  private fun initializeActivitySettingsObserver() {
    // 表示中のコンテンツFragmentに付けられた設定を画面の向きとスリープ抑止に反映する
    fun bindContentFragment(fragment: Fragment) {
      val setting =
        fragment::class.annotations.find { it is FullScreenActivitySettings } as? FullScreenActivitySettings
      if (setting != null) {
        requestedOrientation = setting.requestedOrientation
        if (setting.keepScreenOn) {
          window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
          window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
      } else {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      }
    }

    // Passing true also reports child fragments, which the redirect case below needs.
    supportFragmentManager.registerFragmentLifecycleCallbacks(
      object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
          // TODO: すべてのフラグメントを受け取ることになるので、コストの軽い処理にするか、どのフラグメントに対しても処理をしないようにする
          val currentFragment = navigationFragment?.currentContentFragment
          // For a YLRedirectFragment, the settings come from its direct child rather than from the
          // redirect fragment itself. Every other started fragment that is not the current content
          // fragment is ignored.
          if (currentFragment is YLRedirectFragment) {
            // リダイレクト先Fragmentにも対応
            if (f.parentFragment == currentFragment) {
              bindContentFragment(f)
            }
          } else {
            if (currentFragment == f) {
              bindContentFragment(f)
            }
          }
        }
      },
      true
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    initializeActivitySettingsObserver()

    // Back presses pop the fragment stack first. The activity finishes only when popFragment
    // returns false, and that finish goes through the transition logic.
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (!popFragment()) finish()
        }
      }
    )

    // None maps to null, so the window gets no enter or return animation.
    val animation = when (val animation = transitionAnimation) {
      FullScreenTransitionAnimation.None -> null
      FullScreenTransitionAnimation.Explode -> Explode()
      FullScreenTransitionAnimation.Fade -> Fade()
      is FullScreenTransitionAnimation.Slide -> Slide(animation.slideEdge)
    }?.apply {
      // NOTE: Transition中はステータスバーとナビゲーションバーの背景をエフェクトから除外しておく。
      excludeTarget(android.R.id.statusBarBackground, true)
      excludeTarget(android.R.id.navigationBarBackground, true)
    }
    // requestFeature has to run before any content is set, which is why it comes ahead of
    // setContent.
    window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    window.enterTransition = animation
    // Exit and reenter are null, so nothing animates when this activity opens another one and
    // later comes back to it.
    window.exitTransition = null
    window.returnTransition = animation
    window.reenterTransition = null
    pendingTransitionFinish = true

    setContent {
      YappliTheme {
        ApplicationBackground()
        Scaffold(
          topBar = {
            // The back-stack count is collected only while the bar is shown.
            if (showNavigationBar) {
              val backStackEntryCount by backStackEntryCountFlow.collectAsState()
              // The back button is enabled only when the back stack holds at least one entry.
              // Close always finishes the activity.
              FullScreenNavigationBar(
                title = navigationBarTitle.value,
                enabled = backStackEntryCount > 0,
                onBackButtonClick = { popFragment() },
                onCloseButtonClick = { finish() },
              )
            }
          },
          backgroundColor = Color.Transparent,
        ) { padding ->
          AndroidView(
            factory = { context ->
              FragmentContainerView(context).also {
                it.id = fragmentContainerViewId
                // The factory can run again after the activity is recreated. This check stops a
                // second NavigationFragment from being added when the fragment manager has already
                // restored one.
                if (supportFragmentManager.findFragmentById(fragmentContainerViewId) == null) {
                  val fragment = supportFragmentManager.fragmentFactory
                    .instantiate(classLoader, fragmentClass.name)
                    .apply { arguments = fragmentArguments }
                  supportFragmentManager.commit {
                    replace(
                      fragmentContainerViewId,
                      NavigationFragment.newInstance(supportFragmentManager, fragment)
                    )
                  }
                }
              }
            },
            modifier = Modifier.padding(padding)
          )
        }
      }
    }

    observeNavigationTitle { navigationBarTitle.value = it.orEmpty() }

    // The result is set to OK up front, so a launcher gets RESULT_OK however the activity closes,
    // unless it is changed later.
    setResult(RESULT_OK)
  }

  override fun finish() {
    // The first close runs the return transition. Once the flag has been cleared, later calls
    // finish directly.
    if (pendingTransitionFinish) {
      finishAfterTransition()
    } else {
      super.finish()
    }
  }

  override fun finishAfterTransition() {
    // The flag is cleared before the platform call so that, if the platform falls back to
    // finish(), that call goes straight to super.finish instead of coming back here.
    pendingTransitionFinish = false
    super.finishAfterTransition()
    // Queues a plain super.finish on the main thread after this call returns, so the activity is
    // finished whether or not the transition path finishes it.
    lifecycleScope.launch(Dispatchers.Main) {
      super.finish()
    }
  }
}
