package li.yapp.sdk.support

/**
 * JavaScriptインターフェースに公開するオブジェクトを保持するクラス
 *
 * @property interfaceName JavaScript側で呼び出す際のインターフェース名 (例: window.Android.method() の "Android" 部分)
 * @property obj JavaScriptからアクセスされるJavaのオブジェクト
 */
data class ModuleWebViewJavascriptInterface(
    val interfaceName: String, // JavaScriptインターフェース名 ex. window.Android.method() の "Android"
    val obj: Any, // JavaScriptインターフェースに公開するオブジェクト
)
