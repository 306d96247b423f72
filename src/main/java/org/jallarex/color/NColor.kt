package org.jallarex.color

import java.awt.Color

/**
 * Returns the value of red extension clamped between 0 and 255
 */
val Color.uRed: UByte
    get() = this.red.toByte().toUByte()
/**
 * Returns the value of the green extension clamped between 0 and 255
 */
val Color.uGreen: UByte
    get() = this.green.toByte().toUByte()
/**
 * Returns the value of the blue extension clamped between 0 and 255
 */
val Color.uBlue: UByte
    get() = this.blue.toByte().toUByte()
/**
 * Returns the value of the alpha extension clamped between 0 and 255
 */
val Color.uAlpha: UByte
    get() = this.alpha.toByte().toUByte()

/**
 * Returns a new Color with the same red, green, blue and alpha channels
 */
fun colorOf(color: Color): Color = ColorBuilder().create(color.uRed, color.uGreen, color.uBlue, color.uAlpha)
