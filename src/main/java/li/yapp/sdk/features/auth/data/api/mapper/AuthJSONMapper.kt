/*
 * Turns the auth screen's JSON feed into an AuthData entity, reading design settings from the feed
 * category's appearance values, tracking fields from the feed id and analytics block, and the
 * login id suffix from a category value. Each missing text becomes an empty string, and a missing
 * button color becomes 0.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.model.gson.YLCategoryList

class AuthJSONMapper(private val context: Context) {
    fun mapToEntity(json: YLAuthJSON): AuthData {
        val category: YLCategoryList = json.feed.category
        val design = AuthData.Design(
            logoUrl = category.getCategoryAppearance(context, "logo-image-url") ?: "",
            logoText = json.feed.category.getCategoryAppearance(context, "logo-text") ?: "",
            backgroundVideoUrl = json.feed.category.getCategoryAppearance(context, "background-video-url") ?: "",
            backgroundImageUrl = json.feed.category.getCategoryAppearance(context, "background-image-url") ?: "",
            buttonColor = json.feed.category.getCategoryAppearance(context, "button-color")?.let { Color.parseColor(it) } ?: 0,
            forgetPasswordOptionText = json.feed.category.getCategoryAppearance(context, "forget-password-text") ?: ""
        )

        val analytics = AuthData.Analytics(
            screenNameId = json.feed.id ?: "",
            screenName = json.feed.analytics.screenName.orEmpty(),
            category = json.feed.analytics.category.orEmpty()
        )

        val idAuth = AuthData.IdAuth(
            idSuffix = json.feed.category.getCategoryValue(context, "y4clogin?login-id-suffix") ?: ""
        )

        return AuthData(design, analytics, idAuth)
    }
}
