/*
 * Uses reflection to list every declared field of ZigzagColors2 that holds a Long, paired with the
 * field's name.
 */
package com.pelribex.design.utils

import com.pelribex.design.theme.zigzag.ZigzagColors2

fun collectZigzagColors(): List<Pair<String, Long>> {
  return ZigzagColors2::class.java.declaredFields.mapNotNull { field ->
    field.isAccessible = true
    (field.get(ZigzagColors2.INSTANCE) as? Long)?.let { value ->
      field.name to value
    }
  }
}
