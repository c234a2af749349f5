package urlprovider

/**
 * An image model that gives the url to load for the size Glide asks for, so one model can serve a
 * thumbnail or a full image from different urls.
 */
interface UrlProvider {
    fun getUrl(width: Int, height: Int): String
}
