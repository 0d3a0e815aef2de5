package li.yapp.sdk.core.presentation.util

/**
 * Error.message defaults to the throwable's localized message and may be null.
 */
sealed class DataLoadingState<out T> {

    /** 初期状態 */
    object Initial : DataLoadingState<Nothing>()

    /** データロード中 */
    data class Loading<out T>(val progress: Int = 0) : DataLoadingState<T>()

    /** データロード完了 */
    data class Loaded<out T>(val data: T) : DataLoadingState<T>()

    /** データ取得完了(保存先のパス) */
    data class Fetched<out T>(val path: String) : DataLoadingState<T>()

    /** データロードエラー */
    data class Error<out T>(
        val throwable: Throwable,
        val message: String? = throwable.localizedMessage, // データロードのエラーメッセージ
        val texts: List<String>? = null, // the screen's own texts for the error, if it has them
    ) : DataLoadingState<T>()

    /** True while the data is being loaded. */
    val isLoading: Boolean
        get() = this is Loading
}
