/*
 * Uploads talk lounge files. It derives one extension per file, gets presigned URL entries for
 * those extensions from the repository, uploads each file to its entry's presignedUrl in turn, and
 * returns the entries' cfUrl values in order.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.repository.TalkLoungeRepository
import com.dordedor.zigzag.domain.repository.UploadRepository
import java.io.File

@StabilityInferred(parameters = 1)
class TalkLoungePresignedUrlFileUploadUseCase(
    private val repository: TalkLoungeRepository,
    private val fileUploadRepository: UploadRepository,
) : BaseUseCase() {

    companion object {
        private const val DEFAULT_EXTENSION = "jpg"
    }

    suspend operator fun invoke(
        fileList: List<File>,
    ): List<String> {
        val extensionList = mutableListOf<String>()
        for (file in fileList) {
            val fileName = file.name
            val extentionIndex = fileName.lastIndexOf(".")
            // Extension is the text after the last dot: "a.b.png" gives "png"; no dot, or only a
            // leading dot, gives "jpg".
            val extention = if (extentionIndex > 0) fileName.substring(extentionIndex + 1) else DEFAULT_EXTENSION
            extensionList.add(extention)
        }

        val presignedUrlList = repository.getTalkLoungePresignedImageUrlList(extensionList)
        val fileUrlList = mutableListOf<String>()
        // Entries are matched to files by index, so the repository must return them in
        // extensionList's order. If an upload throws, later files are skipped and no URLs are
        // returned.
        presignedUrlList.forEachIndexed { index, urlInfo ->
            fileUploadRepository.uploadToPresignedUrl(
                urlInfo.presignedUrl,
                fileList[index],
                null,
            )
            fileUrlList.add(urlInfo.cfUrl)
        }

        return fileUrlList
    }
}
