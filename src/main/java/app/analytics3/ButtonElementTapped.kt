/*
 * Pairs a tapped ButtonElement with an optional object index and LogIndex, both null by default.
 */
package app.analytics3

import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.ButtonElement

data class ButtonElementTapped(
    val button: ButtonElement,
    val objectIdx: Int? = null,
    val logIndex: LogIndex? = null,
)
