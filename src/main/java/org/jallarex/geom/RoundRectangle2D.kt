/*
 * A rounded rectangle whose frame comes from RectangularShape and whose corner arcs are kept here;
 * AbstractIGraphics builds one for strokeRoundRect and fillRoundRect, and GeometryShape passes
 * both arc sizes on to the java.awt version.
 */
package org.jallarex.geom

/**
 * A rectangle whose corners are rounded by arcs of arcWidth and arcHeight
 */
abstract class RoundRectangle2D(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double,
        private val arcWidth: kotlin.Double, private val arcHeight: kotlin.Double) :
        RectangularShape(x, y, width, height) {
    fun getArcWidth(): kotlin.Double = arcWidth
    fun getArcHeight(): kotlin.Double = arcHeight

    class Double(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double,
            arcWidth: kotlin.Double, arcHeight: kotlin.Double) :
            RoundRectangle2D(x, y, width, height, arcWidth, arcHeight)
}
