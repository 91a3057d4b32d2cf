package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Base for the inline banner view's layout: the frame whose width sizes the banner. */
public abstract class InlineBannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  public final FrameLayout bannerContainer;

  public InlineBannerBinding(Object _bindingComponent, View _root, FrameLayout bannerContainer) {
    super(0, _root, _bindingComponent);
    this.bannerContainer = bannerContainer;
  }
}
