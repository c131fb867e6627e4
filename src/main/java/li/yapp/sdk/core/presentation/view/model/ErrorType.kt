package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.StringRes
import java.io.IOException
import li.yapp.sdk.R
import retrofit2.HttpException

/**
 * A kind of failure to load, with the title and message that tell the user of it.
 */
sealed class ErrorType(@StringRes val titleResId: Int, @StringRes val messageResId: Int) {
    /** The server could not be reached. */
    data object NetworkError : ErrorType(R.string.error_title_network, R.string.error_message_network)

    /** The server answered with an error. */
    data object ServerError : ErrorType(R.string.error_title_server, R.string.error_message_server)

    /** Anything else. */
    data object UnknownError : ErrorType(R.string.error_title_unknown, R.string.error_message_unknown)

    companion object {
        /**
         * The kind of [throwable]: an IOException is a network error, an HttpException a server
         * error.
         */
        fun fromNetWorkError(throwable: Throwable): ErrorType = when (throwable) {
            is IOException -> NetworkError
            is HttpException -> ServerError
            else -> UnknownError
        }
    }
}
