package li.yapp.sdk.features.healthcare.domain.usecase

import android.app.Application
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate

/**
 * Where step counts come from: Health Connect through the health care module when the app ships
 * it, otherwise preview data.
 */
interface HealthCareDataSource {
    /**
     * Availability of the health data provider on this device (0 when it can be used).
     */
    fun getSdkStatus(): Int

    /**
     * Asks the provider to bring its data for the last [days] days up to date.
     */
    fun fetchNewHealthCareData(days: Int)

    /**
     * Steps per day for the last [days] days. Days without data may be left out.
     */
    suspend fun fetchStepList(id: String, days: Int): List<StepsPerDate>

    /**
     * Asks for read access to the step data shown by block [id] (the gauge's error action).
     */
    fun requestPermission(application: Application, id: String)
}
