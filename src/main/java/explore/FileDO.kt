/*
 * Describes one downloadable file as four strings and makes it Parcelable so it can travel inside
 * an ExploreMod parcel. The constructor reads the strings in the same order writeToParcel writes
 * them. Changing the order on one side alone would swap fields.
 */
package explore

import android.os.Parcel
import android.os.Parcelable

data class FileDO(
    val title: String,
    val version: String,
    val size: String,
    val downloadUrl: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(version)
        parcel.writeString(size)
        parcel.writeString(downloadUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileDO> {
        override fun createFromParcel(parcel: Parcel): FileDO {
            return FileDO(parcel)
        }

        override fun newArray(size: Int): Array<FileDO?> {
            return arrayOfNulls(size)
        }
    }
}
