package com.dordedor.zigzag.ui.widgets.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.pelribex.design.R
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * The video slider's thumb: a small filled circle centred in a slider-height box.
 */
@Composable
internal fun SliderThumbEntry() {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(dimensionResource(R.dimen.slider_height))
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.slider_bar_padding_end))
                .background(color = ZigzagTheme.colors.overlayContent, shape = CircleShape)
        )
    }
}

/**
 * The video slider's track: a faint full-width bar with the played part (up to the end of the
 * active range) drawn solid.
 */
@Composable
internal fun SliderTrackEntry(sliderPositions: SliderPositions) {
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.slider_track_height))
            .background(ZigzagTheme.colors.overlayContent.copy(alpha = 0.3f))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(sliderPositions.activeRange.endInclusive.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(ZigzagTheme.colors.overlayContent)
        )
    }
}
