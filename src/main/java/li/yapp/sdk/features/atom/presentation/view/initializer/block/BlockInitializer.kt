package li.yapp.sdk.features.atom.presentation.view.initializer.block

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * ブロックの初期化処理を行うインターフェース
 */
interface BlockInitializer {
    /**
     * ページ全体のデータが挿入された時の初期化を行う
     */
    suspend fun initializeForPageLoading(atomInterface: AtomInterface)
}
