package com.dordedor.zigzag.service

import com.dordedor.zigzag.local.preference.UserMetadataPreference

/**
 * The tags this device keeps for the user's saved goods.
 */
class MyGoodsTagService(private val preference: UserMetadataPreference) {

    /** The tag names in the form the user metadata upload takes ("tl"). */
    val dataForUserData: List<String>
        get() = preference.myGoodsTagList
}
