/*
 * Checks that every layout known to the data binder mapper inflates into a binding that is tagged
 * on its root. It also checks that the mod details binding runs with no view model set.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.brivotra.skins.boys.DataBinderMapperImpl
import com.brivotra.skins.boys.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutMappingTest {
    /**
     * Inflates with the context of a created activity themed with AppTheme, so layouts that use
     * theme attributes resolve.
     */
    private fun inflater() = LayoutInflater.from(
        Robolectric.buildActivity(FragmentActivity::class.java).create().get().apply { setTheme(R.style.AppTheme) })

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val inflater = inflater()
        val activity = inflater.context
        val parent = FrameLayout(activity)
        val ids = DataBinderMapperImpl.layoutIds
        // The mapper's ids are read by index; each key is a layout resource, and its entry name
        // labels any failing assertion.
        for (i in 0 until ids.size()) {
            val layout = ids.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            assertNotNull(name, binding)
            // The same binding must come back from the root, which shows the inflation tagged the
            // root view with its binding.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
        // The two screens without data binding inflate as plain layouts.
        assertNotNull(inflater.inflate(R.layout.activity_welcome, parent, false))
        assertNotNull(inflater.inflate(R.layout.activity_onboarding, parent, false).findViewById(R.id.onboardingContainer))
    }

    @Test
    fun modDetailsBindsBeforeItsViewModelIsSet() {
        val binding = ModDetailsBinding.inflate(inflater(), null, false)
        binding.executePendingBindings()
        // With a null view model the binding must still finish executing and leave nothing
        // pending.
        assertFalse(binding.hasPendingBindings())
    }
}
