/*
 * Splits the Android Typeface style constant held by an atom Font into the two separate Compose
 * attributes, italic style and weight, which text composables apply together. For example,
 * BOLD_ITALIC yields Italic plus Bold.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/**
 * BOLD maps to Normal style here because boldness is carried by fontWeight; unknown typeface
 * values fall back to Normal.
 */
val Font.fontStyle: FontStyle
    get() = when (typeface) {
        Typeface.NORMAL -> FontStyle.Normal
        Typeface.BOLD -> FontStyle.Normal
        Typeface.ITALIC -> FontStyle.Italic
        Typeface.BOLD_ITALIC -> FontStyle.Italic
        else -> FontStyle.Normal
    }

/**
 * BOLD and BOLD_ITALIC yield Bold weight; other typeface values give Normal weight.
 */
val Font.fontWeight: FontWeight
    get() = when (typeface) {
        Typeface.NORMAL -> FontWeight.Normal
        Typeface.BOLD -> FontWeight.Bold
        // ITALIC keeps Normal weight; its slant comes from fontStyle alone.
        Typeface.ITALIC -> FontWeight.Normal
        Typeface.BOLD_ITALIC -> FontWeight.Bold
        else -> FontWeight.Normal
    }
