package li.yapp.sdk.features.news.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * プレスリリース検索の履歴 (検索した単語、または開いた検索結果)
 */
@Entity(tableName = "NewsSearchHistory")
data class NewsSearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    /* 検索したプレスリリースのAPIURL */
    val url: String,
    /* 検索した単語、または開いた記事のタイトル */
    val title: String,
    @ColumnInfo(name = "image_url")
    val imageURL: String,
    /* 開いた記事のリンク (YLLink の JSON)。検索した単語なら null */
    val link: String? = null,
)
