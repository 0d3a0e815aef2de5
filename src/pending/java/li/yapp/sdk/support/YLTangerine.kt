package li.yapp.sdk.support

import androidx.fragment.app.FragmentActivity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.PermissionManager
import kotlin.reflect.full.companionObject

@Instrumented
open class YLTangerine {

  /**
   * Unlike the other support classes, there is no cached instance here; each call to
   * createInstance repeats the class lookup and may return a fresh fallback.
   */
  companion object {

    private val TAG = YLTangerine::class.java.simpleName

    // Uses the Tangerine module's companion object when that module is on the classpath.
    fun createInstance(): YLTangerine {
      return try {
        Class.forName("li.yapp.tangerine.YLTangerineModule")
          .kotlin.companionObject?.objectInstance?.let {
            it as? YLTangerine
          } ?: YLTangerine()
      } catch (e: Throwable) {
        YLTangerine()
      }
    }
  }

  open fun addCustomButton(content: ViewGroup) {
    LogInstrumentation.d(TAG, "[addCustomButton] content=$content")
  }

  /**
   * The fallback always reports Tangerine as disabled.
   */
  open fun isTangerineEnabled(context: Context): Boolean {
    LogInstrumentation.d(TAG,"[isTangerineEnabled")
    return false
  }

  open fun onActivityResult(requestCode: Int, resultCode: Int) {
    LogInstrumentation.d(TAG, "[onRequestPermissionsResult] requestCode=$requestCode resultCode=$resultCode")
  }

  open fun release(application: Application) {
    LogInstrumentation.d(TAG, "[release]")
  }

  /**
   * The base implementation only logs and does not suspend; a module subclass may perform
   * suspending work here.
   */
  open suspend fun setup(
    activity: FragmentActivity,
    permissionManager: PermissionManager,
    shouldShowPermission: Boolean,
    launchIntentUri: Uri?
  ) {
    LogInstrumentation.d(TAG, "[setup] activity=$activity")
  }
}
