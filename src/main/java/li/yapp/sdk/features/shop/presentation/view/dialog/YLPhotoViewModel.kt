/*
 * Holds a photo URL as LiveData and forwards outside taps to an optional callback; image taps do
 * nothing.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.lifecycle.MutableLiveData

internal class YLPhotoViewModel {

    interface CallBack{
        fun onClick()
    }

    var callBack: CallBack? = null

    val photoUrl = MutableLiveData<String>()

    fun onImageClick(){
    }

    fun onOutsideClick(){
        callBack?.onClick()
    }

}
