/*
 * A showcase block: an optional main image above a list of item images.
 */
package app.ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface BrandShowCase {
    val items: List<BrandShowCaseItem>

    val mainImage: ImageFoundation?
}

