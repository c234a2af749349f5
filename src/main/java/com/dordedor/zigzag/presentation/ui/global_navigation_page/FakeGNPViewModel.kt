/*
 * Builds a fixed quick menu and GNPContentState in memory and exposes them through LiveData that
 * already holds a value once the object is constructed. Three department labels are expanded into
 * domain models first. Those models are then mapped to shortcut, grid-category and tab UI models
 * through the shared ux conversion extensions.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page

import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.model.GNPComponentType
import com.dordedor.zigzag.domain.model.GNPItem
import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.global_navigation_page.content.GNPContentState
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategoryItemUIModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategoryUIModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GridCategoryItem
import com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut.GnpShortcutUiModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu.GnpQuickMenuItemUiModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu.GnpQuickMenuUiModel
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import gnp.GnpTabUiModel
import gnp.department.DepartmentCategoryModel

class FakeGNPViewModel : GNPViewModel(
  repository = GlobalNavigationPageRepositoryImpl()
) {

  /**
   * Starts with one quick menu item whose trailing arguments are positional, so their meaning
   * follows GnpQuickMenuItemUiModel's parameter order.
   */
  override val topQuickMenu: MutableLiveData<GnpQuickMenuUiModel> = MutableLiveData(
    GnpQuickMenuUiModel(
      listOf(
        GnpQuickMenuItemUiModel(
          TextElement("테스트 메뉴"),
          ImageFoundation("https://example.com/image.jpg", null),
          "https://example.com",
          false,
          0,
          null
        )
      ),
      null
    )
  )

  /**
   * Filled eagerly during construction; createFakeContentState reads no instance property.
   */
  override val state: MutableLiveData<GNPContentState> = MutableLiveData(createFakeContentState())

  /**
   * Result: 3 tabs, each with 10 shortcuts and 10 sub-categories of 13 buttons.
   */
  private fun createFakeContentState(): GNPContentState {
    val categories = listOf("패션", "뷰티", "라이프")
      .map { label ->
        GlobalNavigationPage.GNPDepartmentCategory(
          buttonLabel = label,
          mainCategoryList = (0..9).map {
            GlobalNavigationPage.GNPMainCategory(
              name = UxCommonText("$label $it"),
              displayId = "${label}_category_${it}",
              ubl = null
            )
          },
          relatedItemList = (0..9).map {
            GNPItem.GNPGridCategory(
              id = "test_id_$it",
              type = GNPComponentType.GRID_CATEGORY,
              displayId = "${label}_category_${it}",
              title = UxCommonText("${label} 그리드 카테고리 $it"),
              icon = UxCommonImage(
                UxCommonImageUrl(
                  getSampleImageUrl(),
                  ""
                ),
                null
              ),
              landingUrl = "zigzag://${label}/grid_category/$it",
              itemList = (0..12).map {
                UxCommonButton(
                  UxCommonText("$label $it"),
                  null,
                  "zigzag://${label}/button/$it",
                  null,
                  null
                )
              },
              ubl = null
            )
          },
          ubl = null
        )
      }

    // itemIndex is the tab position 0..2.
    return GNPContentState(
      departmentCategories = categories.mapIndexed { index, category ->
        DepartmentCategoryModel(
          shortcuts = category.mainCategoryList.mapIndexed { index, category ->
            GnpShortcutUiModel(
              name = category.name.uxCommonTextToTextElement(),
              displayId = category.displayId,
              index = index,
              ubl = category.ubl
            )
          },
          subCategories = category.relatedItemList.mapIndexedNotNull { index, item ->
            item.toGridCategoryItem(tabIndex = index)
          },
          itemIndex = index
        )
      },
      tabs = categories.map { it.toTabClick() }
    )
  }

  private fun GlobalNavigationPage.GNPDepartmentCategory.toTabClick() = GnpTabUiModel(
    tabName = buttonLabel,
    ubl = ubl
  )

  private fun getSampleImageUrl(): String {
    return "https://images.freeimages.com/images/large-previews/067/puppy-1548573.jpg"
  }

  /**
   * Returns null for any GNPItem other than GNPGridCategory; each button keeps the parent's type,
   * id and displayId.
   */
  private fun GNPItem.toGridCategoryItem(tabIndex: Int): GridCategoryItem? {
    return when (val item = this) {
      is GNPItem.GNPGridCategory -> GNPGridCategoryUIModel(
        subSectionType = item.type,
        componentId = item.id,
        displayId = item.displayId,
        title = item.title.uxCommonTextToTextElement(),
        icon = item.icon?.uxCommonImageToImageFoundation(),
        landingUrl = item.landingUrl,
        itemList = item.itemList.map { button ->
          GNPGridCategoryItemUIModel(
            subSectionType = item.type,
            componentId = item.id,
            displayId = item.displayId,
            text = button.uxCommonButtonToButtonElement()
          )
        },
        itemIndex = tabIndex,
        ubl = item.ubl
      )
      else -> null
    }
  }
}
