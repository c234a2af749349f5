package com.dordedor.zigzag.service

/**
 * Kotlin form of Identifiable.java: implementors override it with a property (`override val id`),
 * which a Java getter cannot take. Java callers still call getId().
 */
interface Identifiable {

    /**
     * Implementations must return a non-null id.
     */
    val id: String
}
