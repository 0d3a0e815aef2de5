package li.yapp.sdk.features.atom.presentation.view.di

import dagger.MapKey
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint

/**
 * [BlockInitializer]に追加する[BlockViewBlueprint]をKeyとして定義するアノテーション
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BlockInitializerKey(val value: KClass<out BlockViewBlueprint>)
