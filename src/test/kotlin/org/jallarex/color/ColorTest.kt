/*
 * Checks that the CPColor constructors, CPColorFactory and the java.awt.Color helpers agree on the
 * four 0 to 255 channels, which channels() reads as ints.
 */
package org.jallarex.color

import java.awt.Color
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotSame
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ColorTest {
    private fun channels(c: IColor) = listOf(c.red, c.green, c.blue, c.alpha).map { it.toInt() }

    @Test
    fun cpColorConstructorsGiveTheirChannels() {
        assertEquals(listOf(200, 2, 3, 4), channels(CPColor(200.toUByte(), 2.toUByte(), 3.toUByte(), 4.toUByte())))
        // Blue 300 is expected back as 44, that is 300 minus 256, and alpha is expected to default
        // to 255.
        assertEquals(listOf(200, 100, 44, 255), channels(CPColor(200, 100, 300)))
        // Floats scale by 255 and round: 0.5 gives 127.5, expected as 128, and 0.25 gives 63.75,
        // expected as 64.
        assertEquals(listOf(128, 0, 255, 64), channels(CPColor(0.5f, 0f, 1f, 0.25f)))
        // From a packed ARGB int, the top byte 0x80 is alpha 128 and the next byte is red 255.
        assertEquals(listOf(255, 0, 0, 128), channels(CPColor(0x80FF0000.toInt())))
        assertEquals(listOf(0, 0, 255, 255), channels(CPColor(Color.BLUE)))
    }

    @Test
    fun factoryBuildsColorsAndRejectsWhatIsNoColor() {
        val factory = CPColorFactory.instance
        assertEquals(Color.RED, factory.createNativeColor(Color.RED)!!.nativeColor)
        assertNull(factory.createNativeColor("red"))
        assertNull(factory.createNativeColor(null))
        // Alpha is expected as 0 here, because the top byte of 0xFF0000 is 0.
        assertEquals(listOf(255, 0, 0, 0), channels(factory.createColor(0xFF0000)))
        assertEquals(Color(1, 2, 3), factory.createRGBColor(1, 2, 3).nativeColor)
        assertEquals(Color.RED, factory.createFloatRGBColor(1f, 0f, 0f).nativeColor)
        assertEquals(Color(128, 0, 128), factory.purple.nativeColor)
        assertEquals(Color.BLACK, factory.black.nativeColor)
    }

    @Test
    fun awtHelpersKeepAllFourChannels() {
        val color = Color(200, 10, 20, 130)
        assertEquals(listOf(200, 10, 20, 130), listOf(color.uRed, color.uGreen, color.uBlue, color.uAlpha).map { it.toInt() })
        assertEquals(color, ColorBuilder().create(200.toUByte(), 10.toUByte(), 20.toUByte(), 130.toUByte()))
        val copy = colorOf(color)
        assertEquals(color, copy)
        // colorOf must return an equal Color that is a new object.
        assertNotSame(color, copy)
    }
}
