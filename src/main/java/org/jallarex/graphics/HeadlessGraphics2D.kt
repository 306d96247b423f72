package org.jallarex.graphics

import java.awt.Graphics2D
import java.awt.image.BufferedImage

/**
 * A Graphics2D tied to no screen: the graphics of a 1x1 offscreen image, to measure text on.
 */
fun HeadlessGraphics2D(): Graphics2D = BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics()
