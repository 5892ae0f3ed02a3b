/*
 * Draws a dashed stroke along a shape's outline, on top of the modified content.
 */
package com.java.fxlauncher.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** A border along shape drawn in dashes: on long, then a gap off long. */
fun Modifier.dashedBorder(width: Dp, color: Color, shape: Shape, on: Dp, off: Dp): Modifier =
    drawWithContent {
        // The content is drawn first, so the border lies over it.
        drawContent()
        // The path is rebuilt on each draw from the current size, so it follows resizes.
        val path = Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawWithContent)) }
        val dashes = PathEffect.dashPathEffect(floatArrayOf(on.toPx(), off.toPx()))
        // The stroke is centred on the outline, so half its width falls outside the bounds.
        drawPath(path, color, style = Stroke(width = width.toPx(), pathEffect = dashes))
    }
