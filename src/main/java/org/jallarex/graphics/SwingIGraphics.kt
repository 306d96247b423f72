/*
 * Implements IGraphics on a Java2D Graphics2D, or on a HeadlessGraphics2D when none is given.
 * Stroke, colour, composite and font are held in the wrapped context, while the text baseline and
 * the current path are kept in this object. Library Rectangle2D, Arc2D and Ellipse2D shapes are
 * converted to their AWT forms, and other shapes are wrapped in GeometryShape. Path calls only
 * work after beginPath has been called. Labels are painted through a CellRendererPane shared by
 * every instance and a renderer owned by each instance.
 */
package org.jallarex.graphics

import com.macrofocus.common.geom.PreferredSize
import java.awt.AlphaComposite
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.font.LineMetrics
import java.awt.geom.GeneralPath
import java.awt.geom.Line2D
import javax.swing.CellRendererPane
import org.jallarex.color.colorOf
import org.jallarex.font.CPFontMetrics
import org.jallarex.geom.Arc2D
import org.jallarex.geom.Ellipse2D
import org.jallarex.geom.Point2D
import org.jallarex.geom.Rectangle2D
import org.jallarex.geom.Shape
import org.jallarex.graphics.IGraphics.TextBaseline
import org.jallarex.labeling.EnhancedJLabelRenderer
import org.jallarex.labeling.EnhancedLabel

class SwingIGraphics(context: Graphics2D?) : AbstractIGraphics() {
    val context: Graphics2D
    private var baseline = TextBaseline.Alphabetic
    private var path: GeneralPath? = null

    /**
     * The cast works for the BasicStroke that setLineWidth and setLineDash install; a context
     * holding another Stroke type makes it fail.
     */
    override fun getLineWidth(): Double {
        return (context.stroke as BasicStroke).lineWidth.toDouble()
    }

    override fun setLineWidth(lineWidth: Double) {
        // This drops any dash pattern set earlier.
        context.stroke = BasicStroke(lineWidth.toFloat(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)
    }

    /**
     * Resets the width to 1 whatever setLineWidth set before; a null pattern gives a solid line.
     */
    override fun setLineDash(dashPattern: FloatArray?) {
        context.stroke = BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dashPattern, 0.0f)
    }

