/*
 * Turns a geometry shape into the matching java.awt.geom shape so that a Graphics2D can draw and
 * fill it. GeometryShape forwards every java.awt.Shape call to the object that awtShape builds
 * once, when it is constructed.
 */
package org.jallarex.graphics

import org.jallarex.geom.Arc2D
import org.jallarex.geom.Ellipse2D
import org.jallarex.geom.Rectangle2D
import org.jallarex.geom.RoundRectangle2D
import org.jallarex.geom.Shape

/**
 * A java.awt.Shape for a geometry shape, so that a Graphics2D can draw and fill it.
 */
class GeometryShape(geometry: Shape) : java.awt.Shape by awtShape(geometry)

/**
 * Picks the java.awt.geom type by the shape's class and copies its frame, plus the angles and
 * closure for arcs or the corner arcs for rounded rectangles; any other Shape throws
 * IllegalArgumentException. The four classes each extend RectangularShape directly, so the order
 * of the checks does not matter.
 */
private fun awtShape(geometry: Shape): java.awt.Shape = when (geometry) {
    is Rectangle2D -> java.awt.geom.Rectangle2D.Double(geometry.getX(), geometry.getY(), geometry.getWidth(),
        geometry.getHeight())
    is Ellipse2D -> java.awt.geom.Ellipse2D.Double(geometry.getX(), geometry.getY(), geometry.getWidth(),
        geometry.getHeight())
    is Arc2D -> java.awt.geom.Arc2D.Double(geometry.getX(), geometry.getY(), geometry.getWidth(),
        geometry.getHeight(), geometry.getAngleStart(), geometry.getAngleExtent(), geometry.getArcType())
    is RoundRectangle2D -> java.awt.geom.RoundRectangle2D.Double(geometry.getX(), geometry.getY(),
        geometry.getWidth(), geometry.getHeight(), geometry.getArcWidth(), geometry.getArcHeight())
    else -> throw IllegalArgumentException()
}
