package org.jallarex.font

/**
 * The metrics of a font as drawn on a graphics
 */
interface CPFontMetrics {
    /**
     * The line height: ascent, descent and leading
     */
    val height: Float

    /**
     * The distance from the baseline to the top of most characters
     */
    val ascent: Int
}
