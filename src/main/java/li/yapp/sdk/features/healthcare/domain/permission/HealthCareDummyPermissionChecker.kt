/*
 * Permission checker whose check logs the activity and returns false, and which reports Health
 * Connect as available only when the application exists and is in preview mode.
 */
package li.yapp.sdk.features.healthcare.domain.permission

import androidx.activity.ComponentActivity

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import li.yapp.sdk.BaseApplication

@Instrumented
class HealthCareDummyPermissionChecker : HealthCarePermissionChecker {

    override suspend fun checkPermission(activity: ComponentActivity): Boolean {
        LogInstrumentation.d("HealthCarePermissionChecker", "[checkPermission] context=$activity")
        return false
    }

    override fun isHealthConnectAvailable(): Boolean {
        // 動作確認しやすいようにプレビュー時のみtrueを返す
        return BaseApplication.getApplication()?.isPreview ?: false
    }
}
