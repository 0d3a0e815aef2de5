package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Bio データの読み込みとセル操作を受け取る側が実装する
 *
 * セルごとの操作は各セルの ViewModelCallback (このインターフェースの子) で受け取る。
 */
interface YLBioCallback {
    /**
     * 読み込んだ Bio データを受け取る。セル操作だけを受け取る実装では何もしない
     */
    fun receiveBio(bio: YLBioJSON) {}
}
