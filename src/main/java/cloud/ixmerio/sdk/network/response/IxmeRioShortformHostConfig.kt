package cloud.ixmerio.sdk.network.response

/**
 * The shortform section of the host config. Only its presence is checked.
 */
class IxmeRioShortformHostConfig
