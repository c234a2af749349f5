/*
 * Builds a modifier that copies a BoxWithConstraintsScope's minimum and maximum width and height
 * into widthIn and heightIn bounds, so content is sized within the box's measured constraints.
 */
package image.boxmodifier

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.InternalLandscapistApi

/**
 * Width bounds are chained after the receiver's modifiers, then height bounds after them.
 */
@InternalLandscapistApi
public fun Modifier.applyBoxConstraints(boxConstraints: BoxWithConstraintsScope): Modifier =
    then(widthIn(boxConstraints.minWidth, boxConstraints.maxWidth))
        .then(heightIn(boxConstraints.minHeight, boxConstraints.maxHeight))
