// Stand-in for a class of the Airbridge SDK that the tree lacks (the holder of the running instance that
// Airbridge.airbridgeInterface gives, and that instance's name; the SDK, io.airbridge:sdk-android, is not
// served). The stand-in Airbridge runs one instance, named "default".
package co.ab180.airbridge.internal

class AirbridgeInterfaceHolder {
    @get:JvmName("getInstance\$airbridge_release")
    val instance: AirbridgeInstanceInfo = AirbridgeInstanceInfo("default")
}

class AirbridgeInstanceInfo(val name: String)
