/*
 * Helpers over reflection types: one reads an axis-oriented half of a packed size, two filter a
 * class's members and functions, and one tests supertype reachability.
 */
package app.reflect

import axis.Axis
import descriptors.Descriptor
import graph.CollectionUtils
import reflection.Consumer2
import reflection.ExtensionPropertyImpl
import reflection.FunctionImpl
import reflectionimpl.ClassImpl
import reflectionimpl.Member
import reflectionimpl.ResolvedFunction
import viewport.ViewportInfo

/** 縦向きならパックされたサイズの下位 32 ビット、それ以外は上位 32 ビットを返す。 */
fun getOrientedSize(size: ViewportInfo): Int =
    (if (size.orientation == Axis.Vertical) size.packedSize() else size.packedSize() shr 32).toInt()

/**
 * Keeps ExtensionPropertyImpl members whose descriptor has no extension receiver; the cast throws
 * if consumer is not a ClassImpl.
 */
fun collectDeclaredProperties(consumer: Consumer2): ArrayList<Member> =
    (consumer as ClassImpl).data.value.members().filterTo(ArrayList()) { r ->
        r.descriptor().extensionReceiver() == null && r is ExtensionPropertyImpl
    }

/**
 * Returns null when no function's descriptor is public.
 */
fun findFirstFunction(consumer: Consumer2): FunctionImpl? =
    (consumer as ClassImpl).data.value.functions().firstOrNull { g ->
        ((g as ResolvedFunction).descriptor() as Descriptor).isPublic()
    }

/** 自身が base と等しいか、上位型をたどって base に到達できるかを判定する。 */
fun isInheritedFrom(consumer: Consumer2, base: Consumer2): Boolean =
    consumer == base || CollectionUtils.anyReachable(listOf(consumer), ::collectSupertypes) { g -> base == g }
