package li.yapp.sdk.support

/**
 * WOVN による翻訳の対象にするものに使うアノテーション
 *
 * 存在する場合に翻訳の対象にする
 */
@Target(AnnotationTarget.PROPERTY)
annotation class WovnTarget(val targetKeyNameContains: Array<String> = [])
