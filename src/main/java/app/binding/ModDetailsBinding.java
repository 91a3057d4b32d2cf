/*
 * Declares the views of the mod details screen and the fragment and view model variables a
 * subclass binds into them. The views are a header with a carousel, title and subtitle texts, a
 * mod list, back and share buttons in a toolbar, an inline banner, a divider, a footer, and
 * loading and content views. getInfoButton exposes the back button under another name. inflate
 * builds the screen from the mod details layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brivotra.skins.boys.R;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.skins.boys.core.ads.inline.InlineBannerView;
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsFragment;
import com.brivotra.skins.boys.presenter.main.mod.ModDetailsViewModel;
import com.synnapps.carouselview.CarouselView;

public abstract class ModDetailsBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final View header;

  public final CarouselView carousel;

  public final FrameLayout container;

  public final TextView title;

  public final RecyclerView modList;

  public final ImageButton backButton;

  public final InlineBannerView adBanner;

  public final View divider;

  public final TextView subtitle;

  public final View footer;

  public final ImageButton shareButton;

  public final Toolbar toolbar;

  public final View loadingView;

  public final View contentView;

  public ModDetailsFragment mFragment;

  public ModDetailsViewModel mViewModel;

  public ModDetailsBinding(Object _bindingComponent, View _root,
      View header, CarouselView carousel, FrameLayout container, TextView title, RecyclerView modList,
      ImageButton backButton, InlineBannerView adBanner, View divider, TextView subtitle, View footer,
      ImageButton shareButton, Toolbar toolbar, View loadingView, View contentView) {
    // Two observable slots are reserved for fields of the bound data.
    super(2, _root, _bindingComponent);
    this.header = header;
    this.carousel = carousel;
    this.container = container;
    this.title = title;
    this.modList = modList;
    this.backButton = backButton;
    this.adBanner = adBanner;
    this.divider = divider;
    this.subtitle = subtitle;
    this.footer = footer;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.loadingView = loadingView;
    this.contentView = contentView;
  }

  public abstract void setFragment(ModDetailsFragment fragment);

  public abstract void setViewModel(ModDetailsViewModel viewModel);

  /** The layout's info button, under the name the binding's clicks use. */
  public ImageButton getInfoButton() {
    return backButton;
  }

  public ModDetailsFragment getFragment() {
    // Returns the last fragment set, or null before setFragment is called.
    return mFragment;
  }

  public ModDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ModDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The caller decides attachment: with attachToRoot true the root is added to the given parent,
    // and with false it is only measured against it.
    return DataBindingUtil.inflate(inflater, R.layout.mod_details_fragment, root, attachToRoot);
  }
}
