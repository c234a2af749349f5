/*
 * Describes a search-form section header. Only the title is required, and the subtitle, button
 * icon and button default to null, so callers may pass just the title.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class UxSearchFormContentHeader(
    val title: TextElement,
    val subTitle: TextElement? = null,
    val buttonLeftIcon: ImageFoundation? = null,
    val button: ButtonElement? = null
) : UxItem
