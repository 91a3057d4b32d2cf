/*
 * Sets a text view's text from a binding expression; a null text leaves the view empty.
 */
package textbinding

import android.widget.TextView

object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
