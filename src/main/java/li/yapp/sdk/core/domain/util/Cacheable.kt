package li.yapp.sdk.core.domain.util

/**
 * Data that a repository gives: [get] reads it.
 */
class Cacheable<T>(private val value: T) {
    fun get(): T = value

    /**
     * The same data made into another by [transform].
     */
    fun <R> map(transform: (T) -> R): Cacheable<R> = Cacheable(transform(value))
}
