/*
 * Runs a settings screen for a mock server. It shows the base URL, an on/off switch, a validated
 * path field, a horizontal history of earlier paths and a save button. The Compose UI holds no
 * state of its own: it renders the view model's MockServerUIState and passes switch changes, path
 * edits and history taps straight to view model methods. Saving first opens a confirmation bottom
 * sheet, and only its confirm button calls saveSetting. Every event that arrives on the view
 * model's events flow closes the activity, so the view model ends the screen by emitting.
 */
package com.dordedor.zigzag.presentation.ui.mock_server_setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import zigzag.button.sizing.ButtonSize
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.show
import com.dordedor.zigzag.presentation.ui.mock_server_setting.MockServerSettingViewModel.MockServerUIState
import com.dordedor.zigzag.presentation.ui.mock_server_setting.MockServerSettingViewModel.MockServerUIState.PathHistoryItem
import com.dordedor.zigzag.presentation.ui.mock_server_setting.MockServerSettingViewModel.UiEvent
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.z_components.button.normal.ZButton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import cyretec.ZSwitch

/**
 * The opt-in is needed because TopAppBar, its defaults and the pinned scroll behavior are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MockServerSettingActivity : ZigZagBaseActivity() {

    /**
     * Resolved lazily through Koin as an activity-scoped ViewModel, so the state it holds outlives
     * configuration changes that recreate this activity.
     */
    private val viewModel: MockServerSettingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ZigzagTheme(false) {
                // Each callback is a view model method reference except onSave, which opens the
                // confirmation sheet instead of saving at once.
                MockServerSettingScreen(
                    state = viewModel.uiState,
                    onSwitchChange = viewModel::setMockServerEnabled,
                    onPathChange = viewModel::changePath,
                    onPathHistoryClick = viewModel::selectPath,
                    onSave = ::showSaveAlert,
                    events = viewModel.events
                )
            }
        }
    }

    @Composable
    private fun MockServerSettingScreen(
        state: MockServerUIState,
        onSwitchChange: (Boolean) -> Unit,
        onPathChange: (String) -> Unit,
        onPathHistoryClick: (String) -> Unit,
        onSave: () -> Unit,
        events: SharedFlow<UiEvent>
    ) {
        // The Unit key starts this collector only once while the screen stays in composition.
        // collect never returns, and the event's type is ignored: each emission finishes the
        // activity.
        LaunchedEffect(Unit) {
            events.collect {
                finish()
            }
        }

        val focusManager = LocalFocusManager.current
        // The same scroll behavior goes to both the Scaffold's nestedScroll and the top bar, so
        // scrolling the content is reported to the bar, which stays pinned in place.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

        // Passing null as the indication keeps the whole-screen tap target from drawing a ripple.
        // The remembered interaction source keeps the same instance across recompositions.
        Scaffold(
            // Tapping outside the input clears the focus
            modifier = Modifier
                .fillMaxWidth()
                .systemBarsPadding()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    focusManager.clearFocus()
                },
            topBar = { MockServerTopBar(scrollBehavior) },
            containerColor = ZigzagTheme3.colors.background,
        ) { innerPadding ->
            MockServerContent(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(dimensionResource(R.dimen.spacing_16)),
                state = state,
                onSwitchChange = onSwitchChange,
                onPathChange = onPathChange,
                onPathHistoryClick = onPathHistoryClick,
                onSave = onSave
            )
        }
    }

    /**
     * The back arrow finishes the activity directly, so any unsaved switch or path change is left
     * only in the view model.
     */
    @Composable
    private fun MockServerTopBar(scrollBehavior: TopAppBarScrollBehavior) = TopAppBar(
        title = { Text(text = stringResource(id = R.string.mock_server_setting_title)) },
        navigationIcon = {
            IconButton(onClick = { finish() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ZigzagTheme3.colors.background
        ),
        scrollBehavior = scrollBehavior
    )

    /**
     * Lays out the sections top to bottom with fixed spacers between them. The caller's modifier
     * supplies the Scaffold inset, the vertical scroll and the outer 16 padding, so this column
     * adds no scrolling of its own.
     */
    @Composable
    private fun MockServerContent(
        modifier: Modifier = Modifier,
        state: MockServerUIState,
        onSwitchChange: (Boolean) -> Unit,
        onPathChange: (String) -> Unit,
        onPathHistoryClick: (String) -> Unit,
        onSave: () -> Unit
    ) {
        Column(
            modifier = modifier
        ) {
            MockServerBaseUrl(url = state.url)

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_16)))

            HorizontalDivider(
                color = ZigzagTheme3.colors.divider,
                thickness = dimensionResource(R.dimen.spacing_1)
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_16)))

            MockServerSwitch(
                checked = state.isEnabled,
                onCheckedChange = onSwitchChange
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_16)))

            MockServerPathInput(
                path = state.path,
                onPathChange = onPathChange,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_16)))

            // The lambda forwards the tapped history path unchanged, so choosing an entry works
            // the same way as the view model's selectPath.
            PathHistoryCarousel(
                modifier = Modifier.fillMaxWidth(),
                historyItems = state.pathHistoryList,
                onPathClick = { onPathHistoryClick(it) }
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_24)))

            ZButton(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Large,
                text = stringResource(id = R.string.save),
                onClick = onSave,
            )
        }
    }

    /**
     * Shows the URL as read-only text. BASE_URL_TOP_PADDING_DP is used here as a minimum height,
     * so the row keeps a 28dp height even when url is empty.
     */
    @Composable
    private fun MockServerBaseUrl(url: String) {
        Text(
            text = stringResource(id = R.string.mock_server_setting_url_title),
            style = ZigzagTheme3.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_8)))
        Text(
            text = url,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = BASE_URL_TOP_PADDING_DP.dp),
            color = ZigzagTheme3.colors.textSecondary,
            style = ZigzagTheme3.typography.body2
        )
    }

    /**
     * A controlled switch: toggling only calls onCheckedChange, and the thumb moves only after the
     * view model updates isEnabled and the screen recomposes.
     */
    @Composable
    private fun MockServerSwitch(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) = Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(id = R.string.mock_server_setting_switch_title),
            style = ZigzagTheme3.typography.titleMedium
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_8)))
        ZSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }

    @Composable
    private fun MockServerPathInput(
        path: String,
        onPathChange: (String) -> Unit
    ) {
        // Keyed on path, so the derived value is rebuilt for each new path. It controls whether
        // the clear icon is animated in or out.
        val hasText by remember(path) { derivedStateOf { path.isNotEmpty() } }
        // Rejected edits are dropped, so the field keeps its last accepted value. Because the
        // bound is strict, 99 characters is the longest path accepted, and typing a 100th
        // character does nothing. A paste such as "a b" is rejected as a whole because of the
        // space. isLetterOrDigit also accepts non-ASCII letters such as "é", even though the
        // keyboard asks for ASCII.
        TextField(
            value = path,
            // Only short paths made of letters, digits and the allowed symbols are accepted
            onValueChange = {
                if (it.length < MAX_PATH_LENGTH && it.all { char ->
                        char.isLetterOrDigit() || char in ALLOWED_PATH_SYMBOLS
                    }
                ) {
                    // Only input that passes validation reaches the view model.
                    onPathChange(it)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = ZigzagTheme3.typography.bodyMedium,
            label = { Text(text = stringResource(id = R.string.mock_server_setting_path_title)) },
            trailingIcon = {
                AnimatedVisibility(visible = hasText) {
                    // Clearing sends the empty string straight to onPathChange without the length
                    // and character checks.
                    IconButton(onClick = { onPathChange("") }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Ascii,
                imeAction = ImeAction.Done
            ),
            maxLines = 1,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = ZigzagTheme3.colors.primary,
                unfocusedIndicatorColor = ZigzagTheme3.colors.line,
                focusedLabelColor = ZigzagTheme3.colors.primary,
                unfocusedLabelColor = ZigzagTheme3.colors.textTertiary,
                focusedTextColor = ZigzagTheme3.colors.textPrimary,
                unfocusedTextColor = ZigzagTheme3.colors.textPrimary,
                cursorColor = ZigzagTheme3.colors.primary
            )
        )
    }

    /**
     * Items are keyed by path, and LazyRow throws when two items share a key, so historyItems must
     * not repeat a path. The Boolean in each PathHistoryItem is not read here.
     */
    @Composable
    private fun PathHistoryCarousel(
        modifier: Modifier,
        historyItems: List<PathHistoryItem>,
        onPathClick: (String) -> Unit,
    ) {
        LazyRow(
            modifier = modifier,
            state = rememberLazyListState(),
        ) {
            // Each entry is plain text, and tapping it sends its path up. No visual state marks
            // the current selection in this row.
            items(
                items = historyItems,
                key = { it.path }
            ) { item ->
                Text(
                    text = item.path,
                    modifier = Modifier.clickable { onPathClick(item.path) }
                )
            }
        }
    }

    /**
     * Preview of a disabled server with an empty path, which hides the clear icon. The history
     * holds two entries.
     */
    @Preview(showBackground = true)
    @Composable
    private fun MockServerSettingScreenEmptyPreview() {
        MockServerSettingScreen(
            state = MockServerUIState(
                false,
                "",
                listOf(PathHistoryItem("sample", false), PathHistoryItem("components", false))
            ),
            onSwitchChange = {},
            onPathChange = {},
            onPathHistoryClick = {},
            onSave = {},
            events = MutableSharedFlow()
        )
    }

    /**
     * Preview of an enabled server whose path matches the first history entry, with the clear icon
     * visible.
     */
    @Preview(showBackground = true)
    @Composable
    private fun MockServerSettingScreenPreview() {
        MockServerSettingScreen(
            state = MockServerUIState(
                true,
                "components",
                listOf(PathHistoryItem("components", false), PathHistoryItem("sample", false))
            ),
            onSwitchChange = {},
            onPathChange = {},
            onPathHistoryClick = {},
            onSave = {},
            events = MutableSharedFlow()
        )
    }

    /**
     * The bottom sheet belongs to this activity. Cancel only dismisses it. Confirm calls
     * saveSetting, and the screen closes only if the view model then emits on events.
     */
    private fun showSaveAlert() {
        ZSimpleBottomSheet(this).apply {
            setMessageRes(R.string.mock_server_setting_save_alert_message)
            addNormalButtonRes(R.string.cancel)
            addEmphasisButtonResWithListener(R.string.confirm) {
                viewModel.saveSetting()
            }
            show()
        }
    }

    /**
     * The constants drive input validation and layout. The intent factory is private, so start is
     * the only entry point.
     */
    companion object {

        /**
         * An exclusive upper bound on path length, checked with "<".
         */
        private const val MAX_PATH_LENGTH = 100
        /**
         * Despite its name, this is applied as the minimum height of the URL text.
         */
        private const val BASE_URL_TOP_PADDING_DP = 28
        /**
         * The only non-alphanumeric characters a path may contain. Any other symbol, including a
         * space, rejects the whole edit.
         */
        private const val ALLOWED_PATH_SYMBOLS = "-_.~/@"

        private fun createIntent(context: Context): Intent {
            return Intent(context, MockServerSettingActivity::class.java)
        }

        /**
         * Launches with the given context as is. No flags are added, so a non-activity context
         * depends on the platform's rules for starting activities.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
