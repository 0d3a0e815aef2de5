package li.yapp.sdk.features.atom.presentation.view.di

import dagger.MapKey
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * [ComposableBuilder]のマップに追加する[ViewBlueprint]をKeyとして定義するアノテーション
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ComposableBuilderKey(val value: KClass<out ViewBlueprint>)
