/*
 * Answers the messaging use case's runtime check with what
 * PermissionManager.Permissions.PUSH.isAllGranted returns for the held context.
 */
package li.yapp.sdk.di

import android.content.Context

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.PermissionManager

internal class RuntimeCheckerImpl(val context: Context) : FirebaseCloudMessagingUseCase.RuntimeChecker {
    override fun isPushPermissionGranted(): Boolean {
        return PermissionManager.Permissions.PUSH.isAllGranted(context)
    }
}
