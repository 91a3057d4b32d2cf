/*
 * Checks the bundled Furniture, Maps and Mods catalogues and the Parcel round trip of ModsDO. The
 * first test walks every entry of the three lists and then pins fields of the first entries to
 * show where icon, description and version land. The second test writes a mod to a Parcel and
 * reads it back through CREATOR, comparing the two with ModsDO's equals.
 */
package com.data

import android.os.Parcel
import com.data.content.Furniture
import com.data.content.Maps
import com.data.content.Mods
import com.data.model.DownloadsDO
import com.data.model.ModsDO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @Test
    fun everyEntryHoldsTitleImageAndALinkedDownload() {
        for ((name, mods) in listOf("furniture" to Furniture.mods, "maps" to Maps.mods, "mods" to Mods.mods)) {
            assertFalse(name, mods.isEmpty())
            for (mod in mods) {
                assertFalse("$name: title", mod.title.isNullOrBlank())
                // image!! fails with a NullPointerException on a null image instead of this
                // assertion's message.
                assertTrue("$name ${mod.title}: image", mod.image!!.startsWith("https://"))
                assertFalse("$name ${mod.title}: preview images", mod.images.isNullOrEmpty())
                assertFalse("$name ${mod.title}: downloads", mod.downloads.isNullOrEmpty())
                mod.downloads!!.forEach {
                    assertFalse(it.title.isBlank())
                    assertTrue(it.url.startsWith("https://"))
                }
            }
        }
        // The icon lands in image, the description in text, the version in support.
        val kitchen = Furniture.mods.first()
        assertEquals("https://i.imgur.com/eXsAYsY.png", kitchen.image)
        assertEquals("1.14.60", kitchen.support)
        assertTrue(kitchen.text!!.startsWith("This amazing modern kitchen"))
        assertEquals(5, kitchen.images!!.size)
        // A multi-version entry keeps its versions as one slash-separated string.
        assertEquals("1.14.30/1.13.1/1.12.1", Mods.mods.first().support)
    }

    @Test
    fun modWithTwoDownloadsSurvivesParcel() {
        val mod = ModsDO(
            "Furnicraft", "icon.png", "1.16", "Furniture",
            listOf(DownloadsDO("Behavior Pack", "https://a/bp"), DownloadsDO("Resource Pack", "https://a/rp")),
            listOf("1.png", "2.png")
        )
        val parcel = Parcel.obtain()
        mod.writeToParcel(parcel, 0)
        // Rewinds to the start; without it the read would begin where writing ended.
        parcel.setDataPosition(0)
        assertEquals(mod, ModsDO.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
