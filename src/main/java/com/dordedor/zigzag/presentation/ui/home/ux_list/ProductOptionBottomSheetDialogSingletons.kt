/*
 * Holds one composable that shows the product option content on a white box aligned to the top
 * start, filled with fixed sample image, name and price values and wired to this object's own
 * click and dismiss handlers.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

object ProductOptionBottomSheetDialogSingletons {
    /**
     * The value is created once with the object, so every caller gets the same lambda instance.
     */
    val productOptionLambda: @Composable () -> Unit = {
        Content()
    }

    @Composable
    private fun Content() {
        // Since min constraints are not propagated, the content is measured at its own size rather
        // than stretched to the incoming minimum.
        Box(
            modifier = Modifier.background(Color.White),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
        ) {
            ProductOptionContent(
                foundation = ImageFoundation("https://images.freeimages.com/images/large-previews/067/puppy-1548573.jpg"),
                productName = "샘플스토어",
                productPrice = "HAIRY V NECK CARDIGAN LAVENDER CHAIRY V NECK CARDIGAN LAVENDER C",
                onNotInterested = ::onPrimaryClick,
                onReport = ::onSecondaryClick,
                onDismiss = ::onDismissRequest
            )
        }
    }

    private fun onPrimaryClick() {

    }

    private fun onSecondaryClick() {

    }

    private fun onDismissRequest() {

    }
}
