/*
 * Sends each web log string to IxmeRio.logInternal, tagged as the web type.
 */
package cloud.ixmerio.sdk

internal object WebLogCallback : Function1<String, Unit> {
    override fun invoke(it: String) {
        IxmeRio.logInternal("IxmeRioLogType.WEB", it)
    }
}
