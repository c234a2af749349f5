package com.pelribex.design.utils

import com.pelribex.design.FeatureFlags

/**
 * ExceptionRethrower.kt
 */

fun throwIfDebugEnabled(exception: Exception) {
  // Outside debug builds the exception is dropped and the caller carries on.
  if (FeatureFlags.INSTANCE.flag) {
    val ex = exception
    throw ex
  }
}

/**
 * The design components report a misuse through this object: the exception is thrown only while
 * the debug flag is on, otherwise it is dropped.
 */
object ExceptionRethrower {
  fun throwIfDebugEnabled(exception: Exception) {
    com.pelribex.design.utils.throwIfDebugEnabled(exception)
  }

  fun rethrow(exception: Exception) {
    com.pelribex.design.utils.throwIfDebugEnabled(exception)
  }
}
