/*
 * Reports whether a fragment sits anywhere beneath a FragmentPopupDialog in its parent chain.
 */
package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.Fragment

val Fragment.isInPopup: Boolean
    get() = parentFragment is FragmentPopupDialog
            || parentFragment?.isInPopup == true
