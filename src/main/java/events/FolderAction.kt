package events

import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.presentation.model.FolderUiModels

// 보관함 폴더 변경 액션
sealed interface FolderAction {
    // 폴더 추가
    data class AddFolder(val savedProductFolder: SavedProductFolder) : FolderAction

    /**
     * Carries no data, so one shared instance stands for clearing the whole folder list.
     */
    object ClearFolders : FolderAction

    // 폴더 순서 변경
    data class MoveFolder(val oldPos: Int, val newPos: Int) : FolderAction

    // 변경된 폴더 이름으로 업데이트
    data class RenameFolder(val oldName: String, val newName: String) : FolderAction

    // 보관함 폴더 목록에서 삭제
    data class RemoveFolder(val folderId: String?, val folderName: String) : FolderAction

    // 특정 폴더 선택
    data class SelectFolder(val selectableFolderUIModel: FolderUiModels.SelectableFolderUiModel) : FolderAction
}
