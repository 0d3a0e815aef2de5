package androidx.lifecycle

import android.app.Application

/** Application コンテキストを持つ ViewModel。 */
abstract class AndroidViewModel(@JvmField val application: Application) : ViewModel() {

    /** コンストラクタで渡された application を取得します */
    fun <T : Application> getApplication(): T = application as T
}
