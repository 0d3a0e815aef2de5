package li.yapp.sdk.features.ebook.domain.entity

/**
 * ローカルに保存された書籍の状態データ
 *
 * [hash]は内容の変化を判定するためのハッシュ値です
 * [initialPosition]は最後の読書位置を保持します
 */
data class BookLocalState(
    val id: String,
    val hash: Long,
    val initialPosition: Int,
)
