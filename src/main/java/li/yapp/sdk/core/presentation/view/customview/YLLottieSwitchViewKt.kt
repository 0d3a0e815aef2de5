/*
 * Lets callers set the state, off by default, via changeSwitchStatus.
 */
@file:JvmName("YLLottieSwitchViewKt")

package li.yapp.sdk.core.presentation.view.customview

fun YLLottieSwitchView.setSwitchOn(isSwitchOn: Boolean = false) {
    changeSwitchStatus(isSwitchOn)
}
