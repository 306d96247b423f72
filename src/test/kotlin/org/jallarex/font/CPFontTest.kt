/*
 * Checks that CPFont starts as plain Helvetica at size 12, and that deriving a size or a weight
 * gives a font that keeps its other properties.
 */
package org.jallarex.font

import java.awt.Font
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CPFontTest {
    @Test
    fun derivesSizesAndWeights() {
        val font = CPFont()
        assertEquals("Helvetica", font.nativeFont.name)
        assertEquals(Font.PLAIN, font.nativeFont.style)
        assertEquals(12.0, font.size)

        val bigger = font.deriveFontSize(20.5)
        assertEquals(20.5, bigger.size)
        // A fractional size must survive in both size and size2D without being rounded to an int.
        assertEquals(20.5, bigger.size2D)

        val bold = bigger.deriveFontWeight(Weight.BOLD)
        assertTrue(bold.nativeFont.isBold)
        assertEquals(20.5, bold.size)
        assertFalse(font.deriveFontWeight(Weight.NORMAL).nativeFont.isBold)

        // Bold or italic is style 3; deriving NORMAL must clear only bold and leave ITALIC.
        val italic = CPFont(Font("Helvetica", Font.BOLD or Font.ITALIC, 12)).deriveFontWeight(Weight.NORMAL)
        assertEquals(Font.ITALIC, italic.nativeFont.style)
    }
}
