/*
 * Emits the full contents height as the sum of the header and footer top and bottom sizes plus
 * insetPx.
 */
package app.atom

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

suspend fun AtomViewModel.contentsHeightEmitter(headerSize: RectDp, footerSize: RectDp, insetPx: Dp) {
        // 上下の余白と高さを合計して全体の高さとする
        _contentsFullHeight.emit(
            headerSize.top + footerSize.top + insetPx + footerSize.bottom + headerSize.bottom
        )
    }
