package org.jallarex.font

import java.awt.Font

class CPFont {
    val nativeFont: Font

    /**
     * The size of the font in points
     */
    val size: Double get() = nativeFont.size2D.toDouble()

    /**
     * Plain, at 12 points.
     */
    constructor(): this(Font("Helvetica", Font.PLAIN, 12))

    constructor(defaultFont: Font) {
        this.nativeFont = defaultFont
    }

    /** Clones the current font with a different font size
     * @param fontSize the new font size
     * @return the cloned font
     */
    fun deriveFontSize(fontSize: Double): CPFont {

        // Passing a Float selects the size overload; an Int would set the style instead.
        val font = nativeFont.deriveFont(fontSize.toFloat())
        return CPFont(font)
    }

     val size2D: Double get() = nativeFont.size2D.toDouble()

    fun deriveFontWeight(weight: Weight): CPFont {
        var style = nativeFont.style
        when (weight) {
            Weight.NORMAL -> {
                // Clears only the bold bit and keeps italic. An xor without this check would turn
                // bold on.
                if ((style and Font.BOLD) == Font.BOLD) {
                    style = style xor Font.BOLD
                }
            }
            Weight.BOLD -> {
                style = style or Font.BOLD
            }
        }

        // Replaces the style and keeps the current size, fractions included: deriveFont(style)
        // alone would round the size to a whole point.
        val font = nativeFont.deriveFont(style, nativeFont.size2D)
        return CPFont(font)

    }
}