    override fun setGlobalAlpha(alpha: Double) {
        // Every later draw is blended at this alpha; AlphaComposite rejects values outside 0 to 1.
        context.composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha.toFloat())
    }

    override fun getColor(): Color {
        return colorOf(context.color)
    }

    override fun setColor(color: Color) {
        context.color = color
    }

    /**
     * Rectangles and arcs become exact AWT shapes, and anything else goes through the
     * GeometryShape adapter; fill converts Ellipse2D in the same way instead of Arc2D.
     */
    override fun draw(geometry: Shape) {
        if (geometry is Rectangle2D) {
            val r: Rectangle2D = geometry
            context.draw(
                java.awt.geom.Rectangle2D.Double(
                    r.getX(),
                    r.getY(),
                    r.getWidth(),
                    r.getHeight()
                )
            )
        } else if (geometry is Arc2D) {
            val arc: Arc2D = geometry
            context.draw(
                java.awt.geom.Arc2D.Double(
                    arc.getX(),
                    arc.getY(),
                    arc.getWidth(),
                    arc.getHeight(),
                    arc.getAngleStart(),
                    arc.getAngleExtent(),
                    arc.getArcType()
                )
            )
        } else {
            context.draw(GeometryShape(geometry))
        }
    }

    override fun fill(geometry: Shape) {
        if (geometry is Rectangle2D) {
            val r: Rectangle2D = geometry
            context.fill(
                java.awt.geom.Rectangle2D.Double(
                    r.getX(),
                    r.getY(),
                    r.getWidth(),
                    r.getHeight()
                )
            )
        } else if (geometry is Ellipse2D) {
            val r: Ellipse2D = geometry
            context.fill(
                java.awt.geom.Ellipse2D.Double(
                    r.getX(),
                    r.getY(),
                    r.getWidth(),
                    r.getHeight()
                )
            )
        } else {
            context.fill(GeometryShape(geometry))
        }
    }

    override fun drawLine(x1: Int, y1: Int, x2: Int, y2: Int) {
        context.drawLine(x1, y1, x2, y2)
    }

    /**
     * Keeps fractional coordinates, unlike the Int overload, which passes whole pixels.
     */
    override fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double) {
        context.draw(Line2D.Double(x1, y1, x2, y2))
    }

    override fun fillRectangle(x: Int, y: Int, width: Int, height: Int) {
        context.fillRect(x, y, width, height)
    }

    override fun drawRectange(x: Int, y: Int, width: Int, height: Int) {
        context.drawRect(x, y, width, height)
    }

    /**
     * Marks the point as a filled 1x1 square whose top-left corner is the point; a null point
     * throws.
     */
    override fun drawPoint(point: Point2D?) {
        context.fill(java.awt.geom.Rectangle2D.Double(point!!.getX(), point.getY(), 1.0, 1.0))
    }

    override fun setTextBaseline(baseline: TextBaseline?) {
        // A null baseline throws here instead of at drawing time.
        this.baseline = baseline!!
    }

    override fun setFont(font: Font?) {
        context.font = font!!
    }

    override fun getStringBounds(text: String): Rectangle2D {
        val stringBounds: java.awt.geom.Rectangle2D = context.fontMetrics.getStringBounds(text, context)
        return Rectangle2D.Double(
            stringBounds.getX(),
            stringBounds.getY(),
            stringBounds.getWidth(),
            stringBounds.getHeight()
        )
    }

    /**
     * The width comes from an integer advance, so it is rounded, whereas getStringBounds gives
     * fractional values.
     */
    override fun getStringWidth(text: String): Float {
        return context.fontMetrics.stringWidth(text).toFloat()
    }

    override fun getStringHeight(text: String): Float {
        // Ascent plus descent plus leading of the current font for this text.
        return context.font.getLineMetrics(text, context.fontRenderContext).getHeight()
    }

    override fun getAscent(): Double = context.fontMetrics.getAscent().toDouble()

    override fun getDescent(): Double = context.fontMetrics.getDescent().toDouble()

    /**
     * A new snapshot is taken on each call, so it reflects the font current at that moment.
     */
    override fun getFontMetrics(): CPFontMetrics = SwingFontMetrics(context)

    override fun drawString(text: String, x: Float, y: Float) {
        var y1 = y
        // Moves y to the alphabetic baseline that Graphics2D expects. With an ascent of 12, a
        // descent of 4 and y=20: Top draws at 32, Bottom at 16, and Middle at 20-8+12=24, which
        // centres the box from 12 to 28 on 20.
        when (baseline) {
            TextBaseline.Alphabetic -> {}
            TextBaseline.Top -> y1 += context.fontMetrics.getAscent().toFloat()
            TextBaseline.Bottom -> y1 -= context.fontMetrics.getDescent().toFloat()
            TextBaseline.Middle -> {
                val lm: LineMetrics = context.fontMetrics.getLineMetrics(text, context)
                y1 = y1 - (lm.ascent + lm.descent) / 2 + lm.ascent
            }
            // These two baselines throw UnsupportedOperationException.
            TextBaseline.Hanging -> throw UnsupportedOperationException()
            TextBaseline.Ideographic -> throw UnsupportedOperationException()
        }
        context.drawString(text, x, y1)
    }

    override fun translate(x: Int, y: Int) {
        context.translate(x, y)
    }

    override fun rotate(theta: Double) {
        context.rotate(theta)
    }

    override fun beginPath() {
        // Discards any earlier path; calling moveTo, lineTo or closePath before the first
        // beginPath throws on the null path.
        path = GeneralPath()
    }

    override fun moveTo(x: Double, y: Double) {
        path!!.moveTo(x, y)
    }

    override fun lineTo(x: Double, y: Double) {
        path!!.lineTo(x, y)
    }

    override fun closePath() {
        path!!.closePath()
    }

    override fun stroke() {
        // The path is not cleared, so stroke and fill can both render the same outline.
        context.draw(path)
    }

    override fun fill() {
        context.fill(path)
    }

    override fun paintLabel(l: EnhancedLabel, x: Int, y: Int, w: Int, h: Int) {
        // The renderer is reloaded with this label and then painted into the given box through the
        // shared pane, without being added to any container.
        renderer.setData(l)
        cellRendererPane.paintComponent(context, renderer, null, x, y, w, h)
    }

    override fun sizeLabel(l: EnhancedLabel, w: Int, h: Int): PreferredSize {
        renderer.setData(l)
        // The size comes from the renderer and the context; w and h are not used.
        return EnhancedJLabelPreferredSize(context, renderer)
    }

    private val renderer: EnhancedJLabelRenderer = EnhancedJLabelRenderer()

    companion object {
        // Shared by all instances, so painting labels from several instances at once uses one
        // pane.
        private val cellRendererPane = CellRendererPane()
    }

    init {
        // Antialiasing hints for text and shapes are set on the context itself, so they also stay
        // on a Graphics2D that the caller passed in.
        this.context = context ?: HeadlessGraphics2D()
        this.context.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        this.context.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    }
}
