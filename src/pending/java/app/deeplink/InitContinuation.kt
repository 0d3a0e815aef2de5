/*
 * Returns whatever the context module's delegate init produces, typed as Any.
 */
package app.deeplink

context(source: ViewModelModule)
internal suspend fun initContinuation(): Any {
    return source.delegate.init()
}
