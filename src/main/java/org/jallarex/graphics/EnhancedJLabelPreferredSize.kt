package org.jallarex.graphics

import com.macrofocus.common.geom.PreferredSize
import java.awt.Graphics2D
import org.jallarex.labeling.EnhancedJLabelRenderer

/**
 * The renderer's preferred size as it is when this is built, so that a later label loaded into the
 * same renderer does not change it.
 */
class EnhancedJLabelPreferredSize(context: Graphics2D, renderer: EnhancedJLabelRenderer) : PreferredSize {
    override val width: Double
    override val height: Double

    init {
        val size = renderer.preferredSize
        width = size.getWidth()
        height = size.getHeight()
    }
}
