// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// tells apart definitions of one type.
package co.ab180.dependencies.org.koin.core.qualifier

interface Qualifier
