/*
 * Declares goods-list display settings as delegated properties backed by the default
 * SharedPreferences through BasePreference.
 */
package com.dordedor.zigzag.preference.blocking

import android.content.Context

class GoodsPreference(context: Context) : BasePreference(context) {

    var goodsColumnCount by intDelegator(1)
    var isGoodsGifStopped by booleanDelegator(false)
    var goodsAspectRatio by floatDelegator(1.2f)
    var isDirectSavedFolderPopup by booleanDelegator(false)
}
