package x9

interface WebViewStatusLogRepository {

    /** Sends the load status of a web view page (the scene that shows it, its url, the status code). */
    suspend fun sendWebViewStatusLog(sceneName: String, url: String, statusCode: String)
}
