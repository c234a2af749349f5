package com.pelribex.design.utils

/**
 * DesignSystemException.kt
 * 디자인 시스템 관련 예외.
 */
class DesignSystemException private constructor(message: String) : Exception(message) {
    /**
     * The constructor is private, so instances come only from these factories.
     */
    companion object {
        fun createUnmodifiable(): DesignSystemException = DesignSystemException("수정이 불가능 합니다.")
        fun create(message: String): DesignSystemException = DesignSystemException(message)
    }
}
