/*
 * Bundles a text-link row's title, optional subtitle, button and click handler; buttonImageUrl is
 * null without a button image.
 */
package app.pdp.textlink

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

data class PDPTextLinkUIModel(
    val title: TextElement,
    val subTitle : TextElement?,
    val button: ButtonElement,
    val buttonClick: () -> Unit,
) {
    val buttonImageUrl get() = button.image?.url
}
