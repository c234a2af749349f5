package carousel

import app.ui.CarouselItem
import com.dordedor.zigzag.paris.element.ContentHeaderElement

/**
 * A carousel module's model: its content header and the items shown below it.
 */
interface CarouselUiModel {
    val header: ContentHeaderElement
    val itemList: List<CarouselItem>
}
