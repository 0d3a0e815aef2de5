/*
 * Stores review-dialog settings in a Preferences DataStore named "review": the dialog type, the
 * review triggers with their parameters, the trigger that requested the review, and a test-mode
 * flag. Each read takes a single snapshot of the data flow after catchIOException and maps it to a
 * domain value. Each write goes through one edit transaction. Triggers are stored as a set of type
 * names plus per-type keys, and an absent date is written as 0L and read back as null.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import java.util.Date

internal class ReviewDataStoreDataSource(
  private val context: Context,
) {

  companion object {
    // DialogType
    private val dialogTypeKey = stringPreferencesKey("dialog_type")

    // ユーザがレビューダイアログを開くきっかけになるアクション
    private val triggerTypeKey = stringPreferencesKey("trigger_type")
    /**
     * Supersedes the single-string triggerTypeKey; triggers() reads this set first and falls back
     * to the old key only when the set is missing.
     */
    private val triggerTypesKey = stringSetPreferencesKey("trigger_types")

    // Coupon 用
    private val triggerCouponHourKey = intPreferencesKey("trigger_coupon_hour")

    // Coupon 用 特定クーポンを「消費」した日時
    private val triggerCouponUsedTimeKey = longPreferencesKey("trigger_coupon_used_time")

    // Active 用 レビューカウントを行うためのデフォルト値
    // === アプリの起動日数 ===
    // 日数のカウントを始める起動回数
    private val triggerActiveDayKey = intPreferencesKey("trigger_active_day")

    // 計測開始時刻
    private val triggerBeginTimeKey = longPreferencesKey("trigger_begin_time")

    // 最後に起動した時刻
    private val triggerLastActiveTimeKey = longPreferencesKey("trigger_last_active_time")

    // 起動回数
    private val triggerActiveDayCounterKey = intPreferencesKey("trigger_active_day_counter")

    // レビューダイアログを開いたタイミング
    private val requestingReviewTriggerKey = stringPreferencesKey("requesting_review_trigger")

    // テストモードでダイアログ表示済みフラグ
    private val shownTestModeDialogKey = booleanPreferencesKey("shown_test_mode_dialog")


    /**
     * Returns Nothing for an unknown name, or when the type's required int is missing (hour for
     * COUPON, day for ACTIVE). A missing ACTIVE counter becomes 0.
     */
    private fun Preferences.parseTrigger(type: String): ReviewTrigger {
      return when (type) {
        "COUPON" -> {
          // The `return` inside an argument exits parseTrigger itself, so no partial Coupon or
          // Active is built.
          ReviewTrigger.Coupon(
            hour = this[triggerCouponHourKey] ?: return ReviewTrigger.Nothing,
            usedTime = this[triggerCouponUsedTimeKey]
              ?.takeUnless { it == 0L }
              ?.let { Date(it) },
          )
        }
        "ACTIVE" -> {
          ReviewTrigger.Active(
            dayCount = this[triggerActiveDayKey] ?: return ReviewTrigger.Nothing,
            beginTime = this[triggerBeginTimeKey]
              ?.takeUnless { it == 0L }
              ?.let { Date(it) },
            lastActiveTime = this[triggerLastActiveTimeKey]
              ?.takeUnless { it == 0L }
              ?.let { Date(it) },
            countDate = this[triggerActiveDayCounterKey] ?: 0,
          )
        }
        else -> ReviewTrigger.Nothing
      }
    }
  }

  private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "review")

  /**
   * Removes every key, including the dialog type and the test-mode flag, not only trigger data.
   */
  suspend fun deleteReviewSetting() {
    context.dataStore.edit { it.clear() }
  }

  /**
   * レビューダイアログを表示するトリガー
   */
  suspend fun updateTriggerType(list: List<ReviewTrigger>) {
    // The per-type keys are written inside mapNotNull, in the same transaction as the set. For two
    // triggers of the same type, the later values win and the set keeps one name. Keys of a type
    // missing from the list stay stored but are never parsed, because only names in the set are
    // read.
    context.dataStore.edit { preferences ->
      // 0L は日時なしとして扱われる
      preferences[triggerTypesKey] = list.mapNotNull { trigger ->
        when (trigger) {
          is ReviewTrigger.Coupon -> {
            preferences[triggerCouponHourKey] = trigger.hour
            preferences[triggerCouponUsedTimeKey] = trigger.usedTime?.time ?: 0L
            "COUPON"
          }
          is ReviewTrigger.Active -> {
            preferences[triggerActiveDayKey] = trigger.dayCount
            preferences[triggerBeginTimeKey] = trigger.beginTime?.time ?: 0L
            preferences[triggerLastActiveTimeKey] = trigger.lastActiveTime?.time ?: 0L
            preferences[triggerActiveDayCounterKey] = trigger.countDate
            "ACTIVE"
          }
          else -> null
        }
      }.toSet()
    }
  }

  /**
   * Example: only the old key holds "coupon", which is uppercased to "COUPON" and parsed. It is
   * then written back as the set, so later reads take the first branch. With neither key present,
   * the result is empty.
   */
  private suspend fun Preferences.triggers(): List<ReviewTrigger> {
    return this[triggerTypesKey]?.map { parseTrigger(it) }
      ?: this[triggerTypeKey]
        ?.let { listOf(parseTrigger(it.uppercase())) }
        ?.also { updateTriggerType(it) } // 旧バージョンからアップデートした時に一度だけ通る
      ?: emptyList()
  }

  suspend fun triggers(): List<ReviewTrigger> {
    // first() returns the current stored state and does not keep observing changes.
    return context.dataStore.data.catchIOException().map { it.triggers() }.first()
  }

  /**
   * 現在のレビューダイアログの表示状態
   */
  suspend fun dialogType(): ReviewDialogType {
    return context.dataStore.data
      .catchIOException()
      .map { preferences -> ReviewDialogType.from(type = preferences[dialogTypeKey]) }
      .first()
  }

  suspend fun updateDialogType(type: ReviewDialogType) {
    // Stored as the enum name and read back through ReviewDialogType.from in dialogType().
    context.dataStore.edit { it[dialogTypeKey] = type.name }
  }

  suspend fun requestingReviewTriggerType(): ReviewTrigger.Type =
    context.dataStore.data
      .catchIOException()
      .map { preferences ->
        try {
          // valueOf throws for a name that is not a current enum constant; the catch maps that
          // case to NOTHING instead of failing the read.
          preferences[requestingReviewTriggerKey]?.let { ReviewTrigger.Type.valueOf(it) } ?: ReviewTrigger.Type.NOTHING
        } catch (_: Exception) {
          ReviewTrigger.Type.NOTHING
        }
      }
      .first()

  /**
   * @param triggerType レビューダイアログを呼び出すきっかけとなったトリガー
   */
  suspend fun updateRequestingReviewTrigger(triggerType: ReviewTrigger.Type) {
    // Stored as the enum name so requestingReviewTriggerType() can restore it with valueOf.
    context.dataStore.edit { it[requestingReviewTriggerKey] = triggerType.name }
  }

  /**
   * テストモードでダイアログ表示済みかどうかを取得
   */
  suspend fun shownTestModeDialog(): Boolean =
    context.dataStore.data
      .catchIOException()
      .map { preferences -> preferences[shownTestModeDialogKey] ?: false }
      .first()

  /**
   * テストモードダイアログ表示済みフラグを更新
   */
  suspend fun updateShownTestModeDialog(isShown: Boolean) {
    // Read back by shownTestModeDialog(), which treats an absent key as false.
    context.dataStore.edit { it[shownTestModeDialogKey] = isShown }
  }
}
