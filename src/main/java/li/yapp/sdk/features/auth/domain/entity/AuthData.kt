package li.yapp.sdk.features.auth.domain.entity

/**
 * The sign-in screen's settings from the sign-in service.
 */
data class AuthData(
    /** The screen's design, or null for the app's plain one. */
    val design: Design?,
) {
    /**
     * The sign-in screen's colours.
     */
    data class Design(
        /** The background of an enabled button (ARGB), or null for none. */
        val buttonColor: Int?,
    )
}
