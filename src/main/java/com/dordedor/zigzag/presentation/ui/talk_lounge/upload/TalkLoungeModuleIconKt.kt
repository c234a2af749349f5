/*
 * Maps each talk lounge module type to the drawable resource id of its icon; rewarded questions
 * get a transparent drawable, so they show no visible icon.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import androidx.annotation.DrawableRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType

@DrawableRes
fun TalkLoungeModuleType.getIconRes(): Int {
    // There is no else branch, so a new module type must get a case here or the code will not
    // compile.
    return when (this) {
        TalkLoungeModuleType.POLL ->
            R.drawable.icon_vote_regular_32

        TalkLoungeModuleType.IMAGE ->
            R.drawable.icon_image_regular_32

        TalkLoungeModuleType.PICK_ONE ->
            R.drawable.icon_choose_regular_32

        TalkLoungeModuleType.PRODUCT ->
            R.drawable.icon_top_regular_32

        TalkLoungeModuleType.REWARDED_QUESTION ->
            R.drawable.transparent
    }
}
