package li.yapp.sdk.features.atom.domain.exception

/**
 * Loading a data source failed, and no earlier copy of its data can stand in.
 */
class UnavailableCacheDataException(cause: Throwable) : Exception(cause)
