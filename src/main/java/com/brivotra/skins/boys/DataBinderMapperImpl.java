/*
 * Turns an inflated view into its generated binding object. The static layoutIds table maps each
 * layout resource id to a small tag. getDataBinder switches on that tag and requires the root
 * view's tag to equal "layout/<layout name>_0" before constructing the matching binding class. A
 * known layout whose root carries a different tag fails with an exception, and a root with no tag
 * at all fails too. An unknown layout returns null so other mappers can handle it.
 * collectDependencies supplies the library's base-adapters mapper as the one further mapper.
 */
package com.brivotra.skins.boys;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityMainBindingImpl;
import app.binding.ModDetailsBinding2;
import app.binding.ModItemBindingImpl;
import app.binding.NativeAdBindingImpl;
import app.binding.NativeAdCardBindingImpl;
import app.binding.NativeAdFrameBinding;
import app.binding.NativeAdItemBinding;
import app.binding.NativeAdUnderlineBinding;
import app.binding.NativeBannerCategoryBinding2;
import app.binding.NativeBannerCategoryDetailsBinding;
import app.binding.CategoryCardBindingImpl;
import app.binding.CategoryDetailsBinding2;
import app.binding.TitleItemBinding;
import app.binding.FragmentHostBinding;
import app.binding.ExploreFragmentBinding;
import app.binding.TopModsBinding;
import app.binding.CardSummaryItemBinding;
import app.binding.InfoFragmentBinding;
import app.binding.InlineBannerViewBinding;
import app.binding.InlineBannerBinding;
import app.binding.InstallPromptBinding;
import app.binding.RewardPromptBinding;
import app.binding.HintCardBinding;
import app.binding.StepThreeFragmentBinding;
import app.binding.ItemListBinding;
import app.binding.IconBackgroundBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a tag from 1 to 26 for the switch in getDataBinder. The
   * capacity of 26 matches the 26 puts below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(26);
  
  static {
    // SparseIntArray.get returns 0 for ids that were never put here, so 0 means an unknown layout
    // and every real tag must stay above 0.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.category_details_banner_item, 2);
    layoutIds.put(R.layout.category_details_fragment, 3);
    layoutIds.put(R.layout.category_details_item, 4);
    layoutIds.put(R.layout.downloads_fragment, 5);
    layoutIds.put(R.layout.explore_banner_item, 6);
    layoutIds.put(R.layout.explore_base_fragment, 7);
    layoutIds.put(R.layout.explore_fragment, 8);
    layoutIds.put(R.layout.explore_multiple_item, 9);
    layoutIds.put(R.layout.explore_single_item, 10);
    layoutIds.put(R.layout.info_fragment, 11);
    layoutIds.put(R.layout.inline_banner_view, 12);
    layoutIds.put(R.layout.mod_details_banner, 13);
    layoutIds.put(R.layout.mod_details_fragment, 14);
    layoutIds.put(R.layout.mod_details_item, 15);
    layoutIds.put(R.layout.native_ads_dialog_fragment, 16);
    layoutIds.put(R.layout.native_banner_category_details_view, 17);
    layoutIds.put(R.layout.native_banner_category_view, 18);
    layoutIds.put(R.layout.native_banner_download_view, 19);
    layoutIds.put(R.layout.native_banner_view, 20);
    layoutIds.put(R.layout.rewarded_ad_prompt, 21);
    layoutIds.put(R.layout.rewarded_download_view, 22);
    layoutIds.put(R.layout.step_one_fragment, 23);
    layoutIds.put(R.layout.step_three_fragment, 24);
    layoutIds.put(R.layout.step_two_fragment, 25);
    layoutIds.put(R.layout.step_two_item, 26);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns the library's base-adapters mapper as the only dependency, so its bindings can be
    // looked up alongside this module's bindings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mod_details_fragment gives tag 14. A root tagged
    // "layout/mod_details_fragment_0" then yields ModDetailsBinding2, while any other tag throws.
    int tag = layoutIds.get(layoutId);
    if (tag > 0) {
      Object __tagObject = view.getTag();
      // For a known layout, a root with no tag skips the switch and throws the RuntimeException
      // below.
      if (__tagObject != null) {
        StringBuilder message;
        switch (tag) {
          // Tags outside the listed cases return null instead of throwing.
          default:
            return null;
          // step_two_item: a matching root tag builds IconBackgroundBinding. Any other non-null
          // tag throws IllegalArgumentException naming the layout and the received tag.
          case 26:
            if ("layout/step_two_item_0".equals(__tagObject))
              return new IconBackgroundBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for step_two_item is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // step_two_fragment: a matching tag builds ItemListBinding, and a mismatch throws.
          case 25:
            if ("layout/step_two_fragment_0".equals(__tagObject))
              return new ItemListBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for step_two_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // step_three_fragment: a matching tag builds StepThreeFragmentBinding, and a mismatch
          // throws.
          case 24:
            if ("layout/step_three_fragment_0".equals(__tagObject))
              return new StepThreeFragmentBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for step_three_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // step_one_fragment: a matching tag builds HintCardBinding, and a mismatch throws.
          case 23:
            if ("layout/step_one_fragment_0".equals(__tagObject))
              return new HintCardBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for step_one_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // rewarded_download_view: a matching tag builds RewardPromptBinding, and a mismatch
          // throws.
          case 22:
            if ("layout/rewarded_download_view_0".equals(__tagObject))
              return new RewardPromptBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for rewarded_download_view is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // rewarded_ad_prompt: a matching tag builds InstallPromptBinding, and a mismatch throws.
          case 21:
            if ("layout/rewarded_ad_prompt_0".equals(__tagObject))
              return new InstallPromptBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for rewarded_ad_prompt is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // native_banner_view: a matching tag builds NativeAdFrameBinding, and a mismatch throws.
          case 20:
            if ("layout/native_banner_view_0".equals(__tagObject))
              return new NativeAdFrameBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for native_banner_view is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // native_banner_download_view: a matching tag builds NativeAdUnderlineBinding, and a
          // mismatch throws.
          case 19:
            if ("layout/native_banner_download_view_0".equals(__tagObject))
              return new NativeAdUnderlineBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for native_banner_download_view is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // native_banner_category_view: a matching tag builds NativeAdItemBinding, and a mismatch
          // throws.
          case 18:
            if ("layout/native_banner_category_view_0".equals(__tagObject))
              return new NativeAdItemBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for native_banner_category_view is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // native_banner_category_details_view: a matching tag builds NativeAdCardBindingImpl,
          // and a mismatch throws.
          case 17:
            if ("layout/native_banner_category_details_view_0".equals(__tagObject))
              return new NativeAdCardBindingImpl(component, view); 
            message = new StringBuilder();
            message.append("The tag for native_banner_category_details_view is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // native_ads_dialog_fragment: a matching tag builds NativeAdBindingImpl, and a mismatch
          // throws.
          case 16:
            if ("layout/native_ads_dialog_fragment_0".equals(__tagObject))
              return new NativeAdBindingImpl(component, view); 
            message = new StringBuilder();
            message.append("The tag for native_ads_dialog_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // mod_details_item: a matching tag builds ModItemBindingImpl, and a mismatch throws.
          case 15:
            if ("layout/mod_details_item_0".equals(__tagObject))
              return new ModItemBindingImpl(component, view); 
            message = new StringBuilder();
            message.append("The tag for mod_details_item is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // mod_details_fragment: a matching tag builds ModDetailsBinding2, and a mismatch throws.
          case 14:
            if ("layout/mod_details_fragment_0".equals(__tagObject))
              return new ModDetailsBinding2(component, view); 
            message = new StringBuilder();
            message.append("The tag for mod_details_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // mod_details_banner: a matching tag builds InlineBannerBinding, and a mismatch throws.
          case 13:
            if ("layout/mod_details_banner_0".equals(__tagObject))
              return new InlineBannerBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for mod_details_banner is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // inline_banner_view: a matching tag builds InlineBannerViewBinding, and a mismatch
          // throws.
          case 12:
            if ("layout/inline_banner_view_0".equals(__tagObject))
              return new InlineBannerViewBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for inline_banner_view is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // info_fragment: a matching tag builds InfoFragmentBinding, and a mismatch throws.
          case 11:
            if ("layout/info_fragment_0".equals(__tagObject))
              return new InfoFragmentBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for info_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // explore_single_item: a matching tag builds CardSummaryItemBinding, and a mismatch
          // throws.
          case 10:
            if ("layout/explore_single_item_0".equals(__tagObject))
              return new CardSummaryItemBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for explore_single_item is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // explore_multiple_item: a matching tag builds TopModsBinding, and a mismatch throws.
          case 9:
            if ("layout/explore_multiple_item_0".equals(__tagObject))
              return new TopModsBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for explore_multiple_item is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // explore_fragment: a matching tag builds ExploreFragmentBinding, and a mismatch throws.
          case 8:
            if ("layout/explore_fragment_0".equals(__tagObject))
              return new ExploreFragmentBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for explore_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // explore_base_fragment: a matching tag builds FragmentHostBinding, and a mismatch
          // throws.
          case 7:
            if ("layout/explore_base_fragment_0".equals(__tagObject))
              return new FragmentHostBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for explore_base_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // explore_banner_item: a matching tag builds NativeBannerCategoryBinding2, and a
          // mismatch throws.
          case 6:
            if ("layout/explore_banner_item_0".equals(__tagObject))
              return new NativeBannerCategoryBinding2(component, view); 
            message = new StringBuilder();
            message.append("The tag for explore_banner_item is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // downloads_fragment: a matching tag builds TitleItemBinding, and a mismatch throws.
          case 5:
            if ("layout/downloads_fragment_0".equals(__tagObject))
              return new TitleItemBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for downloads_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // category_details_item: a matching tag builds CategoryCardBindingImpl, and a mismatch
          // throws.
          case 4:
            if ("layout/category_details_item_0".equals(__tagObject))
              return new CategoryCardBindingImpl(component, view); 
            message = new StringBuilder();
            message.append("The tag for category_details_item is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // category_details_fragment: a matching tag builds CategoryDetailsBinding2, and a
          // mismatch throws.
          case 3:
            if ("layout/category_details_fragment_0".equals(__tagObject))
              return new CategoryDetailsBinding2(component, view); 
            message = new StringBuilder();
            message.append("The tag for category_details_fragment is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // category_details_banner_item: a matching tag builds
          // NativeBannerCategoryDetailsBinding, and a mismatch throws.
          case 2:
            if ("layout/category_details_banner_item_0".equals(__tagObject))
              return new NativeBannerCategoryDetailsBinding(component, view); 
            message = new StringBuilder();
            message.append("The tag for category_details_banner_item is invalid. Received: ");
            message.append(__tagObject);
            throw new IllegalArgumentException(message.toString());
          // activity_main breaks out of the switch and is checked after it, under the same tag
          // rule as every other case.
          case 1:
            break;
        } 
        // Only reached with tag 1, because every other case returns or throws inside the switch.
        if ("layout/activity_main_0".equals(__tagObject))
          return new ActivityMainBindingImpl(component, view); 
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("The tag for activity_main is invalid. Received: ");
        errorMessage.append(__tagObject);
        throw new IllegalArgumentException(errorMessage.toString());
      } 
      throw new RuntimeException("view must have a tag");
    } 
    // The layout id is absent from layoutIds, so this mapper has no binding for it.
    return null;
  }
  
  /**
   * An empty views array or an unknown layout returns null without any check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that a known layout's root carries a tag; no merged-layout bindings exist
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
