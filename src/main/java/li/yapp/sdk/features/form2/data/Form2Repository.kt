package li.yapp.sdk.features.form2.data

import kotlinx.coroutines.CancellationException
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputResponseJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo

/**
 * Loads a form from the server and sends what the user entered.
 */
class Form2Repository(
    private val service: YLService,
    private val mapper: FromLayoutInfoMapper,
) {
    /** The values of one input: the text typed, the date, or the ids of the chosen items. */
    data class InputValue(val key: String, val values: List<String>)

    suspend fun getFormLayout(formId: String): Result<FormLayoutInfo> = try {
        Result.success(mapper.mapToEntity(service.getFormLayoutInfo(formId)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** The address of a zip code such as "123-4567" (GET /api/tab/form2/address). */
    suspend fun getAddress(zipCode: String): AddressResponseJSON = service.getAddress(zipCode)

    suspend fun sendInputValues(formId: String, inputValues: List<InputValue>): Result<SendFormInputResponseJSON> = try {
        val request = SendFormInputRequestJSON(inputValues.map { SendFormInputRequestJSON.Input(it.key, it.values) })
        Result.success(service.sendFormInput(formId, request))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
