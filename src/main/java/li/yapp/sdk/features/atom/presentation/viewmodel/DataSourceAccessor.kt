package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock

/**
 * Loads the data of async blocks with the runtime parameters they ask for.
 */
interface DataSourceAccessor {
    /**
     * The data of [block], loaded again as its runtime parameters change.
     */
    fun <T> buildDataFlow(block: AsyncDataBlock<out T>): Flow<Result<Cacheable<T>>>
}
