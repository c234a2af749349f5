package com.dordedor.zigzag.data.graphql

import androidx.annotation.StringRes
import kotlin.jvm.internal.DefaultConstructorMarker
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.pelribex.network.core.graphql.GraphFragment

/**
 * The text is resolved when the object is built, so the resource provider must be ready first.
 */
abstract class GraphResFragment(@StringRes resId: Int, formatArgs: Array<Any>) :
    GraphFragment(ResourceUtils.getResourceProvider().getString(resId, *formatArgs)) {

    constructor(@StringRes resId: Int) : this(resId, emptyArray())

    /**
     * The form Java subclasses call, super(resId, null, 2, null): bit 2 of mask leaves formatArgs
     * empty, as the compiled default of the Kotlin parameter does.
     */
    constructor(@StringRes resId: Int, formatArgs: Array<Any>?, mask: Int, marker: DefaultConstructorMarker?) :
        this(resId, if (mask and 2 != 0 || formatArgs == null) emptyArray() else formatArgs)
}
