package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * The nearest [NavigationFragment] above [fragment] (this fragment unless another is given), or
 * null; the function form of [navigationController].
 */
fun Fragment.getNavigationController(fragment: Fragment = this): NavigationFragment? =
    fragment.navigationController
