/*
 * Holds one content entry with every field nullable and parcels it by hand. Reads must follow the
 * write order exactly: four strings, the downloads block, then the image list. The companion adds
 * two invoke factories for differently named sources. One maps icon to image, version to support,
 * shortDescription to text and its image list to images. Both erase to the same JVM signature, so
 * they carry distinct JvmNames.
 */
package com.data.model

import android.os.Parcel
import android.os.Parcelable

data class ModsDO(
    val title: String?,
    val image: String?,
    val support: String?,
    val text: String?,
    val downloads: List<DownloadsDO>?,
    val images: List<String>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(support)
        parcel.writeString(text)
        // A leading flag tells a null list apart from an empty one
        if (downloads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two downloads write 1, then 2, then each item's title and url; an empty list writes
            // 1, 0; null writes only 0.
            parcel.writeInt(downloads.size)
            downloads.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeStringList marks a null list apart from an empty one, and createStringArrayList
        // returns null for it.
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModsDO> {
        override fun createFromParcel(parcel: Parcel): ModsDO {
            return ModsDO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<DownloadsDO>().apply {
                    // This count, written after the flag, says how many DownloadsDO records
                    // follow.
                    val count = parcel.readInt()
                    repeat(count) {
                        // Items carry no type header, so they are read directly with
                        // DownloadsDO.CREATOR.
                        add(DownloadsDO.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ModsDO?> {
            return arrayOfNulls(size)
        }

        /** The form Furniture and Maps write their entries in. */
        @JvmName("fromIcon")
        operator fun invoke(
            icon: String?,
            version: String?,
            shortDescription: String?,
            title: String?,
            image: List<String>?,
            downloads: List<DownloadsDO>?
        ) = ModsDO(title, icon, version, shortDescription, downloads, image)

        /** The form Mods writes its entries in. */
        @JvmName("fromPhotos")
        operator fun invoke(
            title: String?,
            image: String?,
            versions: String?,
            description: String?,
            downloads: List<DownloadsDO>?,
            photos: List<String>?
        ) = ModsDO(title, image, versions, description, downloads, photos)
    }
}
