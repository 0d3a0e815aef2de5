/*
 * Holds the photo pager dialog's display state as LiveData. Indicator visibility and text stay
 * unset until the dialog writes them. The design colors get starting values at construction, so
 * the dialog can read them before any update.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.graphics.Color
import androidx.lifecycle.MutableLiveData

class YLPhotoPagerDialogViewModel {
    val indicatorVisibility = MutableLiveData<Int>()
    val indicatorText = MutableLiveData<String>()
    val designConfig = DesignConfig()

    class DesignConfig {
        // setValue runs inside the constructor here, and LiveData requires that on the main
        // thread, so this holder must be built there.
        val backGroundColor = MutableLiveData<Int>().apply {
            setValue(Color.parseColor("#333333"))
        }
        val indicatorBackGroundColor = MutableLiveData<Int>().apply {
            setValue(Color.parseColor("#000000"))
        }
        val iconColor = MutableLiveData<Int>().apply {
            setValue(Color.parseColor("#FFFFFF"))
        }
    }
}
