/*
 * Creates design system exceptions only through the companion factories, since the constructor is
 * private; each call builds a new instance, carrying either a fixed message for one kind of misuse
 * or the caller's own text.
 */
package com.pelribex.design.utils

/**
 * DesignSystemException.kt
 * 디자인 시스템 관련 예외.
 */
class DesignSystemException private constructor(message: String) : Exception(message) {
    companion object {
        fun createUnmodifiable(): DesignSystemException = DesignSystemException("수정이 불가능 합니다.")
        fun create(message: String): DesignSystemException = DesignSystemException(message)
        /**
         * Several factories and both properties below return an exception with the shared default
         * message; the property getters build a fresh one on every read instead of caching a
         * single instance.
         */
        fun create(): DesignSystemException = DesignSystemException(DEFAULT_MESSAGE)
        fun defaultException(): DesignSystemException = DesignSystemException(DEFAULT_MESSAGE)
        fun createDefault(): DesignSystemException = DesignSystemException(DEFAULT_MESSAGE)
        fun createException(): DesignSystemException = DesignSystemException(DEFAULT_MESSAGE)
        fun defaults(): DesignSystemException = DesignSystemException(DEFAULT_MESSAGE)
        val default: DesignSystemException get() = DesignSystemException(DEFAULT_MESSAGE)
        val defaultException: DesignSystemException get() = DesignSystemException(DEFAULT_MESSAGE)
        fun invalid(): DesignSystemException = DesignSystemException("Invalid value for this component.")
        fun notSupported(): DesignSystemException = DesignSystemException("Not supported by this component.")
        fun unsupportedAttribute(): DesignSystemException = DesignSystemException("Attribute not supported by this component.")
        fun parentNotFound(): DesignSystemException = DesignSystemException("No suitable parent view found.")
        /**
         * JvmStatic lets Java callers call this factory on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun missingDefaultColor(): DesignSystemException = DesignSystemException("No default color set.")

        private const val DEFAULT_MESSAGE = "Not allowed by the design system."
    }
}
