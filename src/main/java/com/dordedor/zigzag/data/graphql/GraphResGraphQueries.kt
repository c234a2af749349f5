package com.dordedor.zigzag.data.graphql

import androidx.annotation.StringRes
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.pelribex.network.core.graphql.GraphQueries

/**
 * The resource is read once, in the constructor; formatArgs fill any placeholders.
 */
abstract class GraphResGraphQueries(@StringRes resId: Int, formatArgs: Array<Any> = emptyArray()) :
    GraphQueries(ResourceUtils.getResourceProvider().getString(resId, *formatArgs))
