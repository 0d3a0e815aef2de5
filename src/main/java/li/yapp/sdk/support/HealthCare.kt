/*
 * Routes the health-care screen, data source, permission checks and settings navigation through
 * one instance resolved by reflection. That instance is the implementation class if it can be
 * loaded and constructed. Otherwise it is this base class, which supplies dummy data, a dummy
 * permission checker and no-op navigation. Each companion function resolves the instance and
 * delegates to it, so callers never hold it directly. The first result is cached, including the
 * fallback, so the class lookup happens only once.
 */
package li.yapp.sdk.support

import android.app.Activity
import android.content.Context
import li.yapp.sdk.features.healthcare.data.HealthCareDummyDataSource
import li.yapp.sdk.features.healthcare.domain.permission.HealthCareDummyPermissionChecker
import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreen
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.full.primaryConstructor
import androidx.compose.runtime.Composable

internal open class HealthCare {

    @Composable
    open fun UI(
        healthCareState: HealthCareState,
        healthCareInterface: HealthCareInterface
    ) {
        // The default screen reads only the loading state from the given state object.
        HealthScreen(
            healthCareState.loadingState,
            healthCareInterface
        )
    }

    /**
     * The context and coroutine scope are unused here; they exist for overriding implementations.
     */
    open fun getDataSource(context: Context, coroutineScope: CoroutineScope): HealthCareDataSource {
        return HealthCareDummyDataSource()
    }

    /**
     * ヘルスコネクトが利用可能かを判定し、利用可能であればヘルスコネクトへのアクセス権が付与されているかを判定するクラスを取得する。
     * @param context Context
     *
     * @return HealthCarePermissionChecker ヘルスコネクトの利用可能、権限についての判定クラス。ヘルスコネクト呼び出しのアプリ実装が無い場合はDummyを返す
     */
    open fun getPermissionChecker(context: Context): HealthCarePermissionChecker {
        return HealthCareDummyPermissionChecker()
    }

    /**
     * Does nothing by default, as does the permission page opener below.
     */
    open fun openGooglePlayHealthConnect(context: Context) {
        return
    }

    open fun openHealthConnectPermissionPage(activity: Activity) {
        return
    }

    companion object {

        private var instance: HealthCare? = null

        private fun getInstance(): HealthCare {
            // Any Throwable during lookup or construction, a missing primary constructor, or a
            // result that is not a HealthCare all yield the base class. The result is stored in
            // every case.
            return instance ?: try {
                val implClass = Class.forName("li.yapp.healthcare.HealthCareImpl")
                implClass.kotlin
                    .primaryConstructor
                    ?.call() as? HealthCare
                    ?: HealthCare()
            } catch (e: Throwable) {
                HealthCare()
            }.also { instance = it }
        }

        @Composable
        fun UI(
            healthCareState: HealthCareState,
            healthCareInterface: HealthCareInterface
        ) {
            getInstance().UI(healthCareState, healthCareInterface)
        }

        fun getDataSource(context: Context, coroutineScope: CoroutineScope): HealthCareDataSource {
            return getInstance().getDataSource(context, coroutineScope)
        }

        /**
         * Returns the checker of whichever instance was resolved, which is the dummy checker when
         * the fallback is in use.
         */
        fun getPermissionChecker(context: Context) = getInstance().getPermissionChecker(context)

        /**
         * HealthCareImplが組み込まれていなければtrue
         * @return Boolean
         */
        fun isHealthCareImplNotEnable() =
            getInstance().javaClass.name != "li.yapp.healthcare.HealthCareImpl"

        fun openGooglePlayHealthConnect(context: Context) {
            return getInstance().openGooglePlayHealthConnect(context)
        }

        fun openHealthConnectPermissionPage(activity: Activity) {
            return getInstance().openHealthConnectPermissionPage(activity)
        }
    }
}
