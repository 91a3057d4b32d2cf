/*
 * Binds the native ad dialog: up to six mod preview images come from the fragment's dialog
 * arguments and load into six image views, and two click handlers route taps to the fragment. The
 * constructor maps 21 view slots, creates both handlers, sets the initial bit 0x2 and schedules a
 * rebind, and setFragment sets bit 0x1. executeBindings reloads the images on either bit but
 * installs click listeners only on the initial pass. That is enough because onClick reads the
 * current fragment on each tap.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivotra.skins.boys.core.ads.dialog.NativeAdsDialogFragment;

import java.util.ArrayList;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ui.ads.nav.NativeAdsViewModel;
import explore.ExploreMod;
import kotlin.collections.CollectionsKt;

public final class NativeAdBindingImpl extends NativeAdBinding implements ClickHandler.ClickCallback  {
  public static final SparseIntArray idMap = new SparseIntArray();

  /**
   * Bit 0x1 means the fragment changed and 0x2 marks the initial pass.
   */
  public long dirtyFlags = -1L;

  static {
    // Views found by id fill slots 9 to 20. Slots 0 to 8 are the tagged root, the button and the
    // image views that take bindings.
    idMap.put(com.brivotra.skins.boys.R.id.container, 9);
    idMap.put(com.brivotra.skins.boys.R.id.loadingTitle, 10);
    idMap.put(com.brivotra.skins.boys.R.id.topMods, 11);
    idMap.put(com.brivotra.skins.boys.R.id.bottomMods, 12);
    idMap.put(com.brivotra.skins.boys.R.id.progressBar, 13);
    idMap.put(com.brivotra.skins.boys.R.id.adView, 14);
    idMap.put(com.brivotra.skins.boys.R.id.adBadge, 15);
    idMap.put(com.brivotra.skins.boys.R.id.appIcon, 16);
    idMap.put(com.data.R.id.title, 17);
    idMap.put(com.brivotra.skins.boys.R.id.subtitle, 18);
    idMap.put(com.brivotra.skins.boys.R.id.adMedia, 19);
    idMap.put(com.brivotra.skins.boys.R.id.cta, 20);
  }

  public NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 21, idMap));
  }

  private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (MediaView) bindings[19]
        , (NativeAdView) bindings[14]
        , (ImageView) bindings[16]
        , (LinearLayout) bindings[12]
        , (Button) bindings[7]
        , (ImageView) bindings[8]
        , (Button) bindings[20]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[10]
        , (ProgressBar) bindings[13]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[11]
        );
    // views without a binding field still have their types checked
    TextView adBadge = (TextView) bindings[15];
    ConstraintLayout container = (ConstraintLayout) bindings[9];
    this.callToAction.setTag(null);
    this.iconStar.setTag(null);
    this.iconCover.setTag(null);
    this.iconPrice.setTag(null);
    this.iconStore.setTag(null);
    this.iconRating.setTag(null);
    this.iconBody.setTag(null);
    this.iconAdChoice.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.brivotra.skins.boys.R.id.dataBinding, this);
    // The ids 1 and 2 select the branch in onClick. Both handlers are created once, before the
    // first rebind that installs them.
    this.showAction = new ClickHandler(this, 1);
    this.hideAction = new ClickHandler(this, 2);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setFragment(NativeAdsDialogFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Announces property id 2 to property-change listeners.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The copy is cleared under the lock so a setFragment during the pass is kept for the next
      // one.
      this.dirtyFlags = 0;
    }
    NativeAdsDialogFragment fragment = this.mFragment;
    String mod0ImageUrl = null;
    String mod1ImageUrl = null;
    String mod2ImageUrl = null;
    String mod3ImageUrl = null;
    String mod4ImageUrl = null;
    String mod5ImageUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
      ArrayList<String> imageUrls = null;
      if (fragment != null) {
        // The mods come from the fragment's dialog arguments. A null fragment skips this, and
        // every URL stays null.
        Iterable<ExploreMod> mods = (Iterable<ExploreMod>) fragment.getDialogArgs().getArgs().getMods();
        // collectionSizeOrDefault returns the size when mods is a Collection and 10 otherwise; the
        // result is only the list's starting capacity.
        imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mods, 10));
        for (ExploreMod mod : mods) {
          imageUrls.add(mod.mainImageUrl);
        }
      }
      // getFromList yields null for an index past the end. With three mods, slots 3, 4 and 5 stay
      // null and three image views get null URLs.
      if (imageUrls != null) {
        mod1ImageUrl = (String) ViewDataBinding.getFromList(imageUrls, 1);
        mod5ImageUrl = (String) ViewDataBinding.getFromList(imageUrls, 5);
        mod3ImageUrl = (String) ViewDataBinding.getFromList(imageUrls, 3);
        mod0ImageUrl = (String) ViewDataBinding.getFromList(imageUrls, 0);
        mod2ImageUrl = (String) ViewDataBinding.getFromList(imageUrls, 2);
        mod4ImageUrl = (String) ViewDataBinding.getFromList(imageUrls, 4);
      }
    }
    // Listeners are installed only on the initial pass, because later fragment changes are picked
    // up by onClick itself.
    if ((dirtyFlags & 0x2L) != 0) {
      this.callToAction.setOnClickListener(showAction);
      this.iconStar.setOnClickListener(hideAction);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Image view iconStore shows mod 0, iconAdChoice mod 1, iconBody mod 2, iconPrice mod 3,
      // iconCover mod 4 and iconRating mod 5.
      BindingAdapters.loadImageAlt(this.iconCover, mod4ImageUrl);
      BindingAdapters.loadImageAlt(this.iconPrice, mod3ImageUrl);
      BindingAdapters.loadImageAlt(this.iconStore, mod0ImageUrl);
      BindingAdapters.loadImageAlt(this.iconRating, mod5ImageUrl);
      BindingAdapters.loadImageAlt(this.iconBody, mod2ImageUrl);
      BindingAdapters.loadImageAlt(this.iconAdChoice, mod1ImageUrl);
    }
  }
  // callback impls
  public final ClickHandler showAction;
  public final ClickHandler hideAction;
  // callback functions
  @Override
  public final void onClick(int id) {
    // Id 1 comes from showAction on callToAction and id 2 from hideAction on iconStar. A null
    // fragment makes either tap do nothing, and any other id is ignored.
    switch(id) {
      case 1: {
        NativeAdsDialogFragment fragment = this.mFragment;
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // Taps on callToAction go to the fragment's navigateToDetails.
          fragment.navigateToDetails();
        }
        break;
      }
      case 2: {
        NativeAdsDialogFragment fragment = this.mFragment;
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // Taps on iconStar go to the fragment's onCloseClick.
          fragment.onCloseClick();
        }
        break;
      }
    }
  }
}
