package org.jallarex.labeling

/**
 * What a label shows: its text
 */
class EnhancedLabel(val text: String)
