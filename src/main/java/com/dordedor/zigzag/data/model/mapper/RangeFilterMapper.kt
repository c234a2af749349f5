package com.dordedor.zigzag.data.model.mapper

import android.content.Context

/**
 * Registered in the mapper module with one dependency from the graph; nothing else names it yet.
 */
class RangeFilterMapper(private val context: Context)
