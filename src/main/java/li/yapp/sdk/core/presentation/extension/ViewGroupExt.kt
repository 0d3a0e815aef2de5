package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/**
 * 特定のクラスの子要素をすべて取得する。
 * @param T 取得したい子要素のクラス型
 */
fun <T : View> ViewGroup.findDescendantsByClass(clazz: KClass<T>): List<T> =
    descendants
        .flatMap { listOfNotNull(clazz.safeCast(it)) }
        .toList()
