/*
 * Subscriber key plus string attributes for a Salesforce Marketing Cloud connection.
 */
package li.yapp.sdk.core.domain.entity

data class SalesForceMarketingCloudConnection(
    val subscriberKey: String,
    val attributes: Map<String, String>
)
