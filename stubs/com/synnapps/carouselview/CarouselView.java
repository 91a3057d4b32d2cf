// Stand-in for CarouselView (com.synnapps.carouselview, not served): a working carousel that pages
// image views through a ViewPager and asks its ImageListener to fill each page.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {
  private final ViewPager pager;
  private ImageListener imageListener;
  private int pageCount;

  public CarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The carousel's own XML attributes in attrs are not read here, unlike the library, which
    // applies them.
    pager = new ViewPager(context);
    pager.setId(View.generateViewId());
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setImageListener(ImageListener imageListener) {
    this.imageListener = imageListener;
  }

  /** Sets the number of pages and rebuilds them, each filled by the image listener. */
  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
    pager.setAdapter(new ImagePages());
  }

  private final class ImagePages extends PagerAdapter {
    @Override
    public int getCount() {
      return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      ImageView image = new ImageView(getContext());
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      if (imageListener != null) {
        imageListener.setImageForPosition(position, image);
      }
      container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }
}
