/*
 * Holds shared empty sentinels and helpers around composable lambda objects kept in a composer
 * slot. The helpers read the next slot with K and create a new ComposableLambdaImpl and store it
 * with h0 only when the slot holds the sentinel l_2.a. Otherwise they reuse the stored instance
 * and give it the new block through l.
 */
package app.compose.runtime

import B0.F0_2
import B0.l_2
import B0.m_2
import B0.t_2

val EMPTY_MARKER = Any()

val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

val EMPTY_NODE = ComponentLambda(0, LongArray(0), arrayOfNulls<Any>(0))

// value を 3 ビット単位のグループ位置（+1）だけ左へずらす
fun shiftLeftScaled(value: Int, bitsPerGroup: Int): Int {
    // Because shl is an infix call, it binds looser than the arithmetic, so the shift is
    // (bitsPerGroup % 10) * 3 + 1. For example, bitsPerGroup 2 or 12 both shift by 7, so value 1
    // becomes 128.
    return value shl bitsPerGroup % 10 * 3 + 1
}

fun rememberComposableLambda(
    composer: m_2,
    block: Za.n_2
): ComposableLambdaImpl {
    val key = 819894181.rotateLeft(1).inv()
    val marker = EMPTY_MARKER
    composer as t_2
    // U is called with the key and marker before the slot is read, and p(false) is called after
    // the instance is settled.
    composer.U(key, marker)
    val nextRef = composer.K()
    // The first pass creates and stores the instance. Later passes update the stored one in place,
    // so callers keep the same object.
    val ref = if (nextRef === l_2.a) {
        val ref = ComposableLambdaImpl(block, -819894182, true)
        composer.h0(ref)
        ref
    } else {
        val ref = nextRef as ComposableLambdaImpl
        ref.l(block)
        ref
    }
    composer.p(false)
    return ref
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

fun invokeComposable(composer: t_2, block: Function2<*, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val realBlock = block as (m_2, Int) -> Unit
    // The block is always invoked with 1 as its Int argument.
    realBlock(composer, 1)
}

internal fun composableLambdaInstance(
    key: Int,
    block: Ja.c_2,
    composer: m_2
): ComposableLambdaImpl {
    // Unlike rememberComposableLambda, this calls neither U nor p. It also passes the block to l
    // even on a freshly created instance.
    composer as t_2
    val value = composer.K()
    val ref = if (value === l_2.a) {
        val ref = ComposableLambdaImpl(block, key, true)
        composer.h0(ref)
        ref
    } else value as ComposableLambdaImpl
    ref.l(block)
    return ref
}

/**
 * This is true when ds is null, when ds.b() is false, or when ds equals current or has the same c.
 * A non-null ds with b() true and a different c gives false.
 */
fun isCompatibleEntry(ds: F0_2?, current: F0_2) = ds == null || (
    !ds.b() || ds == current || ds.c == current.c
)
