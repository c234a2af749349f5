package com.dordedor.zigzag.data.graphql

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads GraphQL query text kept in string resources.
 */
class QueryResources(private val context: Context) {

    fun getQuery(@StringRes resId: Int): String = context.getString(resId)
}
