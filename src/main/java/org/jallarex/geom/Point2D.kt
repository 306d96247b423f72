/*
 * A point read only through getX and getY, built through its nested Double class.
 */
package org.jallarex.geom

/**
 * A point at x, y
 */
abstract class Point2D(private val x: kotlin.Double, private val y: kotlin.Double) {
    fun getX(): kotlin.Double = x
    fun getY(): kotlin.Double = y

    class Double(x: kotlin.Double, y: kotlin.Double) : Point2D(x, y)
}
