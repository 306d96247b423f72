package org.jallarex.color

import java.awt.Color

/**
 * PC specific implementation of IColor, using Java's Color
 */
class CPColor: IColor {
    /**
     * The underlying AWT color
     */
    val nativeColor:Color

    /**
     * The red channel gain, between 0 and 255
     */
    override val red: UByte get() = nativeColor.red.toByte().toUByte()
    /**
     * The green channel gain, between 0 and 255
     */
    override val green: UByte get() = nativeColor.green.toByte().toUByte()
    /**
     * The blue channel gain, between 0 and 255
     */
    override val blue: UByte get() = nativeColor.blue.toByte().toUByte()
    /**
     * The alpha channel gain, between 0 and 255
     */
    override val alpha: UByte get() = nativeColor.alpha.toByte().toUByte()

    constructor(color: Color) {
        nativeColor = color
    }

    /**
     * Constructs a color from its RGBA channel
     * @param r: gain for red, between 0 and 255
     * @param g: gain for green, between 0 and 255
     * @param b: gain for blue, between 0 and 255
     * @param a: gain for alpha, between 0 and 255
      */
    constructor(r: UByte, g: UByte, b: UByte, a: UByte) {
        // UByte.toInt() is always 0..255, so AWT's range check cannot throw here.
        nativeColor = Color(r.toInt(),
            g.toInt(),
            b.toInt(),
            a.toInt())
    }

    /**
     * Constructs a color from its RGBA channel with alpha = 255
     * @param r: gain for red, between 0 and 255
     * @param g: gain for green, between 0 and 255
     * @param b: gain for blue, between 0 and 255
     */
    constructor(r: UByte, g: UByte, b: UByte) : this(r, g, b, UByte.MAX_VALUE)
    /**
     * Both RGB constructors pass UByte.MAX_VALUE, which is 255, so the color is opaque.
     * Out-of-range ints wrap instead of failing: 256 becomes 0 and 300 becomes 44.
     */
    constructor(r: Int, g: Int, b: Int) : this(r.toUByte(), g.toUByte(), b.toUByte(), UByte.MAX_VALUE)
    constructor(r: Int, g: Int, b: Int, a: Int) : this(r.toUByte(), g.toUByte(), b.toUByte(), a.toUByte())

    /**
     * Scales 0..1 to 0..255 and rounds to nearest: 0.5f gives 127.5 + 0.5 = 128. Inputs outside
     * 0..1 wrap, so 1.1f gives 281, which becomes 25.
     */
    constructor(r: Float, g: Float, b: Float) : this((r*255+0.5).toInt(), (g*255 + 0.5).toInt(), (b*255 + 0.5).toInt(), 255)
    constructor(r: Float, g: Float, b: Float, a: Float): this((r*255+0.5).toInt(), (g*255 + 0.5).toInt(), (b*255 + 0.5).toInt(), (a*255 + 0.5).toInt())

    /**
     * Bits 24-31 are read as alpha, so 0x00FF0000 is fully transparent red.
     */
    constructor(rgba:Int) : this(Color(rgba, true))
}
