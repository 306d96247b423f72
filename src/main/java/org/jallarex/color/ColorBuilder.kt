/*
 * Converts unsigned byte channels, each 0 to 255, into an AWT Color.
 */
package org.jallarex.color

import java.awt.Color

class ColorBuilder {
    fun create(r:UByte, g:UByte, b:UByte, a:UByte): Color {
        return Color(r.toInt(), g.toInt(), b.toInt(), a.toInt())
    }
}
