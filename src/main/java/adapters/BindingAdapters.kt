package adapters

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Image binding adapters: each loads the image at the given URL into the view with Glide; a null
 * URL clears the view.
 */
object BindingAdapters {
    /**
     * Every adapter below routes to this one, so all image attributes load the same way.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * This alias exists so that either attribute name in a layout behaves identically.
     */
    @JvmStatic
    fun loadImageAlt(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun loadImageUrl(view: ImageView, url: String?) = loadImage(view, url)
}
