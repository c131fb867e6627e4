package li.yapp.sdk.core.presentation.extension

/**
 * Which warning snackbar is showing; NONE when there is none.
 */
enum class SnackbarWarningTarget {
    NONE,

    /** The offline warning of a screen inside a tab. */
    CHILD_FRAGMENT,
}
