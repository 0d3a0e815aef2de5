package li.yapp.sdk.features.telretor.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 「最近検索した単語」DB管理
 */
@Entity(tableName = "searchBarHistory")
data class SearchBarHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    /* Bioや特定モジュールのAPIURL */
    val url: String,
    /* 「最後に選択した単語」か「最後に置換した単語」 */
    val keyword : String,
)
