/*
 * Runs a suspending call on a provider module and sets a flag on the returned module.
 */
package fenrenia

suspend inline fun FlagSetterCoroutine(value: ProviderModule, suspendCall: suspend (ProviderModule) -> ProviderModule): ProviderModule {

	val result = suspendCall(value)

	// 処理が正常に終わったらフラグを設定する
	(result as MutableProviderModule).flag.set(true)

	return result
}
