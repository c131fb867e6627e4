package li.yapp.sdk.features.atom.domain.entity

/**
 * A value known only while the app runs that a data source may add to its request.
 */
sealed class RuntimeParameter {
    /** The device's location. */
    data class CurrentLocation(val latitude: Double, val longitude: Double) : RuntimeParameter()
}
