package com.pelribex.design.utils

import com.pelribex.design.FeatureFlags

/**
 * ExceptionRethrower.kt
 */

fun throwIfDebugEnabled(exception: Exception) {
  // Outside debug builds the exception is dropped and the caller carries on.
  if (FeatureFlags.Common.isDebugEnabled()) {
    val ex = exception
    throw ex
  }
}
