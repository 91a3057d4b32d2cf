package explore

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreModelParcelTest {
    @Test
    fun categoryWithTwoModsSurvivesParcel() {
        val file = FileDO("Skin pack", "1.20", "2 MB", "https://example.org/pack.mcpack")
        val mods = listOf(
            ModDO("1", "Ninja", "desc", "sub", "main.png", "4.5", listOf("a.png", "b.png"), listOf(file)),
            ModDO("2", "Knight", "desc2", "sub2", "main2.png", "4.0", emptyList(), listOf(file, file)),
        )
        val category = ExploreModel("Skins", "Boys", "All skins", listOf("m1.png"), mods)

        val parcel = Parcel.obtain()
        category.writeToParcel(parcel, 0)
        // Rewinds the parcel before reading.
        parcel.setDataPosition(0)
        val read = ExploreModel.CREATOR.createFromParcel(parcel)
        // Recycling is done only after the read, since the category has already been rebuilt.
        parcel.recycle()

        assertEquals(category, read)
    }
}
