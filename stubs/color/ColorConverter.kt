// androidx.core (served), under the name the merged library code gives it: CIE XYZ (D65, Y of
// white 100) to an opaque ARGB colour.
package color

import androidx.core.graphics.ColorUtils

object ColorConverter {
    @JvmStatic
    fun argbFromXyz(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}
