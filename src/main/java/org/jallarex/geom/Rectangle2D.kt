package org.jallarex.geom

/**
 * A rectangle with its top left corner at x, y
 */
abstract class Rectangle2D(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double) :
        RectangularShape(x, y, width, height) {
    class Double(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double) :
            Rectangle2D(x, y, width, height)
}
