/*
 * Binds the mod details screen: an image carousel, the title and subtitle, an ad banner, a
 * progress bar that swaps with the scrolling content, and the share, info and back buttons.
 * Setters and observable callbacks OR bits into mDirtyFlags, and executeBindings takes those bits
 * under the lock and recomputes only the groups whose bits are set. Bit 0x1 marks a change to the
 * state's mod, 0x2 a change to its loading flag, 0x4 a new fragment, 0x8 a new view model and 0x10
 * the first bind. Taps come back through onClick and onNavigateUp, which read the fragment when
 * the tap happens, so a fragment set later still takes effect.
 */
package app.binding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.skins.boys.R
import com.brivotra.skins.boys.core.ads.inline.InlineBannerView
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsFragment
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsViewModel
import com.synnapps.carouselview.CarouselView
import explore.ExploreMod
import app.base.AdLoadingProcessor
import app.util2.InfoNavAction
import androidx.swiperefreshlayout.widget.CircularProgressDrawable as CarouselDrawable
import androidx.core.os.bundleOf
import app.ui2.startActivitySafely
import adapter.ImageListenerAdapter
import adapter.ToolbarClickAdapter
import adapter.BindingAdapters2
import textbinding.TextBindingAdapter
import navigation.NavigationHelper
import callback.ClickHandler
import listener.NavClickListener

