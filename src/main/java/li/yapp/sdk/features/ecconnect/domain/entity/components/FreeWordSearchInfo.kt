/*
 * Carries the list's current search conditions and the search screen's colours to the free-word
 * search through a Parcel. writeToParcel writes the conditions as a Parcelable and then the
 * colours as a Serializable. createFromParcel reads them back in that same order, so the two sides
 * must change together.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance

/**
 * What the free-word search screen opens with: the list's current search conditions and the
 * screen's colours.
 */
data class FreeWordSearchInfo(
    val currentParams: SearchParam,
    val appearance: FreeWordSearchViewAppearance,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(currentParams, flags)
        dest.writeSerializable(appearance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeWordSearchInfo> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel): FreeWordSearchInfo {
                // A value that reads back as null (or as another type, for the colours) falls back
                // to an empty SearchParam or to FreeWordSearchViewAppearance's defaults, so
                // creation never fails on a missing part.
                return FreeWordSearchInfo(
                    source.readParcelable(SearchParam::class.java.classLoader) ?: SearchParam(),
                    source.readSerializable() as? FreeWordSearchViewAppearance ?: FreeWordSearchViewAppearance(),
                )
            }

            override fun newArray(size: Int): Array<FreeWordSearchInfo?> = arrayOfNulls(size)
        }
    }
}
