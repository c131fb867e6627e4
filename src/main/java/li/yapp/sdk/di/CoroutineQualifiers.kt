package li.yapp.sdk.di

import javax.inject.Qualifier

/**
 * The coroutine scope that lives as long as the application.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationCoroutineScope

/**
 * The dispatcher for CPU-bound work ([kotlinx.coroutines.Dispatchers.Default]).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

/**
 * The dispatcher for blocking input and output ([kotlinx.coroutines.Dispatchers.IO]).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
