/*
 * Gson target for the point card answer. SerializedName gives a field's JSON name where it differs
 * from the property, and the Kotlin initializers give the value kept when a field is absent. Keep
 * on every class stops shrinking from renaming or removing these classes and fields, which Gson
 * finds by reflection. PointCardLayoutMapper turns this into PointCardLayout.
 */
package li.yapp.sdk.features.point2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Point card JSON. authentication is false when the member is not logged in; errorMessage is the
 * server's message for a failed request. Colors are "#RRGGBB" strings.
 */
@Keep
class YLPointCardJSON {
    /**
     * Absent means false, which the mapper treats as not logged in and pairs with the login page.
     */
    var authentication: Boolean = false

    @SerializedName("error_message")
    var errorMessage: String? = null

    @SerializedName("screen_name")
    var screenName: String = ""

    var cookies: List<Cookie> = emptyList()

    /** The login page, given when authentication is false. */
    @SerializedName("login_url")
    var loginUrl: String = ""

    /**
     * Defaults to text/html and is copied into AuthInfo.mimeType.
     */
    @SerializedName("login_mime_type")
    var loginMimeType: String = "text/html"

    var background: Background = Background()

    @SerializedName("close_button_color")
    var closeButtonColor: String = ""

    /**
     * When absent, the mapper returns null if authenticated and otherwise uses an empty Card.
     */
    var card: Card? = null

    @Keep
    class Cookie {
        var url: String = ""
        var value: String = ""
    }

    @Keep
    class Background {
        var color: String = ""

        @SerializedName("image_urls")
        var imageUrls: List<String> = emptyList()

        @SerializedName("movie_url")
        var movieUrl: String = ""
    }

    @Keep
    class Card {
        /** "portrait", "landscape" or "hybrid". */
        var design: String = ""
        var color: String = ""

        @SerializedName("corner_radius")
        var cornerRadius: Float = 0f

        var elevation: Float = 0f

        @SerializedName("image_url")
        var imageUrl: String = ""

        var blur: Boolean = false
        var glitter: Boolean = false
        /**
         * When absent, the card has no barcode and the barcode area's corner radius is 0.
         */
        var barcode: Barcode? = null
        var groups: List<Group> = emptyList()
    }

    @Keep
    class Barcode {
        /** "code39", "qrcode", "nw-7", "int25", "code128", "ean8", "ean13" or "jan". */
        var type: String = ""
        /**
         * Used both to choose the code type and as the digits shown under the code.
         */
        var code: String = ""

        @SerializedName("show_code")
        var showCode: Boolean = false

        @SerializedName("corner_radius")
        var cornerRadius: Float = 0f
    }

    @Keep
    class Group {
        var components: List<Component> = emptyList()
    }

    @Keep
    class Component {
        /** "text", "point" or "gauge". */
        var type: String = ""
        var text: String = ""
        var unit: String = ""

        /**
         * Defaults to 10 sp before the mapper scales it by sizeFactor.
         */
        @SerializedName("unit_font_size")
        var unitFontSize: Float = 10f

        var url: String = ""

        /** "full_screen", "bottom_sheet" or empty for the app's own routing. */
        @SerializedName("link_style")
        var linkStyle: String = ""

        @SerializedName("event_category")
        var eventCategory: String = ""

        @SerializedName("event_action")
        var eventAction: String = ""

        @SerializedName("event_label")
        var eventLabel: String = ""

        @SerializedName("image_url")
        var imageUrl: String = ""

        /** left, top, right, bottom in dp. */
        var padding: List<Float> = emptyList()

        @SerializedName("text_color")
        var textColor: String = ""

        /**
         * Defaults to 14 sp before scaling. It sets both the row text size and the gauge label
         * size.
         */
        @SerializedName("text_size")
        var textSize: Float = 14f

        var bold: Boolean = false

        /** "left", "center" or "right". */
        var align: String = ""

        /** gauge: current, min and max values. */
        var value: Float = 0f
        /**
         * min and max both default to 0, which gives a zero range and so a gauge progress of 0.
         */
        var min: Float = 0f
        var max: Float = 0f

        @SerializedName("gauge_animation")
        var gaugeAnimation: Boolean = false

        @SerializedName("gauge_color")
        var gaugeColor: String = ""

        @SerializedName("gauge_background_color")
        var gaugeBackgroundColor: String = ""
    }
}
