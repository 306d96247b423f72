/*
 * Checks that SwingIHeadless measures text from the font alone when it is given no graphics. On a
 * given graphics, it must return the same numbers as that graphics does itself.
 */
package org.jallarex.graphics

import java.awt.Font
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SwingIHeadlessTest {
    private val font = Font(Font.SANS_SERIF, Font.PLAIN, 20)
    private val headless = SwingIHeadless()

    @Test
    fun measuresFromTheFontAloneWithNoGraphics() {
        // Empty text must measure 0 wide, both as a width and as bounds.
        assertEquals(0f, headless.getStringWidth(null, font, ""))
        assertTrue(headless.getStringWidth(null, font, "Hello") > headless.getStringWidth(null, font, "H"))
        assertTrue(headless.getStringBounds(null, font, "Hello").getWidth() > 0)
        assertEquals(0.0, headless.getStringBounds(null, font, "").getWidth())
        assertTrue(headless.getStringHeight(null, font, "Hello") > 0)
    }

    @Test
    fun measuresOnAGivenGraphicsAndLeavesTheFontSet() {
        val g = SwingIGraphics(null)
        val width = headless.getStringWidth(g, font, "Hello")
        // Measuring is expected to leave the font set on the given graphics' context, even when
        // that graphics was built with no Graphics2D.
        assertEquals(font, g.context.font)
        assertEquals(g.getStringWidth("Hello"), width)
        assertTrue(width > 0)
        assertEquals(g.getStringBounds("Hello").getWidth(), headless.getStringBounds(g, font, "Hello").getWidth())
    }
}
