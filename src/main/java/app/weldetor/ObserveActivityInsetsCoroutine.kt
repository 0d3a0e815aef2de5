/*
 * Suspends while collecting the fragment's activity insets, passing each value to a
 * FooterInsetsCollector with the given pixel margin.
 */
package app.weldetor

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

suspend fun observeActivityInsetsCoroutine(fragment: YLWeldetorFragment, bottomMarginPx: Int){
    fragment.activityInsetsController.activityInsets.collect(FooterInsetsCollector(fragment,bottomMarginPx))
}
