package com.pelribex.design.z_components.emptyview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The medium empty view in Compose; [update] sets it up (type, texts, action) on each composition.
 */
@Composable
fun ZEmptyView(
    modifier: Modifier = Modifier,
    update: (ZEmptyViewMedium) -> Unit,
) {
    AndroidView(
        factory = { context -> ZEmptyViewMedium(context) },
        modifier = modifier,
        update = update,
    )
}
