package li.yapp.sdk.features.favorite.presentation.view

import li.yapp.sdk.core.presentation.view.YLBaseFragment

/**
 * Base of screens that show one fixed feed (its tab link) rather than a paged list.
 */
abstract class YLBaseStaticFragment : YLBaseFragment()
