package adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.synnapps.carouselview.ImageListener
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** Feeds the carousel: the page at a position shows the image at that position of [images]. */
class ImageListenerAdapter(
    private val images: List<String>,
    private val placeholder: CircularProgressDrawable
) : ImageListener {
    override fun setImageForPosition(position: Int, imageView: ImageView) {
        // Every page shares this one placeholder drawable. A position outside images throws
        // IndexOutOfBoundsException.
        Glide.with(imageView).load(images[position]).placeholder(placeholder).into(imageView)
    }
}
