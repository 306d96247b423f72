package org.jallarex.geom

/**
 * The ellipse inscribed in the rectangle x, y, width, height
 */
abstract class Ellipse2D(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double) :
        RectangularShape(x, y, width, height) {
    class Double(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double) :
            Ellipse2D(x, y, width, height)
}
