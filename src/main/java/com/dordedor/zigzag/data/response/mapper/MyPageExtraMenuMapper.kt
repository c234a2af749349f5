/*
 * Clears the new flag on extra My Page menus whose url the user has already entered, using the
 * entered-link set kept in the preference store.
 */
package com.dordedor.zigzag.data.response.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo
import kotlinx.coroutines.flow.first

@StabilityInferred(parameters = 0)
class MyPageExtraMenuMapper constructor(
    private val prefDataStore: AppPreferenceStore
) {
    // A menu stays marked as new only while its url has not been entered yet.
    suspend fun markNewMenus(info: ExtraMenuInfo): ExtraMenuInfo {
        // first() reads the set's current value once. A null set counts as empty, so every menu
        // then keeps its own isNew.
        val enteredLinkSet = prefDataStore.myPageEnteredNewLinkSet.first().orEmpty()
        return info.copy(
            items = info.items.map { item ->
                item.copy(
                    isNew = item.isNew && enteredLinkSet.contains(item.url).not()
                )
            }
        )
    }
}
