/*
 * Downloads a URL into a file with a GET request. Any non-empty UTM values held in IxmeRioCommon
 * are appended as query parameters. The target is the caller's file or a file in the cache
 * directory, and the transfer runs on the IO dispatcher through downloadResult.
 */
package cloud.ixmerio.sdk.network

import android.content.Context
import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class IxmeRioNetworkDownloaderServiceImpl: IxmeRioNetworkDownloaderService {

    override suspend fun download(path: String, savedFile: File?): File {
        val request = Request.Builder()
            .url(Uri.parse(path).buildUpon().apply {
                if(!IxmeRioCommon.utmSource.isNullOrEmpty()) appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
                if(!IxmeRioCommon.utmMedium.isNullOrEmpty()) appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
                if(!IxmeRioCommon.utmCampaign.isNullOrEmpty()) appendQueryParameter("utm_campaign", IxmeRioCommon.utmCampaign.toString())
                if(!IxmeRioCommon.utmContent.isNullOrEmpty()) appendQueryParameter("utm_content", IxmeRioCommon.utmContent.toString())
            }.build().toString())
            .method("GET", null)
            .build()

        // atomicContext must already hold a Context; otherwise this cast throws.
        val context = IxmeRioCommon.atomicContext.get() as Context
        // Without a target file, save into the cache directory under the URL's last path segment
        val file = savedFile ?: cacheFile(IxmeRioCommon.getCacheDirectory(context), Uri.parse(path).lastPathSegment)

        return withContext(Dispatchers.IO) {
            request.downloadResult(file)
        }
    }

    private fun cacheFile(directory: File, name: String?): File {
        if (!name.isNullOrEmpty()) {
            val basePath = directory.canonicalFile.path
            val candidate = File(directory.absolutePath, name)
            // Canonical paths resolve segments such as "..", so a name that points outside the
            // cache directory fails this prefix check.
            if (candidate.canonicalFile.path.startsWith(basePath + File.separator)) return candidate
        }
        // Empty, missing or escaping names fall back to the current time in milliseconds as the
        // file name.
        return File(directory.absolutePath, System.currentTimeMillis().toString())
    }

}
