package org.jallarex.graphics

import java.awt.Font
import org.jallarex.geom.Rectangle2D

/**
 * Measures text either through a given graphics context or, when it is null, from the font alone.
 */
interface IHeadless {
    /**
     * Returns the bounds of the specified `String`. When a graphics
     * context is given, the bounds are measured with it; otherwise a
     * `TextLayout` for the String, using the `Font`, is measured.
     * @param g the graphics context to measure with, or null.
     * @param font the [Font] with which to render the text.
     * @param text the specified String
     * @return a [Rectangle2D] that is the bounding box of the
     * specified `String`.
     */
    fun getStringBounds(g: IGraphics?, font: Font?, text: String): Rectangle2D

    /**
     * Same rule as getStringBounds: a non-null g gets font set on it and does the measuring.
     */
    fun getStringWidth(g: IGraphics?, font: Font?, text: String): Float
    fun getStringHeight(g: IGraphics?, font: Font?, text: String): Float
}
