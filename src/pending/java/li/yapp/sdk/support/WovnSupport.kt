package li.yapp.sdk.support

import android.app.Application
import com.newrelic.agent.android.NewRelic
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.Properties
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaField

class WovnSupport(private val application: Application, private val sdk: WovnSdk) {

    /**
     * Falls back to WovnSdk.DEFAULT when the WOVN module class cannot be loaded or built.
     */
    constructor(application: Application) : this(application, createInstance())

    fun setup() {
        sdk.setup(application)
    }

    /**
     * Only response conversion is wrapped; request and string converters pass straight through to
     * the Gson factory.
     */
    fun wrapGsonConverterFactory(gsonConverterFactory: GsonConverterFactory) = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)
                .let { converter ->
                    // 変換結果を WOVN で翻訳する
                    Converter<ResponseBody, Any?> { body -> converter?.convert(body)?.let { translate(it) } }
                }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ) = gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

        override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            gsonConverterFactory.stringConverter(type, annotations, retrofit)
    }

    /**
     * Walks declared properties only, so inherited properties are left untouched; nested objects
     * are translated recursively.
     */
    fun <T : Any> translate(obj: T, displayName: String = "default") : T {
        obj::class.declaredMemberProperties.forEach target@{
            val value = try {
                // Any failure while reading or translating one property is recorded with NewRelic
                // and leaves that property unchanged, while the other properties are still
                // processed.
                when (val v = it.getter.call(obj)) {
                    null -> return@target

                    is String -> {
                        // Strings change only when the property carries WovnTarget; other objects
                        // are recursed into whatever their annotation.
                        if (it.hasWovnTarget()) translate(v, displayName) else v
                    }

                    is List<*> -> {
                        // The list is rebuilt, so the property receives a new list rather than the
                        // edited one.
                        v.map { element ->
                            when (element) {
                                is String -> {
                                    if (it.hasWovnTarget()) translate(element, displayName) else element
                                }

                                null -> null
                                else -> translate(element, displayName)
                            }
                        }
                    }

                    is kotlin.collections.Map<*, *> -> {
                        translateMap(it, v, displayName)
                    }

                    else -> {
                        translate(v, displayName)
                    }
                }
            } catch (e: Exception) {
                NewRelic.recordHandledException(e)
                return@target
            }

            // バッキングフィールド、宣言済みフィールド、setter の順に書き込みを試す
            try {
                // Writes through the backing field first, so val properties are overwritten too;
                // the setter is tried only when no field of that name exists.
                val field = it.javaField
                if (field != null) {
                    field.isAccessible = true
                    field.set(obj, value)
                } else {
                    val javaField = try {
                        obj.javaClass.getDeclaredField(it.name)
                    } catch (ex: NoSuchFieldException) {
                        null
                    }
                    if (javaField != null) {
                        javaField.isAccessible = true
                        javaField.set(obj, value)
                        return@target
                    } else {
                        (it as? KMutableProperty1<*, *>)?.setter?.call(obj, value)
                    }
                }
            } catch (e: Exception) {
                // サポートされていないものは無視
            }
        }
        return obj
    }

    /**
     * Only sees annotations kept on the Kotlin property itself.
     */
    private fun KProperty1<*, *>.hasWovnTarget() = this.annotations.any { it is WovnTarget }

    /**
     * With no annotation or an empty key list, targetKeys is empty and no string values in the map
     * are translated.
     */
    private fun translateMap(
        property: KProperty1<*, *>,
        v: kotlin.collections.Map<*, *>,
        displayName: String
    ): kotlin.collections.Map<*, *> {
        /**
         * アノテーションに記載された翻訳対象のキー
         */
        val targetKeys = property
            .annotations
            .filterIsInstance<WovnTarget>()
            .firstOrNull()
            ?.targetKeyNameContains
            ?.takeIf { it.any() }
            .orEmpty()

        return v.mapValues { entry ->
            entry.value.let { value ->
                if (entry.key is String) {
                    // Non-String keys keep their value unchanged; non-string values are recursed
                    // into for any String key.
                    when (value) {
                        is String -> {
                            // 翻訳済みテキストを返すキーが設定されている場合
                            if (property.hasWovnTarget() && targetKeys.contains(entry.key)) {
                                translate(value, displayName)
                            } else {
                                value
                            }
                        }

                        else -> {
                            value?.let { translate(value, displayName) }
                        }
                    }
                } else {
                    value
                }
            }
        }
    }

    fun translate(str: String, displayName: String = "default") = sdk.translate(str, displayName)

    /**
     * WovnSdk が DEFAULT でなく、wovn.properties に token がセットされている場合 true を返す
     */
    fun isEnabled() : Boolean {
        // The DEFAULT check comes first, so a bundled wovn.properties alone never enables
        // translation.
        if (sdk == WovnSdk.DEFAULT) {
            return false
        }
        return try {
            val inputStream = application.assets.open("wovn.properties")
            val properties = Properties()
            properties.load(inputStream)
            // Any token entry counts, even an empty one; a missing file or read error yields
            // false.
            val token = properties["token"]
            token != null
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        // WOVN モジュールが組み込まれていない場合は DEFAULT を使う
        private fun createInstance(): WovnSdk {
            return try {
                val moduleClass = Class.forName("li.yapp.wovn.WovnSdkModule")
                val creator = moduleClass.kotlin.primaryConstructor
                // A module class that lacks a no-argument primary constructor or does not
                // implement WovnSdk also yields DEFAULT.
                creator?.call() as? WovnSdk ?: WovnSdk.DEFAULT
            } catch (e: Throwable) {
                // Catches Throwable so ClassNotFoundException and linkage errors from a missing
                // module both fall back.
                WovnSdk.DEFAULT
            }
        }
    }
}
