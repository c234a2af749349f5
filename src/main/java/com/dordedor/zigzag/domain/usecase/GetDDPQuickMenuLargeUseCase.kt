/*
 * Loads a quick menu from the repository and throws NoDataException when it is absent or has too
 * few items for its grid type. Otherwise it returns a copy cut down to exactly that many items.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPQuickMenu
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException

/**
 *
 * QuickMenu 메뉴를 가져옴
 *
 * - QUICK_MENU_GRID_2X3 타입일 때 items의 개수는 6개, 그 외에는 4개
 */
class GetDDPQuickMenuLargeUseCase(
    private val repository: DdpRepository,
) : BaseUseCase() {

    companion object {
        private const val smallGridItemCount = 4
        private const val largeGridItemCount = 6
    }

    private fun itemCountOf(type: DDPComponentType): Int {
        return when (type) {
            DDPComponentType.QUICK_MENU_GRID_2X3 -> largeGridItemCount
            else -> smallGridItemCount
        }
    }

    private fun isEnoughItems(count: Int, type: DDPComponentType): Boolean {
        return count >= itemCountOf(type)
    }

    suspend fun getQuickMenu(componentId: String): DDPQuickMenu {
        val menu = repository.fetchQuickMenu(componentId)

        // A menu with 5 items of type QUICK_MENU_GRID_2X3 needs 6, so it throws. The same 5 items
        // under any other type pass and are trimmed to 4.
        if (menu == null || !isEnoughItems(menu.itemList.size, menu.type)) {
            throw NoDataException()
        }

        val itemCount = itemCountOf(menu.type)

        return menu.copy(
            itemList = menu.itemList.take(itemCount),
        )
    }
}
