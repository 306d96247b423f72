package org.jallarex.geom

/**
 * A geometry that IGraphics can draw and fill
 */
interface Shape
