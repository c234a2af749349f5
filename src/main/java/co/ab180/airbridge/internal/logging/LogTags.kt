/*
 * Derives logging tags from AirbridgeInterface implementations. For example, a class named Foo
 * yields "Airbridge.Foo". findCallerTag walks the current stack and tags the first frame whose
 * class implements the interface, skipping classes that fail to load, and returns null if none
 * match.
 */
package co.ab180.airbridge.internal.logging

import co.ab180.airbridge.AirbridgeInterface

fun findCallerTag(): String? {
    for (element in Throwable().stackTrace) {
        try {
            val clazz = Class.forName(element.className)
            if (AirbridgeInterface::class.java.isAssignableFrom(clazz)) {
                return tagFor(clazz as Class<AirbridgeInterface>)
            }
        } catch (ignored: Throwable) {
        }
    }
    return null
}

fun <T : AirbridgeInterface> tagFor(clazz: Class<T>): String {
    if (clazz.name == AirbridgeInterface::class.java.name) {
        return "Airbridge"
    }
    return "Airbridge.${clazz.simpleName}"
}
