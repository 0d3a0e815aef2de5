/*
 * Holds nullable references to the background, stamp and badge image views of one grid cell.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.widget.ImageView

internal class MyAdapterViewHolder {

	var backgroundImage: ImageView? = null
	var stampImage: ImageView? = null
	var badgeImage: ImageView? = null

}
