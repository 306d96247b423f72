import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.jallarex.color.CPColorFactory
import org.jallarex.font.CPFont
import org.jallarex.font.Weight
import org.jallarex.geom.Ellipse2D
import org.jallarex.graphics.SwingIGraphics
import org.jallarex.graphics.SwingIHeadless
import org.jallarex.labeling.EnhancedLabel

/**
 * Draws a filled and a stroked shape, a string and a label onto an image, writes example.png and
 * prints the width of the string as SwingIHeadless measures it with no graphics.
 */
fun main() {
    val image = BufferedImage(240, 120, BufferedImage.TYPE_INT_ARGB)
    val g = SwingIGraphics(image.createGraphics())
    val font = CPFont().deriveFontSize(20.0).deriveFontWeight(Weight.BOLD)
    g.setColor(CPColorFactory.instance.white.nativeColor)
    g.fillRectangle(0, 0, 240, 120)
    g.setColor(CPColorFactory.instance.orange.nativeColor)
    g.fillShape(Ellipse2D.Double(10.0, 10.0, 100.0, 60.0))
    g.setColor(CPColorFactory.instance.purple.nativeColor)
    g.setLineWidth(3.0)
    g.strokeRoundRect(120.0, 10.0, 110.0, 60.0, 20.0, 20.0)
    g.setFont(font.nativeFont)
    g.drawString("Hello", 130f, 50f)
    g.paintLabel(EnhancedLabel("A label"), 10, 80, 220, 30)
    ImageIO.write(image, "png", File("example.png"))
    println("width of Hello: " + SwingIHeadless().getStringWidth(null, font.nativeFont, "Hello"))
}
