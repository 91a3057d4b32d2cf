/*
 * Title and url pair for one download, parcelled by hand as two strings in a fixed order, with a
 * companion invoke that takes the url as link.
 */
package com.data.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadsDO(
    val title: String,
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that parcel readers look
     * up.
     */
    companion object CREATOR : Parcelable.Creator<DownloadsDO> {
        /**
         * Reads in write order, title then url; a null string throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): DownloadsDO {
            return DownloadsDO(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DownloadsDO?> {
            return arrayOfNulls(size)
        }

        /** The form Mods writes its downloads in. */
        operator fun invoke(title: String, link: String) = DownloadsDO(title, link)
    }
}
