package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock

/**
 * DataSourceを作成するためのインターフェース
 */
interface DataSourceAccessor {
    /**
     * 与えられたブロックに合わせたFlowを取得する
     */
    fun <T> buildDataFlow(block: AsyncDataBlock<T>): Flow<T>
}
