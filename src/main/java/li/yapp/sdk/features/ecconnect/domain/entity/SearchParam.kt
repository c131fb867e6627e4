package li.yapp.sdk.features.ecconnect.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The conditions the product list is searched with: the free word (empty for none).
 */
data class SearchParam(val freeWord: String = "") : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(freeWord)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchParam> {
            override fun createFromParcel(source: Parcel): SearchParam = SearchParam(source.readString().orEmpty())

            override fun newArray(size: Int): Array<SearchParam?> = arrayOfNulls(size)
        }
    }
}
