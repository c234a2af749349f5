/*
 * Supplies one string, read through its value property.
 */
package app.value

interface ValueProvider {

    val value: String
}

