package org.jallarex.font

/**
 * The weight given to CPFont.deriveFontWeight
 */
enum class Weight {
    NORMAL, BOLD
}
