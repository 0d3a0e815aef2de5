/*
 * Fetches a healthcare block's layout by passing its id straight to the service and returning the
 * parsed HealthData.
 */
package li.yapp.sdk.features.healthcare.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

class ApiDataSource(val service: YLService) {
    suspend fun requestHealthCareLayout(id: String): HealthData {
        return service.requestHealthLayout(id)
    }
}
