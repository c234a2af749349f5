// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.di.
// DebrisDslMarker; the SDK, io.airbridge:sdk-android, is not served): the DSL marker of the SDK's
// small dependency container.
package co.ab180.airbridge.core.common.di

@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class DebrisDslMarker
