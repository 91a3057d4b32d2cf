/*
 * Declares the injection entry point that ModDetailsFragmentBase.inject calls.
 */
package app.mod;

import com.brivotra.skins.boys.presenter.main.mod.ModDetailsFragment;

public interface ModDetailsFragmentInjector {
  void inject(ModDetailsFragment fragment);
}
