/*
 * Describes a drawing surface that a renderer drives through one object. Callers set state with
 * the setters (colour, line width or dash, font, text baseline, global alpha) and that state then
 * governs the drawing and measuring calls that follow. Shapes are drawn or filled in one call,
 * while outlines can also be built step by step with beginPath, moveTo, lineTo and closePath and
 * then rendered with stroke or fill. The same object also measures text in its current font, moves
 * or rotates the coordinate space, and paints or sizes labels.
 */
package org.jallarex.graphics

import com.macrofocus.common.geom.PreferredSize
import java.awt.Color
import java.awt.Font
import org.jallarex.font.CPFontMetrics
import org.jallarex.geom.Point2D
import org.jallarex.geom.Rectangle2D
import org.jallarex.geom.Shape
import org.jallarex.labeling.EnhancedLabel

interface IGraphics {
    fun paintLabel(l: EnhancedLabel, x: Int, y: Int, w: Int, h: Int)
    fun sizeLabel(l: EnhancedLabel, w: Int, h: Int): PreferredSize
    fun isThreadSafe(): Boolean
    fun beginPick()
    fun setLineDash(dashPattern: FloatArray?)
    fun getLineWidth(): Double
    fun setLineWidth(lineWidth: Double)
    fun setColor(color: Color)
    fun drawShape(shape: Shape)
    fun drawPoint(point: Point2D?)
    fun drawLine(x1: Int, y1: Int, x2: Int, y2: Int)
    fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double)
    fun fillCircle(rectangle: Rectangle2D)
    fun fillRectangle2D(rectangle: Rectangle2D)
    fun fillRectangle(x: Int, y: Int, width: Int, height: Int)
    fun drawRectange(x: Int, y: Int, width: Int, height: Int)
    fun strokeRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double, arcHeight: Double)
    fun fillRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double, arcHeight: Double)
    fun fillShape(shape: Shape)
    fun endPick()
    fun setTextBaseline(baseline: TextBaseline?)

    fun setFont(font: Font?)

    fun getStringBounds(text: String): Rectangle2D

    fun getStringWidth(text: String): Float

    fun getStringHeight(text: String): Float

    fun getAscent(): Double

    fun getDescent(): Double

    fun getFontMetrics(): CPFontMetrics?

    fun setGlobalAlpha(alpha: Double)

    fun drawString(text: String, x: Float, y: Float)

    fun drawCircularString(text: String, centerX: Float, centerY: Float, diameter: Float, startAngle: Float,
            extent: Float)

    fun translate(x: Int, y: Int)

    fun rotate(theta: Double)

    /**
     * Starts a new path; moveTo, lineTo and closePath add to it, and stroke or fill render it.
     */
    fun beginPath()

    fun moveTo(x: Double, y: Double)

    fun lineTo(x: Double, y: Double)

    fun closePath()

    fun stroke()

    fun fill()

    fun getColor(): Color

    /**
     * Says which vertical position the y of drawString refers to; SwingIGraphics handles
     * Alphabetic, Top, Bottom and Middle and throws for Hanging and Ideographic.
     */
    enum class TextBaseline {
        Top, Bottom, Middle, Alphabetic, Ideographic, Hanging
    }
}
