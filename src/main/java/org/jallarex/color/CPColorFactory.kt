/*
 * Builds CPColor wrappers around AWT colors from a native Color, a packed int, or int or float
 * channels, and offers named colors that are created lazily on first use through the shared
 * instance.
 */
package org.jallarex.color

import java.awt.Color

class CPColorFactory {
    companion object {
        /**
         * The singleton instance
         */
        val instance = CPColorFactory()
    }

    /**
     * Returns null for any input that is not an AWT Color, including null.
     */
    fun createNativeColor(color:Any?) : CPColor? {
        return if (color is Color) { CPColor(color) } else { null }
    }

    fun createColor(color: Int) : CPColor {
        return CPColor(color)
    }

    fun createFloatRGBColor(r:Float, g:Float, b:Float): CPColor {
        // Alpha 1.0f scales to 255, so the result is opaque.
        return  CPColor(r, g, b, 1.0f)
    }
    fun createRGBColor(r:Int, g:Int, b:Int): CPColor {
        return  CPColor(r, g, b)
    }

    val white: CPColor by lazy {CPColor(Color.WHITE)}
    val lightGray: CPColor by lazy {CPColor(Color.LIGHT_GRAY)}
    val gray: CPColor by lazy {CPColor(Color.GRAY)}
    val darkGray: CPColor by lazy {CPColor(Color.DARK_GRAY)}
    val black: CPColor by lazy {CPColor(Color.BLACK)}
    val orange: CPColor by lazy {CPColor(Color.ORANGE)}
    val purple: CPColor by lazy {CPColor((128).toUByte(), 0.toUByte(), (128).toUByte())}
    val red: CPColor by lazy {CPColor(Color.RED)}
}
