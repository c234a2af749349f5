package com.dordedor.zigzag.service

import com.dordedor.zigzag.local.preference.UserMetadataPreference

/**
 * The shop tags this device keeps for the user (the copy ShopTagRepositoryImpl reads until the
 * migration is done).
 */
class ShopTagService(private val preference: UserMetadataPreference) {

    /** The tagged shops in the form the user metadata upload takes ("uts"). */
    val dataForUserData: List<Map<String, Any?>>
        get() = preference.taggedShopList
}
