package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable

/**
 * A component of a form page.
 */
abstract class ComponentInfo : Parcelable {
    /** Share of the row's width the component takes, from 0 to 1. */
    abstract val widthPercent: Float
}
