/*
 * Presents the font metrics of a Swing Graphics2D as CPFontMetrics, and converts AWT string bounds
 * into the library's Rectangle2D.
 */
package org.jallarex.graphics

import java.awt.FontMetrics
import java.awt.Graphics2D
import org.jallarex.font.CPFontMetrics
import org.jallarex.geom.Rectangle2D

class SwingFontMetrics(g2: Graphics2D) : CPFontMetrics {
    private val g2: Graphics2D
    private val fontMetrics: FontMetrics
    override val height: Float
        get() = fontMetrics.height.toFloat()
    override val ascent: Int
        get() = fontMetrics.ascent

    fun getStringBounds(text: String?): Rectangle2D {
        val stringBounds: java.awt.geom.Rectangle2D = fontMetrics.getStringBounds(text, g2)
        return Rectangle2D.Double(
            stringBounds.getX(),
            stringBounds.getY(),
            stringBounds.getWidth(),
            stringBounds.getHeight()
        )
    }

    /**
     * The metrics are read once from the font set on g2 at construction, so a later setFont on g2
     * does not change this object.
     */
    init {
        this.g2 = g2
        fontMetrics = g2.fontMetrics
    }
}
