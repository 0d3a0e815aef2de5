/*
 * Runs one of three actions on the captured fragment, chosen by index: index 0 builds ViewModel
 * creation extras carrying an MypageCreationCallback, index 1 clears the error view and reloads,
 * and every other index sends a back press to the hosting activity.
 */
package app.mypage.ui

import dagger.hilt.android.lifecycle.withCreationCallback
import android.net.Uri
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment

/**
 * YLMypageFragment のラムダアクション本体。
 *
 * fragment を構築時にキャプチャし、index で処理を切り替える
 * （0: ViewModel 生成用 extras、1: 再読み込み、それ以外: 戻る）。
 */
class MypageActionLambda internal constructor(
    private val fragment: YLMypageFragment,
    private val index: Int
) : () -> Any?
{
    override fun invoke(): Any?
    {
        when( index )
        {
            0 ->
            { val lastPathSegment = Uri.parse(fragment.tabbarLink.href).lastPathSegment ?: ""
                return fragment.defaultViewModelCreationExtras.withCreationCallback(MypageCreationCallback(lastPathSegment, 0)) }
            1 ->
            { fragment.hideErrorView(); fragment.reloadData()
                return Unit }
            else ->
            { fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                return Unit }
        }
    }
}
