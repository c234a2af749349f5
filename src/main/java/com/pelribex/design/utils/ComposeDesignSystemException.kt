/*
 * Creates Compose design system exceptions only through the companion factories, because the
 * constructor is private; createUnmodifiable fixes the message, while create takes the caller's
 * text.
 */
package com.pelribex.design.utils

/**
 * ComposeDesignSystemException.kt
 * Compose 디자인 시스템 관련 예외.
 */
class ComposeDesignSystemException private constructor(message: String) : Exception(message) {
    companion object {
        fun createUnmodifiable(): ComposeDesignSystemException = ComposeDesignSystemException("수정이 불가능 합니다.")
        fun create(message: String): ComposeDesignSystemException = ComposeDesignSystemException(message)
    }
}
