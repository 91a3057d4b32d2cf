/*
 * Carries a category title and its mods between screens as a hand-written Parcelable.
 */
package com.brivotra.skins.boys.presenter.main.explore.category

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import explore.ExploreMod

/**
 * Keeps the class from being removed or renamed by code shrinking, since it is passed as a
 * navigation argument.
 */
@Keep
data class CategoryDetailsArgs(
    val title: String,
    val mods: List<ExploreMod>
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The count is written before the mods so createFromParcel knows how many to read back.
        // Reads must follow this exact write order: title, count, then each mod.
        out.writeInt(mods.size)
        for (m in mods) {
            m.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryDetailsArgs> {
        override fun createFromParcel(parcel: Parcel): CategoryDetailsArgs {
            val title = parcel.readString()
            val modsSize = parcel.readInt()
            val mods = ArrayList<ExploreMod>(modsSize)
            for (i in 0 until modsSize) {
                mods.add(ExploreMod.CREATOR.createFromParcel(parcel))
            }

            return CategoryDetailsArgs(title!!, mods)
        }

        override fun newArray(size: Int): Array<CategoryDetailsArgs?> {
            return arrayOfNulls(size)
        }

    }
}
