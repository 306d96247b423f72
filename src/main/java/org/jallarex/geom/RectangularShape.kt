package org.jallarex.geom

/**
 * A shape framed by a rectangle: its top left corner x, y, its width and its height.
 */
abstract class RectangularShape(private val x: Double, private val y: Double, private val width: Double,
        private val height: Double) : Shape {
    fun getX(): Double = x
    fun getY(): Double = y
    fun getWidth(): Double = width
    fun getHeight(): Double = height
}
