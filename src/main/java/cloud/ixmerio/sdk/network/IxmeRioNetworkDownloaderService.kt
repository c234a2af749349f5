/*
 * Contract for downloading a URL into a file, optionally a given one.
 */
package cloud.ixmerio.sdk.network

import java.io.File

interface IxmeRioNetworkDownloaderService {
    suspend fun download(url:String, file: File? = null):File
}
