package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

class BackgroundAppearanceMapper : AppearanceMapper {
    fun mapToBackground(appearanceMap: Map<String, String>, paramName: String = ""): Background {
        // Prepends "<paramName>." to each key. With the default empty paramName the keys are
        // read unprefixed, for example "backgroundColor".
        val func = (if (paramName.isEmpty()) "" else "$paramName.")::plus
        // toColorInt throws on an unparseable colour string. Only a missing key gives TRANSPARENT.
        // A missing image becomes the Uri parsed from an empty string.
        return Background(
            color = appearanceMap[func("backgroundColor")]?.toColorInt() ?: Color.TRANSPARENT,
            imageUri = (appearanceMap[func("backgroundImage.image")] ?: "").toUri()
        )
    }
}
