package org.jallarex.graphics

import java.awt.Font
import java.awt.font.FontRenderContext
import java.awt.font.TextLayout
import org.jallarex.geom.Rectangle2D

class SwingIHeadless : IHeadless {
    /**
     * A [FontRenderContext].
     */
    private val frc = FontRenderContext(null, true, true)

    /**
     * Returns the bounds of the specified `String`. When a graphics
     * context is given, the bounds are measured with it; otherwise, for
     * non-empty text, a `TextLayout` is created for the String, using the `Font` and the
     * `FontRenderContext`, and the bounds of the `TextLayout` are returned.
     * @param g the graphics context to measure with, or null.
     * @param font the [Font] with which to render the text.
     * @param text the specified String
     * @return a [Rectangle2D] that is the bounding box of the
     * specified `String`.
     */
    override fun getStringBounds(g: IGraphics?, font: Font?, text: String): Rectangle2D {
        return if (g != null) {
            // Sets the font on the caller's g as a side effect, and it stays set after the call.
            g.setFont(font)
            g.getStringBounds(text)
        } else {
            // Visual bounds of the laid-out glyphs; TextLayout rejects an empty string, so empty text gets empty bounds.
            if (text.length > 0) {
                val bounds = TextLayout(text, font, frc).bounds
                Rectangle2D.Double(bounds.getX(), bounds.getY(), bounds.width.toDouble(), bounds.height.toDouble())
            } else {
                Rectangle2D.Double(0.0, 0.0, 0.0, 0.0)
            }
        }
    }

    /**
     * Returns the string width of the specified `String` for the
     * specified `FontRenderContext`.
     */
    override fun getStringWidth(g: IGraphics?, font: Font?, text: String): Float {
        return if (g != null) {
            g.setFont(font)
            g.getStringWidth(text)
        } else {
            // TextLayout rejects an empty string, so empty text is given width 0.
            if (text.length > 0) {
                val bounds = TextLayout(text, font, frc).bounds
                // Visual width from the layout bounds, which can differ from the advance width the
                // graphics path returns.
                bounds.width.toFloat()
            } else {
                0f
            }
        }
    }

    override fun getStringHeight(g: IGraphics?, font: Font?, text: String): Float {
        return if (g != null) {
            g.setFont(font)
            g.getStringHeight(text)
        } else {
            // A null font throws here.
            val metrics = font!!.getLineMetrics(text, frc)
            metrics.height
        }
    }
}
