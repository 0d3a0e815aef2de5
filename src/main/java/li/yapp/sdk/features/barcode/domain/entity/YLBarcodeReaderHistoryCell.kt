/*
 * Wraps a history URL with a callback, so a click hands that URL to finishActivity.
 */
package li.yapp.sdk.features.barcode.domain.entity

data class YLBarcodeReaderHistoryCell(val callBack:CallBack, val url:String) {

    interface CallBack {
        fun finishActivity(url:String)
    }

    fun onClick() {
        callBack.finishActivity(url)
    }
}
