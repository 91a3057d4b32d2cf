/*
 * Holds one category's texts, image URLs and mods, and makes it Parcelable. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, and mods travel as a count followed
 * by each mod's own parcel form.
 */
package explore

import android.os.Parcel
import android.os.Parcelable

data class ExploreModel(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val description: String,
    @JvmField val mainImageUrls: List<String>,
    val mods: List<ModDO>
) : Parcelable {
    /** A category is known by its title: taps log it and the ads dialog shows it. */
    val id: String
        get() = title

    /**
     * Each !! throws if the parcel holds null where a string or list was written. The fields are
     * non-null, so writeToParcel never writes null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<ModDO>().apply {
            // Reads the count that writeToParcel stored, then that many mods. A count of zero
            // gives an empty list.
            repeat(parcel.readInt()) {
                add(ExploreMod.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeStringList(mainImageUrls)
        parcel.writeInt(mods.size)
        mods.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExploreModel> {
        override fun createFromParcel(parcel: Parcel): ExploreModel {
            return ExploreModel(parcel)
        }

        override fun newArray(size: Int): Array<ExploreModel?> {
            return arrayOfNulls(size)
        }
    }
}
