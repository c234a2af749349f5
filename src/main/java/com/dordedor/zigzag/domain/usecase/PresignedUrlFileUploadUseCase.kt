/*
 * Uploads files through presigned URLs. It requests one URL entry per file extension, uploads each
 * file to its entry in order, and returns each entry's cfUrl in that order.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.domain.repository.UploadRepository
import java.io.File

class PresignedUrlFileUploadUseCase(
    private val repository: EPickRepository,
    private val fileUploadRepository: UploadRepository
) : BaseUseCase() {
    suspend operator fun invoke(fileList: List<File>): List<String> {
        val extensionList = fileList.map {
            val name = it.name
            // Text after the last dot: "a.b.png" gives "png"; no dot, or only a leading dot, uses jpg.
            val dot = name.lastIndexOf(".")
            if (dot > 0) name.substring(dot + 1) else DefaultExtension
        }
        return buildList {
            val urlInfoList = repository.getEPickPresignedImageUrlList(extensionList)
            // Entries are matched to files by index, so they must come back in request order.
            urlInfoList.forEachIndexed { index, it ->
                fileUploadRepository.uploadToPresignedUrl(it.presignedUrl, fileList[index], null)
                add(it.cfUrl)
            }
        }
    }

    companion object {
        private const val DefaultExtension = "jpg"
    }
}
