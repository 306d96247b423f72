package org.jallarex.graphics

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import org.jallarex.geom.Ellipse2D
import org.jallarex.geom.Rectangle2D
import org.jallarex.geom.RoundRectangle2D
import org.jallarex.geom.Shape

/**
 * The IGraphics calls that come down to draw and fill a geometry shape, or to other IGraphics
 * calls.
 */
abstract class AbstractIGraphics : IGraphics {
    abstract fun draw(geometry: Shape)

    abstract fun fill(geometry: Shape)

    override fun drawShape(shape: Shape) = draw(shape)

    override fun fillShape(shape: Shape) = fill(shape)

    override fun fillRectangle2D(rectangle: Rectangle2D) = fill(rectangle)

    /**
     * Fills the ellipse inscribed in the rectangle.
     */
    override fun fillCircle(rectangle: Rectangle2D) =
        fill(Ellipse2D.Double(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight()))

    override fun strokeRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double,
            arcHeight: Double) = draw(RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight))

    override fun fillRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double,
            arcHeight: Double) = fill(RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight))

    /**
     * Draws the characters one by one on the circle, spread evenly over extent degrees from
     * startAngle. Angles are in degrees, 0 at three o'clock and growing clockwise on screen. Each
     * character is turned so that its baseline follows the circle and its top points outward.
     */
    override fun drawCircularString(text: String, centerX: Float, centerY: Float, diameter: Float, startAngle: Float,
            extent: Float) {
        val radius = diameter / 2.0
        for ((i, c) in text.withIndex()) {
            val angle = (startAngle + extent * (i + 0.5) / text.length) * PI / 180
            val x = centerX + radius * cos(angle)
            val y = centerY + radius * sin(angle)
            // Rotated by theta, the character's up points along the radius; x, y is taken into the
            // rotated frame and the rotation undone afterwards.
            val theta = angle + PI / 2
            rotate(theta)
            val s = c.toString()
            drawString(s, (x * cos(theta) + y * sin(theta)).toFloat() - getStringWidth(s) / 2,
                (y * cos(theta) - x * sin(theta)).toFloat())
            rotate(-theta)
        }
    }

    /**
     * A Graphics2D is not to be shared between threads.
     */
    override fun isThreadSafe(): Boolean = false

    /**
     * A Graphics2D has no pick surface: nothing to begin.
     */
    override fun beginPick() {}

    override fun endPick() {}
}
