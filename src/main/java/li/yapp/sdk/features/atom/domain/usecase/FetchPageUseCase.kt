package li.yapp.sdk.features.atom.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomRepository
import li.yapp.sdk.features.atom.data.api.mapper.AtomLayoutMapper
import li.yapp.sdk.features.atom.domain.entity.Page

/**
 * Loads an atom page.
 */
class FetchPageUseCase @Inject constructor(
    private val repository: AtomRepository,
    private val mapper: AtomLayoutMapper,
) {
    /**
     * The page whose feed is at [id] (its API path).
     */
    suspend operator fun invoke(id: String): Result<Cacheable<Page>> =
        repository.fetchLayout(id).map { cacheable -> cacheable.map(mapper::toPage) }
}
