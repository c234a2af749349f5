package com.dordedor.zigzag.data.graphql

import androidx.annotation.StringRes
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.pelribex.network.core.graphql.GraphFragment

/**
 * The text is resolved when the object is built, so the resource provider must be ready first.
 */
abstract class GraphResFragment(@StringRes resId: Int, formatArgs: Array<Any> = emptyArray()) :
    GraphFragment(ResourceUtils.getResourceProvider().getString(resId, *formatArgs))
