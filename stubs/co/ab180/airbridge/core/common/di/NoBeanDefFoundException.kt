// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.di.
// NoBeanDefFoundException; the SDK is not served): thrown when the container has no definition for a
// type.
package co.ab180.airbridge.core.common.di

class NoBeanDefFoundException(message: String) : RuntimeException(message)
