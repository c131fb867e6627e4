package li.yapp.sdk.features.atom.domain.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import kotlin.reflect.KClass

/**
 * A block whose data loads from a data source once the runtime parameters it asks for are known.
 */
interface AsyncDataBlock<out T> {
    /** The kinds of runtime parameter that the data source's request takes. */
    val optionalParameters: List<KClass<out RuntimeParameter>>

    /** Loads the data again each time the runtime parameters change. */
    val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<@UnsafeVariance T>>>
}
