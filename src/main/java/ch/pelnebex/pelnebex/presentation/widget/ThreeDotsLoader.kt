/*
 * A row of dots that grow and shrink in turn, driven by one endlessly repeating ValueAnimator. The
 * animated value is a time position in milliseconds. Each update computes every dot's radius from
 * its delayed time window and redraws that dot. The animator is built once, while the view is
 * constructed, so later changes to the public settings do not rebuild the dots or the timing.
 */
package ch.pelnebex.pelnebex.presentation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.utils.Utils
import java.util.ArrayList

class ThreeDotsLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Assigned by initView from the init block, which onAttachedToWindow and onDetachedFromWindow
     * rely on.
     */
    private lateinit var animator: ValueAnimator
    private lateinit var dotList: ArrayList<CircleView>
    var noOfDots = 3
    var animDelay = 100
    var animDuration = 500
    var interpolator: Interpolator = LinearInterpolator()
    var dotsRadius = Utils.dpToPixel(4f).toInt()
    var dotsDist = Utils.dpToPixel(4f).toInt()


    private fun initView() {
        removeAllViews()
        removeAllViewsInLayout()
        setVerticalGravity(Gravity.BOTTOM)
        addDotViews()
        // With the defaults, 500 * 2 + 2 * 100 gives a 1200 ms cycle, so the last dot finishes
        // exactly as the cycle ends.
        val totalDuration = animDuration * 2 + (noOfDots - 1) * animDelay
        animator = ValueAnimator.ofFloat(0f, totalDuration.toFloat()).apply {
            duration = totalDuration.toLong()
            interpolator = this@ThreeDotsLoader.interpolator
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val value: Float = (animation?.animatedValue as? Float) ?: 0f
                dotList.forEachIndexed { index, dotView ->
                    var radius = 0f
                    val startOffset: Int = index * animDelay
                    // A dot is animated only from its start offset to that offset plus twice
                    // animDuration. For example, dot 1 starts at 100: at value 600 its elapsed
                    // time is 500 and it has its full radius, and at 850 the elapsed time is 750,
                    // giving 1 - 0.5, or half the radius. Outside this window the radius stays 0.
                    if (!(value < startOffset) && !(value > animDuration * 2 + startOffset)) {
                        // Grow during the first half of the dot's cycle, shrink during the second
                        val elapsed: Float = value - startOffset
                        radius = (if (elapsed < animDuration) elapsed / animDuration
                        else 1 - (elapsed - animDuration) / animDuration) * dotsRadius
                    }
                    dotView.updateRadius(radius)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the measure specs. With 3 dots of radius 4 dp and gaps of 4 dp, this gives 24 +
        // 8 = 32 dp wide and 8 dp high.
        val minWidth: Int = noOfDots * 2 * dotsRadius + (noOfDots - 1) * dotsDist
        val desiredHeight: Int = dotsRadius * 2
        setMeasuredDimension(minWidth, desiredHeight)
    }

    private fun addDotViews() {
        dotList = ArrayList<CircleView>()
        for (i in 0 until noOfDots) {
            val circleView = CircleView(context)
            val layoutParams = LayoutParams(dotsRadius * 2, dotsRadius * 2)
            // A margin is set only between dots, so the gaps match the (noOfDots - 1) spacing used
            // in onMeasure.
            if (i != noOfDots - 1) {
                layoutParams.rightMargin = dotsDist
            }
            addView(circleView, layoutParams)
            dotList.add(i, circleView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the animation when the view is attached again after a detach, which cancels it.
        if (!animator.isRunning) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        if (animator.isRunning) {
            animator.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Inner so that it can read the loader's dotsRadius for its size and centre.
     */
    inner class CircleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {
        var radius = 0f
        private var xyCoordinates = 0f
        /**
         * Read only once, by initValues during construction, so a later assignment does not change
         * the paint colour.
         */
        var circleColor = ContextCompat.getColor(context, R.color.designBluePrimary)
        private val paint = Paint()

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val desiredDimension: Int = dotsRadius * 2
            setMeasuredDimension(desiredDimension, desiredDimension)
        }

        private fun initValues() {
            paint.apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                color = circleColor
            }
            // Centring at dotsRadius keeps a circle of the largest radius within the 2 *
            // dotsRadius square.
            xyCoordinates = dotsRadius.toFloat()
        }

        fun updateRadius(radius: Float) {
            this.radius = radius
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawCircle(xyCoordinates, xyCoordinates, radius, paint)
        }

        init {
            initValues()
        }
    }

    /**
     * Placed after the property initializers, so initView sees the default settings, since Kotlin
     * runs initializers and init blocks in declaration order.
     */
    init {
        initView()
    }
}
