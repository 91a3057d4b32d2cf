package drawable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * The spinning ring a carousel page shows while its image loads: an arc of [Ring.centerRadius]
 * drawn with [Ring.paint], turning once a second after [start].
 */
class CarouselDrawable(context: Context) : Drawable(), Animatable {
    val ring = Ring()

    private val density = context.resources.displayMetrics.density
    private val bounds = RectF()
    private var rotation = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            rotation = it.animatedValue as Float
            invalidateSelf()
        }
    }

    class Ring {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.DKGRAY
        }
        var strokeWidth = 0f
        var centerRadius = 0f
    }

    override fun draw(canvas: Canvas) {
        val radius = ring.centerRadius * density
        val cx = getBounds().exactCenterX()
        val cy = getBounds().exactCenterY()
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius)
        ring.paint.strokeWidth = ring.strokeWidth * density
        canvas.drawArc(bounds, rotation, 270f, false, ring.paint)
    }

    override fun setAlpha(alpha: Int) {
        ring.paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        ring.paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning(): Boolean = animator.isRunning
}
