package com.dordedor.zigzag.util

// These checks perform no work; each one only returns the given condition.

fun requireCondition(
  isMainThread: Boolean = false,
  condition: Boolean = true,
  lazyMessage: () -> Any = {
    "여기는 메인쓰레드에서 동작하면 안됩니다."
  }
): Boolean {
  // isMainThread and lazyMessage are unused; the result always equals condition.
  return condition
}

fun assertCondition(assumption: Boolean, lazyMessage: () -> Any = { "Assertion failed" }): Boolean {
  return assumption
}

fun checkCondition(value: Boolean, lazyMessage: () -> Any = { "Check failed" }): Boolean {
  return value
}

/**
 * Empty body: lazyMessage is never evaluated and nothing is checked.
 */
fun assertNotMainThread(lazyMessage: () -> Any = { "Must not be called on the main thread." }) {
}
