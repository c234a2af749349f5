package com.dordedor.zigzag.service.scrollmision.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * The floating mission widget at the screen's start edge.
 *
 * A Guide shows its message for [DalmeLinWidgetState.Guide.delayMillis] and then reports [onGuideShown]
 * once; a Timer shows the remaining count, dimmed while it is not enabled; Completed shows its message.
 * Only Timer and Completed react to clicks, with [onFloatingClick].
 */
@Composable
fun DalmeLinView(
    uiState: DalmeLinWidgetState,
    onGuideShown: () -> Unit = {},
    onFloatingClick: () -> Unit = {},
) {
    val guideShown by rememberUpdatedState(onGuideShown)
    // Keeps the system font scale from enlarging the texts, as ExpiredView does
    CompositionLocalProvider(
        LocalDensity provides Density(LocalDensity.current.density, 1f)
    ) {
        when (uiState) {
            is DalmeLinWidgetState.Guide -> {
                // Keyed on the state, so a new guide waits and reports again.
                LaunchedEffect(uiState) {
                    delay(uiState.delayMillis)
                    guideShown()
                }
                Bubble(text = uiState.guideMessage, modifier = Modifier)
            }

            is DalmeLinWidgetState.Timer -> Bubble(
                text = uiState.formatRemainText(),
                modifier = Modifier
                    .alpha(if (uiState.isEnabled) 1f else 0.5f)
                    .clickable(enabled = uiState.isEnabled, onClick = onFloatingClick),
            )

            is DalmeLinWidgetState.Completed -> Bubble(
                text = uiState.message,
                modifier = Modifier.clickable(onClick = onFloatingClick),
            )
        }
    }
}

@Composable
private fun Bubble(text: String, modifier: Modifier) {
    Box(
        modifier
            .padding(start = 8.dp)
            .background(Color(0xCC000000), RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(text = text, color = Color.White, fontSize = 13.sp)
    }
}
