/*
 * Every occupied element of the map is yielded lazily, reading eight one-byte slot controls packed
 * into each Long. Because iterate is an extension on SequenceScope, it must be called inside a
 * sequence builder.
 */
package collections.hash

import W.I_2

class SlotIterator<T>(private val map: I_2<T>) {

    suspend fun SequenceScope<T>.iterate() {
            val m = map
            val slots = m.a
            val elements = m.b
            // With fewer than two Longs, nothing is yielded; with three, groups 0 and 1 are
            // scanned.
            val lastGroup = slots.size - 2
            if (lastGroup < 0) return

            var i = 0
            while (true) {
                // 1 つの Long に 8 スロット分のメタデータが入っている
                var group = slots[i]
                // グループ内のスロットがすべて空または削除済みでなければ走査する
                if (group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // 最後のグループだけ 8 スロットより少なく数える
                    val count = 8 - (i - lastGroup).inv().ushr(31)
                    var index = 0
                    while (index < count) {
                        // 値が 128 未満のスロットは要素を持つ
                        if (group and 0xffL < 128L) {
                            @Suppress("UNCHECKED_CAST")
                            yield(elements[(i shl 3) + index] as T)
                        }
                        group = group shr 8
                        index++
                    }
                    if (count != 8) return
                }
                if (i == lastGroup) return
                i++
            }
    }
}
