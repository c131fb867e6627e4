package li.yapp.sdk.core.presentation.extension

/**
 * Which warning snackbar is showing; NONE when there is none.
 */
enum class SnackbarWarningTarget {
    NONE,
}
