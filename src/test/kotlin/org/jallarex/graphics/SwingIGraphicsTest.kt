/*
 * Draws through SwingIGraphics onto a transparent 160 by 160 image and judges each result by which
 * pixels got any alpha. Each test names points that must be inked and points that must stay clear,
 * so both a missing shape and one that spills over fail.
 */
package org.jallarex.graphics

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import kotlin.math.PI
import kotlin.math.hypot
import org.jallarex.geom.Arc2D
import org.jallarex.geom.Ellipse2D
import org.jallarex.geom.Point2D
import org.jallarex.geom.Rectangle2D
import org.jallarex.graphics.IGraphics.TextBaseline
import org.jallarex.labeling.EnhancedLabel
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SwingIGraphicsTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a blank, fully
     * transparent image and a fresh graphics state.
     */
    private val image = BufferedImage(160, 160, BufferedImage.TYPE_INT_ARGB)
    private val g = SwingIGraphics(image.createGraphics())
    private val font = Font(Font.SANS_SERIF, Font.PLAIN, 20)

    /**
     * Reads the alpha byte, which is the top 8 bits of the ARGB int; ushr keeps the value between
     * 0 and 255 rather than negative.
     */
    private fun alpha(x: Int, y: Int) = image.getRGB(x, y) ushr 24
    private fun inked(x: Int, y: Int) = alpha(x, y) != 0
    private fun inkedPixels() = (0 until 160).flatMap { x -> (0 until 160).filter { y -> inked(x, y) }.map { y -> x to y } }
    private fun inkedRows(columns: IntRange) = inkedPixels().filter { it.first in columns }.map { it.second }

    @Test
    fun stateIsKeptAndApplied() {
        g.setColor(Color.RED)
        assertEquals(Color.RED, g.getColor())
        g.setLineWidth(3.0)
        assertEquals(3.0, g.getLineWidth())
        g.setLineDash(floatArrayOf(2f, 2f))
        // Setting a dash pattern is expected to reset the line width to 1.0.
        assertEquals(1.0, g.getLineWidth())
        g.setFont(font)
        assertEquals(font, g.context.font)

        g.setGlobalAlpha(0.5)
        g.translate(50, 50)
        g.rotate(PI / 2)
        // A quarter turn takes x 10..12, y 0..2 to x -2..0, y 10..12, then moved by 50, 50.
        g.fillRectangle(10, 0, 2, 2)
        // Global alpha 0.5 gives about 127.5 of 255; the range allows for antialiasing and
        // rounding.
        assertTrue(alpha(49, 61) in 120..135)
        assertFalse(inked(61, 49))
    }

    @Test
    fun fillsCoverTheShapeOnly() {
        g.fillShape(Ellipse2D.Double(0.0, 0.0, 40.0, 40.0))
        g.fillCircle(Rectangle2D.Double(50.0, 0.0, 40.0, 40.0))
        // java.awt arc angles grow counterclockwise, so 0 over 90 is the upper right quarter of
        // the circle centred at 20, 70: 28, 62 is inside it and 12, 78 is not.
        g.fillShape(Arc2D.Double(0.0, 50.0, 40.0, 40.0, 0.0, 90.0, Arc2D.PIE))
        g.fillRoundRect(50.0, 50.0, 40.0, 40.0, 20.0, 20.0)
        g.fillRectangle2D(Rectangle2D.Double(100.0, 0.0, 20.0, 20.0))
        g.fillRectangle(100, 50, 20, 20)
        assertTrue(listOf(20 to 20, 70 to 20, 28 to 62, 70 to 70, 110 to 10, 110 to 60).all { inked(it.first, it.second) })
        assertFalse(listOf(2 to 2, 52 to 2, 12 to 78, 51 to 51, 125 to 10, 110 to 75).any { inked(it.first, it.second) })
    }

    @Test
    fun outlinesInkTheEdgeOnly() {
        g.drawShape(Rectangle2D.Double(0.0, 0.0, 40.0, 40.0))
        g.drawShape(Ellipse2D.Double(50.0, 0.0, 40.0, 40.0))
        // This is the upper half of the circle centred at 20, 70, closed by its chord along y 70,
        // so 20, 50 and 20, 70 are inked and 20, 60 is not.
        g.drawShape(Arc2D.Double(0.0, 50.0, 40.0, 40.0, 0.0, 180.0, Arc2D.CHORD))
        g.strokeRoundRect(50.0, 50.0, 40.0, 40.0, 20.0, 20.0)
        g.drawLine(100, 10, 150, 10)
        g.drawLine(100.0, 30.0, 150.0, 30.0)
        g.drawRectange(100, 50, 20, 20)
        g.drawPoint(Point2D.Double(140.0, 140.0))
        assertTrue(listOf(0 to 20, 50 to 20, 20 to 50, 20 to 70, 70 to 50, 125 to 10, 125 to 30, 100 to 60, 140 to 140)
            .all { inked(it.first, it.second) })
        assertFalse(listOf(20 to 20, 70 to 20, 20 to 60, 70 to 70, 50 to 50, 125 to 20, 110 to 60, 142 to 142)
            .any { inked(it.first, it.second) })
    }

    @Test
    fun pathIsStrokedThenFilled() {
        g.beginPath()
        g.moveTo(10.0, 10.0)
        g.lineTo(90.0, 10.0)
        g.lineTo(10.0, 90.0)
        g.closePath()
        g.stroke()
        // 50, 10 lies on the top edge and 50, 50 lies on the slanted edge, where x plus y is 100.
        assertTrue(inked(50, 10) && inked(50, 50))
        assertFalse(inked(30, 30))
        g.fill()
        assertTrue(inked(30, 30))
        assertFalse(inked(80, 80))

        // With no Graphics2D, path calls are expected to throw NullPointerException.
        assertThrows<NullPointerException> { SwingIGraphics(null).moveTo(0.0, 0.0) }
    }

    @Test
    fun stringsStandWhereTheBaselineSays() {
        g.setFont(font)
        g.setTextBaseline(TextBaseline.Top)
        g.drawString("H", 0f, 50f)
        g.setTextBaseline(TextBaseline.Alphabetic)
        g.drawString("H", 40f, 50f)
        g.setTextBaseline(TextBaseline.Bottom)
        g.drawString("H", 80f, 50f)
        g.setTextBaseline(TextBaseline.Middle)
        g.drawString("H", 120f, 50f)
        assertTrue(inkedRows(0..39).all { it >= 50 })
        assertTrue(inkedRows(40..79).all { it < 50 })
        // H has no descender, so with Bottom its ink ends about one descent above y 50.
        assertTrue(inkedRows(80..119).all { it < 50 - g.getDescent() + 1 })
        // With Middle, the ink must straddle y 50 and reach more than 5 pixels above and below it.
        assertTrue(inkedRows(120..159).let { rows -> rows.any { it < 45 } && rows.any { it > 55 } })
        // all() on an empty list is true, so this check keeps the ones above from passing when
        // nothing was drawn.
        assertTrue(inkedRows(0..159).isNotEmpty())

        for (unsupported in listOf(TextBaseline.Hanging, TextBaseline.Ideographic)) {
            g.setTextBaseline(unsupported)
            assertThrows<UnsupportedOperationException> { g.drawString("H", 0f, 0f) }
        }
    }

    @Test
    fun circularStringRunsOnItsRing() {
        g.setFont(font)
        val transform = g.context.transform
        g.drawCircularString("HELLO WORLD", 80f, 80f, 100f, -180f, 180f)
        val inked = inkedPixels()
        assertTrue(inked.isNotEmpty())
        // The radius is 50, and glyphs stand outward from the ring, so the ink lies between 45 and
        // 75 pixels from the centre.
        assertTrue(inked.all { hypot(it.first - 80.0, it.second - 80.0) in 45.0..75.0 })
        // From -180 over 180 degrees the text runs across the top half.
        assertTrue(inked.all { it.second < 85 })
        // Each rotate(theta) is undone by rotate(-theta), so the transform must end as it began,
        // within 1e-9 to allow for floating point error.
        assertArrayEquals(DoubleArray(6).also { transform.getMatrix(it) },
            DoubleArray(6).also { g.context.transform.getMatrix(it) }, 1e-9)
    }

    @Test
    fun measuresTextWithTheCurrentFont() {
        g.setFont(font)
        val width = g.getStringWidth("Hello")
        assertTrue(width > g.getStringWidth("H"))
        assertEquals(width.toDouble(), g.getStringBounds("Hello").getWidth(), 1.0)
        val metrics = g.getFontMetrics() as SwingFontMetrics
        assertEquals(g.getAscent().toInt(), metrics.ascent)
        // The line height also includes the leading, so it is at least ascent plus descent.
        assertTrue(metrics.height >= g.getAscent() + g.getDescent())
        assertEquals(metrics.height.toDouble(), g.getStringHeight("Hello").toDouble(), 1.0)
        assertEquals(g.getStringBounds("Hello").getWidth(), metrics.getStringBounds("Hello").getWidth())
    }

    @Test
    fun labelIsPaintedInsideItsBox() {
        g.paintLabel(EnhancedLabel("A label"), 20, 20, 100, 30)
        val inked = inkedPixels()
        assertTrue(inked.isNotEmpty())
        // The box at 20, 20, 100 wide and 30 high, spans x 20 to 119 and y 20 to 49; no ink may
        // fall outside it.
        assertTrue(inked.all { it.first in 20 until 120 && it.second in 20 until 50 })
    }

    @Test
    fun labelSizeFollowsItsTextAndKeepsItsValue() {
        val short = g.sizeLabel(EnhancedLabel("A"), 0, 0)
        val shortWidth = short.width
        val long = g.sizeLabel(EnhancedLabel("A much longer label"), 0, 0)
        assertTrue(long.width > shortWidth)
        assertTrue(long.height > 0)
        // The first size must keep its width after the renderer has been loaded with the longer
        // label.
        assertEquals(shortWidth, short.width)
    }

    @Test
    fun pickHooksChangeNothing() {
        assertFalse(g.isThreadSafe())
        val transform = g.context.transform
        g.beginPick()
        g.endPick()
        assertEquals(transform, g.context.transform)
        assertTrue(inkedPixels().isEmpty())
    }
}
