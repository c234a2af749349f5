package resources

import com.dordedor.zigzag.R

/**
 * App resource ids used where the design library's DesignResources has no entry (the same layout
 * as DesignResources: nested objects per resource type).
 */
object AppResources {
    object Id {
        /**
         * View type of the "more" cell at the end of a product carousel.
         */
        const val productCarouselMore: Int = R.id.productCarouselMore
    }
}
