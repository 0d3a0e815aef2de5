/*
 * Runs the fragment's block initializer only for page blueprints. Any other blueprint type is
 * ignored and raises no error.
 */
package app.screens

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.PageViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

internal suspend fun pageBlueprintInitializer(blueprint: ViewBlueprint, fragment: AtomFragment) {
    if (blueprint is PageViewBlueprint) {
        fragment.invokeBlockInitializer(blueprint)
    }
}
