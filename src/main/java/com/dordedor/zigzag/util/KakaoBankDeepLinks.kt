/*
 * Holds KakaoBank URL constants and checks whether any installed activity can handle a given URL
 * through an ACTION_VIEW intent.
 */
package com.dordedor.zigzag.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object KakaoBankDeepLinks {

    const val kakaoBankScheme = "kakaobank://"

    const val newsUrl = "kakaobank://news"

    // url 을 처리할 수 있는 앱이 있는지 여부
    fun canResolveUrl(packageManager: PackageManager, url: String): Boolean =
        Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }.resolveActivity(packageManager) != null
}
