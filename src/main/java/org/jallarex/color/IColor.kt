package org.jallarex.color

/**
 * A color read through its RGBA channels, each between 0 and 255
 */
interface IColor {
    val red: UByte
    val green: UByte
    val blue: UByte
    val alpha: UByte
}
