package org.jallarex.geom

/**
 * An arc of the ellipse inscribed in x, y, width, height, from angleStart over angleExtent degrees,
 * closed as arcType says: OPEN, CHORD or PIE.
 */
abstract class Arc2D(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double,
        private val angleStart: kotlin.Double, private val angleExtent: kotlin.Double, private val arcType: Int) :
        RectangularShape(x, y, width, height) {
    fun getAngleStart(): kotlin.Double = angleStart
    fun getAngleExtent(): kotlin.Double = angleExtent
    fun getArcType(): Int = arcType

    class Double(x: kotlin.Double, y: kotlin.Double, width: kotlin.Double, height: kotlin.Double,
            angleStart: kotlin.Double, angleExtent: kotlin.Double, arcType: Int) :
            Arc2D(x, y, width, height, angleStart, angleExtent, arcType)

    /**
     * The closures, with the values that java.awt.geom.Arc2D takes
     */
    companion object {
        const val OPEN = 0
        const val CHORD = 1
        const val PIE = 2
    }
}
