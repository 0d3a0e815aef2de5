package app.healthcare

import android.net.Uri
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment

/**
 * Redirects to the href of [link] through the [Router] of [fragment],
 * passing the link type.
 */
suspend fun redirectHealthConnectLink(fragment: HealthConnectFragment, link: HealthData.Incentive.Link){
    // requireActivity throws if the fragment is not attached, so call this only while attached.
    fragment.router.redirect(
        fragment.requireActivity(),
        Uri.parse(link.href),
        link.type,
    )
}
