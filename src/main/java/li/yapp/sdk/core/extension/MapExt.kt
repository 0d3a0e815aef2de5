/*
 * Drops entries whose value is null and retypes the map with non-null values.
 */
package li.yapp.sdk.core.extension

@Suppress("UNCHECKED_CAST")
fun <K, V: Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>
