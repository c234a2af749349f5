/*
 * Shares a product through a Kakao custom template. Each share fetches two images in parallel, the
 * product image and the shop logo, and each falls back to a bundled asset copied to app storage.
 * Once both are ready, the template's placeholder arguments are filled and passed to
 * KakaoLinkSender. setMessage must be called before shareGoods, because the message is only read
 * when the arguments are built. The goods info, message and subscription are instance state shared
 * by the whole chain, so one sender handles one share at a time.
 */
package com.dordedor.zigzag.util

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.domain.model.ShareLink
import com.dordedor.zigzag.extension.copyToFile
import com.kakao.sdk.share.model.ImageInfo
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.parcelize.Parcelize

class KakaoLinkGoodsSender {

    /**
     * This is kept so that buildTemplateArgs can read the name and deep link; each shareGoods call
     * replaces it.
     */
    private var goodsInfo: GoodsInfo? = null
    /**
     * When this is null, the message placeholder is left out of the template arguments entirely.
     */
    private var message: String? = null
    private var subscription: Disposable? = null

    fun setMessage(message: String?): KakaoLinkGoodsSender {
        this.message = message
        return this
    }

    fun shareGoods(activity: Activity, goodsInfo: GoodsInfo, shop: ShareLink.ShareShop?) {
        this.goodsInfo = goodsInfo

        // Disposing the previous chain stops an earlier, still pending share from sending after a
        // newer one starts.
        subscription?.dispose()
        // zip emits only after both image Singles succeed. If either fails, no link is sent.
        subscription = Single.zip(
            createImageSingle(activity, this.goodsInfo?.imageUrl, DEFAULT_GOODS_IMAGE_NAME),
            createImageSingle(activity, shop?.imageUrl, DEFAULT_SHOP_LOGO_NAME),
        ) { goodImageInfo, shopImageInfo ->
            buildTemplateArgs(goodImageInfo, shopImageInfo, shop)
        }.subscribeOn(
            Schedulers.io()
        ).subscribe { templateArgs ->
            KakaoLinkSender.sendKakaoLink(activity, KakaoLinkType.CustomType(goodsTemplateId, templateArgs))
        }
    }

    private fun createImageSingle(context: Context, imageUrl: String?, defaultAssetName: String): Single<ImageInfo> {
        return Single.create { emitter ->
            val file = getOrCopyAssetImage(context, defaultAssetName) ?: kotlin.run {
                // If there is no fallback asset, the image Single fails, and so the whole share is
                // dropped.
                emitter.onError(Throwable())
                return@create
            }
            // A non-null callback result supplies its original ImageInfo; a null result fails the
            // Single.
            KakaoLinkSender.uploadImageOrDefault(imageUrl, false, file, {
                if (it != null) {
                    emitter.onSuccess(it.original)
                } else {
                    emitter.onError(Throwable())
                }
            })
        }
    }

    private fun buildTemplateArgs(
        goodsImageInfo: ImageInfo,
        shopImageInfo: ImageInfo,
        shop: ShareLink.ShareShop?,
    ): Map<String, String> {
        return hashMapOf<String, String>().apply {
            put("\${goods_image_url}", goodsImageInfo.l())
            put("\${goods_image_width}", goodsImageInfo.m().toString())
            put("\${goods_image_height}", goodsImageInfo.j().toString())
            // A missing goods name or missing shop fields become empty strings, so every key
            // except the message is always present.
            put("\${goods_name}", goodsInfo?.goodsName.orEmpty())
            put("\${shop_image_url}", shopImageInfo.l())
            put("\${shop_id}", shop?.id.orEmpty())
            put("\${shop_name}", shop?.name.orEmpty())
            // The product URL is URL-encoded before it is placed into the deep link argument.
            put("\${deep_link_url}", TextFormatValidator.urlEncode(goodsInfo?.goodsUrl))
            message?.let { put("\${message}", it) }
        }
    }

    // Copies the bundled asset into the app's image directory unless a non-empty copy is already there.
    private fun getOrCopyAssetImage(context: Context, fileName: String): File? {
        val cacheDir = imageCacheDir(context)
        val cachedFile = File(cacheDir, fileName)
        // A zero-length file counts as missing, so an earlier copy that wrote nothing is redone.
        if (cachedFile.exists() && cachedFile.length() > 0) {
            return cachedFile
        }
        runCatching {
            // Assets are read from the images/ folder under the same file name used for the cached
            // copy.
            context.assets.open("images/$fileName").use { it.copyToFile(cachedFile) }
            return cachedFile
        }.handleFailure()
        return null
    }

    private fun imageCacheDir(context: Context): File {
        // getDir creates this private directory if it does not exist yet.
        return context.getDir("images", Context.MODE_PRIVATE)
    }

    /**
     * GoodsInfo is Parcelable so it can travel in a Bundle; this class reads only its name, URL
     * and image URL.
     */
    @Parcelize
    data class GoodsInfo(
        val goodsName: String,
        val goodsUrl: String,
        val imageUrl: String,
        val shopId: String,
        val managedCategoryList: List<UxCatalogProductCategory>?,
    ) : Parcelable

    companion object {
        private const val shopTemplateId: Long = 100297L
        private const val goodsTemplateId: Long = 100355L

        private const val DEFAULT_GOODS_IMAGE_NAME = "kakao_link_goods_default.png"
        private const val DEFAULT_SHOP_LOGO_NAME = "kakao_link_shop_logo_default.png"
    }
}
