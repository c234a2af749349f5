/*
 * Renders a padded carousel section, with a preview of its loading state. Vertical padding comes
 * from the optional space. While loading, a skeleton takes the section's place. With no section
 * the Column stays empty, and otherwise the section and the three callbacks go to PelsaRio.
 */
package pelsario

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dordedor.zigzag.component.presentation.view.beta_tester.PelsaRio
import com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel.ui.ImageAndTitleDescCarouselSkeleton as PelsaRioCarouselSkeleton
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.paris.element.ButtonElement

import app.ui.CarouselItem2
import app.ui.CarouselSection

import preview.PreviewDevice

/**
 * Preview only: it passes isLoading, so the skeleton is all it shows.
 */
@PreviewDevice(showBackground = true)
@Composable
fun PelsaRioCarouselInIsLoadingPreview() {
    PelsaRioContainer(
        modifier = Modifier.wrapContentSize(),
        isLoading = true,
    )
}

@Composable
fun PelsaRioContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    section: CarouselSection? = null,
    space: DDPSpace? = null,
    onButtonElementClick: (ButtonElement) -> Unit = {},
    onPageChanged: (index: Int, carouselItem: CarouselItem2) -> Unit = { _, _ -> },
    onSelectionChanged: (index: Int, carouselItem: CarouselItem2) -> Unit = { _, _ -> },
) {
    // A null space gives zero padding, and a space with top 8 gives 8.dp.
    Column(
        modifier = modifier.padding(
            top = (space?.top ?: 0).dp,
            bottom = (space?.bottom ?: 0).dp,
        )
    ) {
        // Loading is checked before the section, so a section passed during loading is ignored.
        // Column is inline, so return leaves PelsaRioContainer.
        if (isLoading) {
            PelsaRioCarouselSkeleton(modifier)
            return
        }

        // A null section after loading leaves only the padded Column.
        if (section == null) {
            return
        }
        PelsaRio(
            modifier = modifier,
            item = section,
            onButtonClick = onButtonElementClick,
            onItemClick = onSelectionChanged,
            onItemLongClick = onPageChanged,
        )
    }
}
