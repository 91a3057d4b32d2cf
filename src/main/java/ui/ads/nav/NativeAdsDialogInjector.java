/*
 * Receives a NativeAdsDialogFragment so its dependencies can be injected.
 */
package ui.ads.nav;

import com.brivotra.skins.boys.core.ads.dialog.NativeAdsDialogFragment;

public interface NativeAdsDialogInjector {
  void injectFragment(NativeAdsDialogFragment fragment);
}
