package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.UxQuaneTec
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxQuaneTecResponse(
    override val type: UxItemType,
    val titleFirst: UxCommonText? = null,
    val titleSecond: UxCommonText? = null,
    val subtitle: UxCommonText? = null,
    val quaneTecImage: UxCommonImage? = null,
    val landingUrl: String? = null,
    val badgeTypes: List<String>? = null,
    val useDim: Boolean = false,
    val useMoreButton: Boolean = false,
    val ubl: UxUbl? = null
) : UxComponentResponse {
    /**
     * Forwards to the default position getter declared in UxComponentResponse.
     */
    override val position: Int?
        get() = super.position

    fun toDomain(): UxQuaneTec? {
        // Both titleFirst and quaneTecImage are required; if either is missing the whole
        // banner is dropped as null instead of built incomplete.
        if (titleFirst == null || quaneTecImage == null) return null

        // A null landingUrl becomes an empty string, so the domain model never receives null
        // there, while badgeTypes and ubl stay nullable.
        return UxQuaneTec(
            titleFirst = titleFirst,
            titleSecond = titleSecond,
            subtitle = subtitle,
            image = quaneTecImage,
            landingUrl = landingUrl ?: "",
            badgeTypes = badgeTypes,
            dimmed = useDim,
            showMoreButton = useMoreButton,
            ubl = ubl
        )
    }
}
