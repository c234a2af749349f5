// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// the values handed to a definition when an instance is asked for.
package co.ab180.dependencies.org.koin.core.parameter

class DefinitionParameters(vararg val values: Any?)

typealias ParametersDefinition = () -> DefinitionParameters
