/*
 * Wraps Kakao SDK image and share calls and reduces each SDK callback to one result for the
 * caller's callback. Image handling first tries the given URI, retries with a default file when
 * that reports an ApiError, and goes straight to the default file when the URI is null or empty.
 * Sharing picks the custom or feed path from the sealed KakaoLinkType. When isKakaoLinkUnavailable
 * is true, that path builds a URL and opens it; otherwise it starts the intent from the SDK
 * result. Failures go to handleError, which toasts and logs according to the error type, unless
 * the caller passes showError as false.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.KakaoLinkType.CustomType
import com.dordedor.zigzag.util.KakaoLinkType.FeedType
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.AppsError
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.common.util.f_2
import com.kakao.sdk.share.c_2
import com.kakao.sdk.share.d_2
import com.kakao.sdk.share.model.ImageInfos
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import java.io.File

object KakaoLinkSender {
  /**
   * For each result the SDK delivers, exactly one onUploaded call follows: image infos on success,
   * null on failure, or whatever the default-file attempt delivers after an ApiError.
   */
  fun uploadImageOrDefault(imageUri: String?, showNativeDialog: Boolean, defaultImageFile: File, listener: ImageUploadCallback, showError: Boolean = true) {
    if (!imageUri.isNullOrEmpty()) {
      c_2.b().f(imageUri, showNativeDialog) { iUResult: ImageUploadResult?, error: Throwable? ->
        handleUploadFallbackResult(
          listener,
          showNativeDialog,
          defaultImageFile,
          showError,
          iUResult,
          error
        )
      }
    } else {
      uploadImage(showNativeDialog, defaultImageFile, listener)
    }
  }

  private fun uploadImage(showNativeDialog: Boolean, file: File, listener: ImageUploadCallback, showError: Boolean = true) {
    c_2.b().A(file, showNativeDialog) { iUResult, error ->
      handleImageUploadResult(listener, showError, iUResult, error)
    }
  }

  private fun handleImageUploadResult(listener: ImageUploadCallback, showError: Boolean, iUResult: ImageUploadResult?, error: Throwable?) {
    // A result whose d() is null counts as a failure, the same as a missing result.
    val imageInfo = iUResult?.d()
    if (imageInfo != null) {
      listener.onUploaded(imageInfo)
    } else {
      if (showError) {
        handleError(error)
      }
      listener.onUploaded(null)
    }
  }

  private fun handleUploadFallbackResult(listener: ImageUploadCallback, showNativeDialog: Boolean, defaultImageFile: File, showError: Boolean, iUResult: ImageUploadResult?, error: Throwable?) {
    // Only an ApiError leads to the default-file attempt. Any other error, or a null error with a
    // null result, ends with onUploaded(null). Unlike handleImageUploadResult, a non-null result
    // is passed on here even if d() is null.
    if (error == null && iUResult != null) {
      listener.onUploaded(iUResult.d())
    } else if (error is ApiError) {
      // Falls back to uploading the default image
      uploadImage(showNativeDialog, defaultImageFile, listener, showError)
    } else {
      if (showError) {
        handleError(error)
      }
      listener.onUploaded(null)
    }
  }

  /**
   * callback may be null; the outcome is then visible only through toasts and logs.
   */
  fun sendKakaoLink(context: Context, kakaoLinkType: KakaoLinkType, callback: SharingCallback? = null, showError: Boolean = true) {
    when(kakaoLinkType) {
      is CustomType -> {
        sendCustomLink(context, kakaoLinkType, callback, showError)
      }
      is FeedType -> {
        sendFeedLink(context, kakaoLinkType, callback, showError)
      }
    }
  }

  private fun sendCustomLink(context: Context, customType: CustomType, callback: SharingCallback? = null, showError: Boolean = true) {
    // When unavailable, the template id and args become a URL opened through openUri. Otherwise
    // the SDK result goes to handleCustomSharingResult.
    if (isKakaoLinkUnavailable(context)) {
      val sharerUrl = d_2.a().e(customType.templateId, customType.templateArgs)
      openUri(context, sharerUrl, callback, showError)
    } else {
      c_2.b().m(context, customType.templateId, customType.templateArgs) { sharingResult, error ->
        handleCustomSharingResult(context, callback, showError, sharingResult, error)
      }
    }
  }

  /**
   * Success requires both a non-null result and a non-null intent. The intent is started before
   * the callback hears true. In every other case the callback hears false, and a null error then
   * yields the generic server_error toast.
   */
  private fun handleCustomSharingResult(context: Context, callback: SharingCallback?, showError: Boolean, sharingResult: SharingResult?, error: Throwable?) {
    val success = if (sharingResult != null) {
      val intent = sharingResult.g()
      if (intent != null) {
        context.startActivity(intent)
        callback?.onResult(true)
        true
      } else {
        false
      }
    } else {
      false
    }

    if (!success) {
      if (showError) {
        handleError(error)
      }
      callback?.onResult(false)
    }
  }

  private fun sendFeedLink(context: Context, feedType: FeedType, callback: SharingCallback? = null, showError: Boolean = true) {
    if (isKakaoLinkUnavailable(context)) {
      // toFeedTemplate is evaluated on whichever branch runs, so its parsing rules apply to both
      // the URL path and the SDK path.
      val sharerUrl = d_2.a().h(feedType.toFeedTemplate())
      openUri(context, sharerUrl, callback, showError)
    } else {
      c_2.b().r(context, feedType.toFeedTemplate()) { sharingResult, error ->
        handleFeedSharingResult(context, callback, showError, sharingResult, error)
      }
    }
  }

  /**
   * Applies the same success rule as handleCustomSharingResult, so both share paths report to the
   * callback in the same way.
   */
  private fun handleFeedSharingResult(context: Context, callback: SharingCallback?, showError: Boolean, sharingResult: SharingResult?, error: Throwable?) {
    val success = if (sharingResult != null) {
      val intent = sharingResult.g()
      if (intent != null) {
        context.startActivity(intent)
        callback?.onResult(true)
        true
      } else {
        false
      }
    } else {
      false
    }

    if (!success) {
      if (showError) {
        handleError(error)
      }
      callback?.onResult(false)
    }
  }

  /**
   * Success here means only that the open call returned without throwing. Any Exception makes the
   * callback hear false, and handleError logs it to CrashLogger because it is not a KakaoSdkError.
   */
  private fun openUri(context: Context, url: Uri, callback: SharingCallback?, showError: Boolean) {
    try {
      f_2.b(context, url)
      callback?.onResult(true)
    } catch (error: Exception) {
      if (showError) {
        handleError(error)
      }
      callback?.onResult(false)
    }
  }

  /**
   * True sends both share methods down the URL path through openUri instead of the intent path.
   */
  private fun isKakaoLinkUnavailable(context: Context): Boolean {
    val systemValidation = c_2.b().d(context)
    return !systemValidation
  }

  /**
   * A null error shows only the generic toast and logs nothing. The four KakaoSdkError subclasses
   * each get a toast plus a log entry. Any other Throwable is logged only, with no toast.
   */
  fun handleError(error: Throwable?) {
    if (error == null) {
      SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
    }
    else if (error is KakaoSdkError) {
      when(error) {
        is ApiError -> {
          showApiError(error)
        }
        is ClientError -> {
          showClientError(error)
        }
        is AuthError -> {
          showAuthError(error)
        }
        is AppsError -> {
          showAppsError(error)
        }
      }
    }
    else {
      logThrowable(error)
    }
  }

  private fun logThrowable(error: Throwable) {
    // A null message is logged as an empty string.
    CrashLogger.logError(error.message ?: "", error)
  }

  private fun showApiError(error: ApiError) {
    val raw = error.j().c()
    // A negative value picks the Kakao-side message; zero or positive falls back to server_error.
    if (raw < 0) {
      SingleToast.showToastResId(R.string.kakao_share_error_kakao_side, Toast.LENGTH_SHORT)
    }
    else {
      SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
    }
    CrashLogger.logError(error.b(), error)
  }

  private fun showClientError(error: ClientError) {
    // Only the IllegalState cause maps to network_error; every other cause shows server_error.
    if (error.i() == ClientErrorCause.IllegalState) {
      SingleToast.showToastResId(R.string.network_error, Toast.LENGTH_SHORT)
    }
    else {
      SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
    }
    CrashLogger.logError(error.b(), error)
  }

  private fun showAuthError(error: AuthError) {
    SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
    CrashLogger.logError(error.b(), error)
  }

  private fun showAppsError(error: AppsError) {
    val msg = error.k().g()
    // The message text carried by the error is shown as-is when non-empty, otherwise the generic
    // server_error resource is used.
    if (msg.isNotEmpty()) {
      SingleToast.showToast(msg, Toast.LENGTH_SHORT)
    }
    else {
      SingleToast.showToastResId(R.string.server_error, Toast.LENGTH_SHORT)
    }
    CrashLogger.logError(error.b(), error)
  }

  /**
   * Declared as a fun interface so callers can pass a lambda. It receives null whenever no image
   * infos were obtained.
   */
  fun interface ImageUploadCallback {
    fun onUploaded(imageInfos: ImageInfos?)
  }

  /**
   * Receives true after an intent is started or a URL opens without throwing, and false otherwise.
   */
  fun interface SharingCallback {
    fun onResult(success: Boolean)
  }
}
