/*
 * Describes one mod, with its texts, rating, image URLs and files, and makes it Parcelable so it
 * can travel inside an ExploreModel parcel. The parcel constructor reads in the order
 * writeToParcel writes: six strings, the image list, then a file count and each file. The ModDO
 * alias lets the listener and model build it under that name.
 */
package explore

import android.os.Parcel
import android.os.Parcelable

data class ExploreMod(
    val id: String,
    @JvmField val title: String,
    val description: String,
    @JvmField val subtitle: String,
    @JvmField val mainImageUrl: String,
    val rating: String,
    val images: List<String>,
    val files: List<FileDO>
) : Parcelable {
    /**
     * Any !! throws if a null appears where writeToParcel wrote a string or list, which happens if
     * the read order drifts from the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<FileDO>().apply {
            // The count comes from files.size, which is written just before the files. Each FileDO
            // then reads its own four strings.
            repeat(parcel.readInt()) {
                add(FileDO.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(subtitle)
        parcel.writeString(mainImageUrl)
        parcel.writeString(rating)
        parcel.writeStringList(images)
        parcel.writeInt(files.size)
        files.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExploreMod> {
        override fun createFromParcel(parcel: Parcel): ExploreMod {
            return ExploreMod(parcel)
        }

        override fun newArray(size: Int): Array<ExploreMod?> {
            return arrayOfNulls(size)
        }
    }
}

/** The mod under the name the explore listener and model build it by. */
typealias ModDO = ExploreMod
