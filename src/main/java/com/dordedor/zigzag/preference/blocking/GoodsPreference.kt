package com.dordedor.zigzag.preference.blocking

import android.content.Context

class GoodsPreference(context: Context) : BasePreference(context) {

    var goodsColumnCount by intPreference(1)
    var isGoodsGifStopped by booleanPreference(false)
    /**
     * Each default applies only while its key is absent.
     */
    var goodsAspectRatio by floatPreference(1.2f)
    var isDirectSavedFolderPopup by booleanPreference(false)
}
