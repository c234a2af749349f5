/*
 * Builds and launches the intent that opens a category landing page activity. start only wraps
 * createIntent, which reads a CLPNavigator and writes the transition, title, search input and
 * optional extras under the shared keys. It then adds a CLPIdentifier whose page id comes from
 * that same input.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.models

import android.content.Context
import android.content.Intent
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchPageId

interface CategoryLandingPage {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_INIT_DATA = "EXTRA_INIT_DATA"
        const val EXTRA_IS_SHOW_FILTER = "EXTRA_IS_SHOW_FILTER"
        const val EXTRA_ROOT_CATEGORY_ID = "EXTRA_ROOT_CATEGORY_ID"
        const val EXTRA_SEARCH_RESULT_INPUT = "EXTRA_SEARCH_RESULT_INPUT"
        const val EXTRA_CLP_TYPE = "EXTRA_CLP_TYPE"
        internal const val SHORT_DURATION_MILLIS = 100L
        internal const val LONG_DURATION_MILLIS = 300L
        internal const val INITIAL_PAGE_COUNT = 2

        @JvmStatic
        fun start(context: Context, activityClass: Class<out ZigZagBaseActivity>, navigator: CLPNavigator) {
            context.startActivity(createIntent(context, activityClass, navigator))
        }

        fun createIntent(context: Context, activityClass: Class<out ZigZagBaseActivity>, navigator: CLPNavigator): Intent {
            // A null input falls back to a new input with the category landing page id, and the
            // CLPIdentifier below copies this pageId, so both extras always agree.
            val input = navigator.input ?: SearchResultInput(pageId = SearchPageId.SRP_CLP_CATEGORY.id)

            return Intent(context, activityClass).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", navigator.transitionType)
                putExtra(EXTRA_TITLE, navigator.title)
                putExtra(EXTRA_SEARCH_RESULT_INPUT, input)
                // Optional values are put only when non-null, so a receiver sees a missing key,
                // not a null, and must pick its own default.
                navigator.isShowFilter?.let { putExtra(EXTRA_IS_SHOW_FILTER, it) }
                navigator.categoryIdInfo.rootCategoryId?.let { putExtra(EXTRA_ROOT_CATEGORY_ID, it) }
                navigator.clpType?.let { putExtra(EXTRA_CLP_TYPE, it) }

                // With rootCategoryId "10" and initialCategoryId null, the intent gets root extra
                // "10" and a CLPIdentifier whose selectedCategoryId is null.
                putExtra(
                    EXTRA_INIT_DATA,
                    CLPIdentifier(
                        pageId = input.pageId,
                        ddpComponentId = navigator.ddpComponentId,
                        selectedCategoryId = navigator.categoryIdInfo.initialCategoryId,
                        selectedSubCategoryId = navigator.categoryIdInfo.initialSubCategoryId
                    )
                )
            }
        }
    }
}
