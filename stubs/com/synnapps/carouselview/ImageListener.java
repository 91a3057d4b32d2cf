// Stand-in for CarouselView (com.synnapps.carouselview, not served): fills the image of a page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
  void setImageForPosition(int position, ImageView imageView);
}
