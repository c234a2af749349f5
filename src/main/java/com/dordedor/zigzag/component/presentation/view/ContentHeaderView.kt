/*
 * Exposes ZContentHeader with the standard view constructors, defaulting the style attribute to
 * z_contents_header when none is given.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R
import com.pelribex.design.z_components.header.content.ZContentHeader

class ContentHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.z_contents_header,
) : ZContentHeader(context, attrs, defStyleAttr)
