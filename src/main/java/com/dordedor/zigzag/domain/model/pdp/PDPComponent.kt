/*
 * A common parcelable component tagged with its PDP component type.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.model.CommonComponent

interface PDPComponent : CommonComponent {
    val type: PDPComponentType
}
