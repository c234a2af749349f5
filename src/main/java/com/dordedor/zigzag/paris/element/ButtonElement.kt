package com.dordedor.zigzag.paris.element

import android.os.Parcelable
import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.Element
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize

/**
 * @param text 텍스트 포맷
 * @param image 이미지 포맷
 * @param icon 아이콘 포맷
 * @param landingUrl 클릭 시 이동할 랜딩 URL
 * @param type 버튼 타입
 * @param log 로그
 */
@Parcelize
data class ButtonElement(
    val text: TextElement?,
    val image: ImageFoundation? = null,
    val icon: IconElement? = null,
    val landingUrl: String? = null,
    val backgroundColor: ColorFoundation? = null,
    val type: String? = null,
    val log: String? = null,
    val ubl: UxUbl? = null,
) : Element, Parcelable {

    /**
     * The common UX format carries no icon, type or log.
     */
    constructor(uxCommonButton: UxCommonButton) : this(
        text = uxCommonButton.text?.let { TextElement(it) },
        image = uxCommonButton.image?.let { ImageFoundation(it.url.normal, it.webpUrl?.normal) },
        landingUrl = uxCommonButton.landingUrl,
        backgroundColor = uxCommonButton.backgroundColor?.let { ColorFoundation(it) },
        ubl = uxCommonButton.ubl,
    )
}