public class ModDetailsBinding2 : ModDetailsBinding, ClickHandler.ClickCallback,
    NavClickListener.NavClickHandler {
    @JvmField
    var mDirtyFlags: Long = (-1).toLong()

    @JvmField
    val progressBar: ProgressBar

    @JvmField
    val nestedScroll: NestedScrollView

    @JvmField
    val shareListener: ClickHandler

    @JvmField
    val toolbarListener: NavClickListener

    @JvmField
    val infoListener: ClickHandler

    public constructor(component: DataBindingComponent, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(root, 22, sViewsWithIds)
    )

    /**
     * Fourteen views go to the superclass by slot; the progress bar and the scroll view are held
     * as fields of this class instead.
     */
    private constructor(component: DataBindingComponent, root: View, bindings: Array<Any?>) : super(
        component, root,
        bindings[20] as View?, bindings[4] as CarouselView?, bindings[0] as FrameLayout?,
        bindings[9] as TextView?, bindings[21] as RecyclerView?, bindings[5] as ImageButton?,
        bindings[8] as InlineBannerView?, bindings[13] as View?, bindings[6] as TextView?,
        bindings[16] as View?, bindings[7] as ImageButton?, bindings[1] as Toolbar?,
        bindings[19] as View?, bindings[10] as View?
    ) {
        this.carousel.setTag(null)
        this.container.setTag(null)
        this.title.setTag(null)
        this.infoButton.setTag(null)
        this.adBanner.setTag(null)
        this.progressBar = bindings[2] as ProgressBar
        this.progressBar.setTag(null)
        this.nestedScroll = bindings[3] as NestedScrollView
        this.nestedScroll.setTag(null)
        this.subtitle.setTag(null)
        this.shareButton.setTag(null)
        this.toolbar.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // onClick switches on the source ids 3 and 2 to tell share from info, so changing one of
        // them needs the matching branch changed too.
        this.shareListener = ClickHandler(this, 3)
        this.toolbarListener = NavClickListener(this)
        this.infoListener = ClickHandler(this, 2)
        // Only the first-bind bit 0x10 is pending, and it falls inside every mask, so the first
        // pass runs every group.
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun setFragment(fragment: ModDetailsFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            // 0x4 is in no mask of executeBindings, so a new fragment redraws nothing; only tap
            // handling reads it.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    public override fun setViewModel(viewModel: ModDetailsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x8 is in every mask except 0x10, so a new view model redraws every group but the
            // one-time click listeners.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, fieldId: Int, `object`: Any?
    ): Boolean {
        // Slot 0 watches the mod field and slot 1 the loading flag, matching the registrations
        // made in executeBindings.
        when (localFieldId) {
            0 -> return onChangeViewModelStateMod(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeViewModelStateLoading(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelStateMod(
        viewModelStateMod: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 is the change notice an ObservableField sends when set; any other id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStateLoading(
        viewModelStateLoading: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // Marks only the loading group, so the carousel and texts are not rebuilt for a loading
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Swapping the flags out under the lock lets a change that lands during this pass schedule
        // a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var name: String? = null
        var title: String? = null
        var subtitle: String? = null
        var images: List<String>? = null
        var viewModelAdLoadingProcessor: AdLoadingProcessor<Boolean>? =
            null
        var viewModelStateModel: ExploreMod? =
            null
        var showProgress: Boolean =
            false
        var inverseShowContent: Boolean =
            false
        var viewModelState: ModDetailsViewModel.State? =
            null
        var viewModelStateMod: ObservableField<*>? =
            null
        var viewModelStateLoading: ObservableBoolean? =
            null

        // 0x1b covers every bit except the fragment's; the state is read once and shared by the
        // inner groups.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if (viewModel != null) {
                viewModelState = viewModel.state
            }
            // 0x19 means the mod changed, the view model changed or this is the first bind.
            // Example: dirty 0x2 gives 0x2 and 0x19 = 0, so a loading change leaves the mod fields
            // alone.
            if ((dirtyFlags and 0x19L) != 0L) {
                if (viewModelState != null) {
                    viewModelStateMod = viewModelState.mod
                }
                // Moves the slot 0 observer to the current state's mod field, or drops it when
                // there is none.
                updateRegistration(0, viewModelStateMod)
                if (viewModelStateMod != null) {
                    // The cast expects the field to hold an ExploreMod or null.
                    viewModelStateModel = viewModelStateMod.get() as ExploreMod?
                }
                if (viewModelStateModel != null) {
                    // The mod's title feeds both the toolbar, through name, and the title text.
                    name = viewModelStateModel.title
                    title = viewModelStateModel.title
                    subtitle = viewModelStateModel.subtitle
                    images = viewModelStateModel.images
                }
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                if (viewModelState != null) {
                    viewModelStateLoading = viewModelState.adLoading
                }
                updateRegistration(1, viewModelStateLoading)
                if (viewModelStateLoading != null) {
                    showProgress = viewModelStateLoading.get()
                }
                // Both visibilities come from one value, so the content shows exactly when the
                // progress bar does not.
                inverseShowContent = !showProgress
            }
            // 0x18: only a new view model or the first bind gives the banner a new processor.
            if ((dirtyFlags and 0x18L) != 0L) {
                if (viewModel != null) {
                    viewModelAdLoadingProcessor = viewModel.adLoadingSubject
                }
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            val carouselView = this.carousel
            // A new spinner is built each time this group runs, and it goes to the image listener
            // together with the images.
            val progressDrawable = CarouselDrawable(carouselView.context)
            progressDrawable.strokeWidth = 5.0f
            progressDrawable.invalidateSelf()
            progressDrawable.centerRadius = 30.0f
            progressDrawable.invalidateSelf()
            progressDrawable.start()
            // With no mod yet, or no view model, the carousel gets no pages.
            carouselView.setImageListener(ImageListenerAdapter(images.orEmpty(), progressDrawable))
            carouselView.setPageCount(images.orEmpty().size)
            TextBindingAdapter.setText(this.title, title)
            TextBindingAdapter.setText(this.subtitle, subtitle)
            this.toolbar.title = name
        }
        // The listeners are fixed fields, so they are attached once, on the first bind.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.infoButton.setOnClickListener(this.infoListener)
            this.shareButton.setOnClickListener(this.shareListener)
            this.toolbar.setNavigationOnClickListener(ToolbarClickAdapter(this.toolbarListener))
        }
        // With no view model the processor is null, and the banner loads nothing.
        if ((dirtyFlags and 0x18L) != 0L) {
            this.adBanner.setAdLoadingProcessor(viewModelAdLoadingProcessor)
        }
        // Example: loading set to true gives dirty 0x2; 0x2 and 0x1a gives 0x2, so showProgress is
        // true and inverseShowContent is false.
        if ((dirtyFlags and 0x1aL) != 0L) {
            BindingAdapters2.isVisible(this.progressBar, showProgress)
            BindingAdapters2.isVisible(this.nestedScroll, inverseShowContent)
        }
    }

    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // Share: logs the tap with the mod id from the navigation arguments, then offers a
            // plain-text link through a send intent.
            3 -> {
                val fragment = mFragment
                if (fragment != null) {
                    fragment.analyticsManager.logEvent(
                        bundleOf("source" to fragment.navArgs.value.args.mod.id),
                        "mod_details_share_tap"
                    )
                    val context = fragment.requireContext()
                    val intent = Intent("android.intent.action.SEND")
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=com.example.app"
                    )
                    intent.type = "text/plain"
                    context.startActivitySafely(intent)
                }
            }

            // Info: logs the tap in the same way, then navigates with InfoNavAction on the
            // fragment's nav controller.
            2 -> {
                val fragment = mFragment
                if (fragment != null) {
                    fragment.analyticsManager.logEvent(
                        bundleOf("source" to fragment.navArgs.value.args.mod.id),
                        "mod_details_info_tap"
                    )
                    val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    val action = InfoNavAction()
                    NavigationHelper.navigate(controller, action)
                }
            }
        }
    }

    override fun onNavigateUp() {
        val fragment = mFragment
        // With no fragment set, the tap is ignored.
        if (fragment != null) {
            val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            // The pop is inclusive up to the current destination, which leaves the screen below on
            // top; the !! expects a current destination whenever the back stack is not empty.
            if (!controller.backStack.isEmpty()) {
                val destination = controller.currentDestination
                controller.popBackStack(destination!!.id, true)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each id maps to the slot index the constructor reads from bindings.
            sViewsWithIds.put(R.id.underline, 10)
            sViewsWithIds.put(R.id.infoLabel, 11)
            sViewsWithIds.put(R.id.infoSubtitle, 12)
            sViewsWithIds.put(R.id.leftLine, 13)
            sViewsWithIds.put(R.id.ratingLabel, 14)
            sViewsWithIds.put(R.id.ratingSubtitle, 15)
            sViewsWithIds.put(R.id.rightLine, 16)
            sViewsWithIds.put(R.id.shareLabel, 17)
            sViewsWithIds.put(R.id.shareSubtitle, 18)
            sViewsWithIds.put(R.id.topLine, 19)
            sViewsWithIds.put(R.id.bottomLine, 20)
            sViewsWithIds.put(R.id.downloads, 21)
        }
    }
}
