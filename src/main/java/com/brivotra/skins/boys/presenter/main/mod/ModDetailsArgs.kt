/*
 * A Parcelable that carries one ExploreMod to the mod details screen. Writing delegates wholly to
 * the mod's own writeToParcel, and reading goes through ExploreMod.CREATOR. The args therefore
 * have exactly the mod's parcel layout, and both sides must change together.
 */
package com.brivotra.skins.boys.presenter.main.mod

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import explore.ExploreMod

@Keep
data class ModDetailsArgs(
    val mod: ExploreMod
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        mod.writeToParcel(out, flags)
    }

    class ModDetailsArgsCreator : Parcelable.Creator<ModDetailsArgs> {
        override fun createFromParcel(parcel: Parcel): ModDetailsArgs {
            return ModDetailsArgs(
                ExploreMod.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ModDetailsArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModDetailsArgs> = ModDetailsArgsCreator()
    }
}
