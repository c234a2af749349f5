/*
 * Tells apart beans of the same type; two qualifiers match when their value strings are equal.
 */
package co.ab180.airbridge.core.common.di

data class Qualifier(val value: String)
