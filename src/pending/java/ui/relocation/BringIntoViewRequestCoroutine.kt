/*
 * Suspending wrapper that passes the receiver and the optional listener to bringIntoView.
 */
package ui.relocation

import C2.m_2
import app.util.bringIntoView

/**
 * [RelocationTarget] を対象に bringIntoView を実行するサスペンド関数
 */
internal suspend fun RelocationTarget.requestBringIntoView(
    listener: m_2?,
) {
    bringIntoView(this, listener)
}
