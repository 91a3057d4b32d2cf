/*
 * Carries a category title and its mods list between screens as a Parcelable with a hand-written
 * CREATOR. The parcel layout is the title string, then the mod count, then each mod in list order.
 * createFromParcel reads the fields back in exactly that order.
 */
package com.brivotra.skins.boys.core.ads.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import explore.ExploreMod

@Keep
internal data class NativeDialogArgs(val title: String, val mods: List<ExploreMod>) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NativeDialogArgs> = object : Parcelable.Creator<NativeDialogArgs> {
            override fun createFromParcel(parcel: Parcel): NativeDialogArgs {
                // The read order must match writeToParcel. The `!!` throws NullPointerException if
                // the parcel holds a null title.
                return NativeDialogArgs(
                    title = parcel.readString()!!,
                    mods = List(parcel.readInt()) { ExploreMod.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<NativeDialogArgs?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * `let` only sequences the size prefix and the mods after the title is written. The size lets
     * the reader know how many mods to read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(title).let {
        dest.writeInt(mods.size)
        mods.forEach { mod: ExploreMod -> mod.writeToParcel(dest, flags) }
    }
}
