/*
 * Builds a picture for sharing to Instagram and hands it over through a send intent. share
 * launches a coroutine that fetches the content image and a logo, then renders them together with
 * InstagramImageGenerator. It writes the result as a 640 by 640 JPEG to the external cache and
 * copies the landing URL to the clipboard. Finally it starts Instagram with a content URI. Any
 * exception along the way reports false to the callback and shows a toast chosen by the error
 * type.
 */
package com.dordedor.zigzag.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import app.ui.util.tintWithColorRes
import app.ui.util.toBitmap
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.util.ResourceUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.getString
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object InstagramHelper {
    /**
     * Used by getUriForFile, so it must match a FileProvider authority registered for the app, or
     * the call fails.
     */
    private const val FILE_PROVIDER_AUTHORITY = "com.dordedor.zigzag.fileprovider"
    /**
     * Fixed name, so each saveImage call overwrites the same cache file.
     */
    private const val SHARE_FILE_NAME = "share_instagram_share.jpg"

    /**
     * Width and height are both forced to this value, so a 1280 by 720 source is stretched to 640
     * by 640, not cropped.
     */
    private const val IMAGE_SIZE = 640
    private const val JPEG_QUALITY = 80

    private const val INSTAGRAM_PACKAGE = "com.instagram.android"

    private const val JPEG_MIME_TYPE = "image/jpeg"

    // 클립보드에 등록할 라벨명
    private const val CLIP_LABEL = "zigzag"

    /**
     * 클립보드에 text 복사 수행
     */
    private fun copyToClipboard(context: Context, text: String) {
        val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIP_LABEL, text)
        clipBoard.setPrimaryClip(clip)
        SingleToast.showToastResId(R.string.copied_to_clipboard_url)
    }

    /**
     * 이미지 URL에서 Bitmap을 가져온다.
     */
    suspend fun fetchBitmap(
        imageUrl: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) = withContext(dispatcher) {
        downloadBitmap(imageUrl)
    }

    /**
     * 브랜드 로고를 가져온다. 로고 URL이 없으면 기본 지그재그 로고를 가져오고, 실패시 null을 반환한다.
     */
    suspend fun getLogoBitmap(
        context: Context,
        logoUrl: String?,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) = withContext(dispatcher) {
        // Any exception from either branch becomes null, so a share can still go ahead without a
        // logo.
        return@withContext runCatching {
            // Null or empty URL falls back to the bundled logo tinted white; if the drawable
            // lookup returns null, the result is also null.
            if (logoUrl.isNullOrEmpty()) {
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.image_logo_zigzag_basic,
                    null
                )?.apply {
                    tintWithColorRes(
                        context,
                        R.color.static_white
                    )
                }?.toBitmap()
            } else {
                // Runs inside the outer withContext, so the download stays on the same dispatcher.
                fetchBitmap(logoUrl, dispatcher = dispatcher)
            }
        }
            // 로고 이미지가 없는건 에러가 아니므로 null을 반환한다.
            .getOrNull()
    }

    /**
     * 이미지 압축
     */
    private fun compressBitmap(stream: OutputStream, bitmap: Bitmap) =
        stream.use {
            // use closes the file stream after compress returns or throws, so no handle is left
            // open.
            Bitmap.createScaledBitmap(bitmap, IMAGE_SIZE, IMAGE_SIZE, true)
                .compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
        }

    /**
     * 이미지 캐시 루트에 임시 파일 저장
     */
    suspend fun saveImage(
        context: Context,
        bitmap: Bitmap,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Uri = withContext(dispatcher) {
        val imageFile = File(context.externalCacheDir, SHARE_FILE_NAME)
        val outputStream = FileOutputStream(imageFile)
        compressBitmap(outputStream, bitmap)
        // Produces a content URI for the cached file, which Instagram can read only after the
        // grant in shareToInstagram.
        FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, imageFile)
    }

    /**
     * 에러 처리
     */
    private fun showError(e: Throwable) {
        val message = when (e) {
            is ActivityNotFoundException -> {
                // Raised by startActivity when no activity in the pinned Instagram package accepts
                // the intent.
                R.string.the_app_is_not_installed
            }

            else -> {
                if (e.isNetworkError) {
                    R.string.network_error
                } else {
                    R.string.server_error
                }
            }
        }
        SingleToast.showToast(ResourceUtils.getInstance().getString(message))
    }

    /**
     * 인스타그램에 이미지 공유하는 Intent 실행
     */
    private fun shareToInstagram(context: Context, uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            setPackage(INSTAGRAM_PACKAGE)
            // The flag on the intent and the explicit grant below both give Instagram read access
            // to the URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = JPEG_MIME_TYPE
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        context.grantUriPermission(
            INSTAGRAM_PACKAGE,
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        // Throws ActivityNotFoundException if Instagram is missing; share catches it and showError
        // maps it to the not-installed message.
        context.startActivity(shareIntent)
    }

    /**
     * 이미지 공유 수행
     *
     * @param context
     * @param shareData 공유 데이터
     * @param scope 코루틴 스코프
     * @param callback 콜백 (true: 성공, false: 오류)
     */
    fun share(
        context: Context,
        shareData: ShareData,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
        callback: ((isShared: Boolean) -> Unit)? = null,
    ) = scope.launch {
        // Steps run one after another on the scope's dispatcher; fetchBitmap, getLogoBitmap and
        // saveImage switch to IO internally.
        runCatching {
            // 1. 이미지를 각각 가져옴
            val contentBitmap = fetchBitmap(shareData.imageUrl)
            // Unlike the content image, a logo failure yields null here rather than aborting the
            // share.
            val logoBitmap = getLogoBitmap(context, shareData.logoUrl)

            // 2. 공유 이미지 생성
            val plusBitmap = InstagramImageGenerator.renderInstagramImage(
                context = context,
                photoBitmap = contentBitmap,
                logoBitmap = logoBitmap,
                subtitle = shareData.tag,
                title = shareData.description,
            )

            // 3. 이미지를 저장한다. 이때 uri는 content://로 시작함
            val imageUri = saveImage(context, plusBitmap)

            // 4. 랜딩 URL을 클립보드에 복사
            shareData.landingUrl?.apply { copyToClipboard(context, this) }

            // 5. 인스타그램 액티비티 실행
            shareToInstagram(context, imageUri)
        }.onSuccess {
            // True only means the share activity was started, not that anything was posted.
            callback?.invoke(true)
        }.onFailure { error ->
            callback?.invoke(false)
            // The callback fires before the toast, so the caller learns of the failure first.
            showError(error)
        }
    }

    /**
     * tag becomes the subtitle and description the title of the rendered image; a null landingUrl
     * skips the clipboard copy and its toast.
     */
    data class ShareData(
        val imageUrl: String,
        val logoUrl: String?,
        val tag: String?,
        val description: String?,
        val landingUrl: String?,
    )
}
