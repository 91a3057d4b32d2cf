/*
 * Inflates the category details row, binds a mod item to it, and checks the row's two texts. It
 * also checks that the item's loading flag hides the row, but only after the main looper runs the
 * rebind it queued.
 */
package app.binding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsItem
import explore.ExploreMod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The data binding stand-in through a real layout and the binding the mapper makes for it. */
@RunWith(RobolectricTestRunner::class)
class CategoryCardBindingTest {
    @Test
    fun boundItemShowsItsTextsAndItsLoadingFlagHidesTheRowOnRebind() {
        // The layout reads attributes from the app theme, so the application context is wrapped in
        // AppTheme before inflating.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflating with a parent but without attaching gives the root its layout params while
        // leaving it detached, as in a list row.
        val root = LayoutInflater.from(context).inflate(R.layout.category_details_item, FrameLayout(context), false)
        val binding = CategoryCardBindingImpl(object : DataBindingComponent {}, root)
        val loading = ObservableBoolean(false)
        val mod = ExploreMod("1", "Ninja", "desc", "Ninja skin", "", "4.5", emptyList(), emptyList())

        binding.setItem(CategoryDetailsItem.ModItem(loading, mod))
        // Applies the item now rather than on the next frame, so the texts can be read straight
        // away.
        binding.executePendingBindings()
        // The layout's title view shows the mod's subtitle and its subtitle view the title, as bound.
        assertEquals("Ninja skin", binding.title.text.toString())
        assertEquals("Ninja", binding.subtitle.text.toString())
        assertEquals(View.VISIBLE, root.visibility)

        // Setting the observable only queues a rebind, so the root stays visible until the idled
        // main looper runs it.
        loading.set(true)
        assertEquals(View.VISIBLE, root.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, root.visibility)
    }
}
