/*
 * Immutable snapshot of an index, offset, progress, character and width.
 */
package com.yy.mobile.rollingtextview

data class PreviousProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double,
    val currentChar:Char = '\u0000',
    val currentWidth:Float = 0f

)
