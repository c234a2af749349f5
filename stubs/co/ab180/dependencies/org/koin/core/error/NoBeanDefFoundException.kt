// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// thrown when no loaded definition gives the asked type.
package co.ab180.dependencies.org.koin.core.error

class NoBeanDefFoundException(msg: String) : Exception(msg)
