package org.jallarex.labeling

import javax.swing.JLabel

/**
 * A JLabel that shows the label it is loaded with
 */
class EnhancedJLabelRenderer : JLabel() {
    fun setData(label: EnhancedLabel) {
        text = label.text
    }
}
