// Stand-in for an outside library's type that no registry here serves: only what this project calls.
package com.macrofocus.common.geom

/**
 * A preferred width and height
 */
interface PreferredSize {
    val width: Double
    val height: Double
}
