/*
 * Turns each result item into a new c_2 source built from a ResultSource that holds that item.
 */
package li.yapp.sdk.core.rx.request

import m4.ResultSource
import th.c_2

/**
 * 結果ごとにObservableを生成する
 */
object ResponseObservableFactory : (Any?) -> Any {
    override fun invoke(item: Any?): Any = c_2(ResultSource(3, item))
}
