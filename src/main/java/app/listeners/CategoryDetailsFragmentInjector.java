/*
 * Declares the single injection entry point for a CategoryDetailsFragment instance.
 */
package app.listeners;

import com.brivotra.skins.boys.presenter.main.explore.category.CategoryDetailsFragment;

public interface CategoryDetailsFragmentInjector {

    void injectCategoryDetailsFragment(CategoryDetailsFragment fragment);
}
