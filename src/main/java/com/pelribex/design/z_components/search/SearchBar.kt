/*
 * Renders a one-line search field whose height, padding and text style follow a two-case
 * CardGroupAction size. SearchBar holds the typed text and the tag in local state, which is
 * reseeded whenever the keyword or tag parameters change. It passes that state into
 * SearchKeywordTextField and swaps a clear button for a magnifier icon depending on whether text
 * is present. The search key on the keyboard reports the current text through onSearch, and the
 * clear button reports through onClear; removing the tag is never reported.
 */
package com.pelribex.design.z_components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.htmltext.HtmlText
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.design.R.dimen as ZDimen
import com.pelribex.design.R.drawable as ZIcon

/**
 * Parent-owned values are keyword and tag, while user edits live only in remembered state; the
 * caller learns the text solely through onSearch, and an empty keyword through onClear.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    size: CardGroupAction,
    hint: String = "",
    htmlHint: String = "",
    keyword: String = "",
    tag: String = "",
    onSearch: (String) -> Unit = { },
    onClear: () -> Unit = { },
    focused: Boolean = false
) {
    SearchBarLayout(size = size, modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 검색어
            val keywordValue = remember { mutableStateOf(TextFieldValue(keyword)) }
            // 태그
            val keywordTag = remember { mutableStateOf(TextFieldValue(tag)) }
            // 포커스 상태
            val focus = remember { mutableStateOf(true) }
            // Also runs on first composition, and each later change of keyword replaces whatever
            // the user typed; e.g. keyword "abc" puts the cursor at TextRange(3, 3), the end of
            // the text.
            LaunchedEffect(keyword) {
                keywordValue.value = keywordValue.value.copy(
                    text = keyword,
                    selection = TextRange(keyword.length, keyword.length)
                )
            }
            // Keyed on tag, so a tag the user removed comes back only when the caller passes a
            // different tag value.
            LaunchedEffect(tag) {
                keywordTag.value = keywordTag.value.copy(
                    text = tag
                )
            }
            // The tag chip is shown for SMALL only; clicking it blanks the local tag without
            // calling back, which also restores the text field's start padding.
            if (keywordTag.value.text.isNotBlank() && size == CardGroupAction.SMALL) {
                SearchTagButton(
                    text = keywordTag.value.text,
                    onClick = { keywordTag.value = keywordTag.value.copy(text = "") }
                )
            }
            // onDone reads keywordValue at call time, so onSearch gets the latest edited text
            // rather than the value captured at composition.
            SearchKeywordTextField(
                size = size,
                modifier = Modifier.weight(1f),
                value = keywordValue.value,
                tag = keywordTag.value.text,
                hint = hint,
                htmlHint = htmlHint,
                focused = focused,
                onValueChange = { keywordValue.value = it },
                onDone = { onSearch(keywordValue.value.text) },
                onFocusChange = { focus.value = it }
            )
            // isNotBlank treats whitespace-only input as empty, so "  " shows the search icon
            // instead of the clear button.
            if (keywordValue.value.text.isNotBlank()) {
                ClearButton(
                    modifier = Modifier,
                    onClick = {
                        keywordValue.value = keywordValue.value.copy(text = "")
                        onClear()
                    }
                )
            } else {
                SearchIcon(focus.value)
            }
        }
    }
}
/**
 * Shared container for both sizes: a full-width rounded box whose height comes from
 * searchLayoutHeight, with children aligned to the vertical centre at the start.
 */
@Composable
private fun SearchBarLayout(
    size: CardGroupAction,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The caller's modifier is applied before fillMaxWidth and height, so the caller can constrain
    // the outer size but cannot replace these two.
    Box(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .height(searchLayoutHeight(size))
            .background(
                color = ZigzagTheme3.colors.backgroundSecondary,
                shape = RoundedCornerShape(dimensionResource(ZDimen.m0_16d5))
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        content()
    }
}
// 핵심 텍스트 입력 필드
@Composable
private fun SearchKeywordTextField(
    size: CardGroupAction,
    modifier: Modifier,
    value: TextFieldValue,
    tag: String,
    hint: String,
    htmlHint: String,
    focused: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: () -> Unit,
    onFocusChange: (Boolean) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    LaunchedEffect(focused) {
        if (focused) {
            focusManager.clearFocus()
        } else {
            focusRequester.requestFocus()
        }
    }
    // Start padding depends on the tag, so the field sits flush against the tag chip when one is
    // shown.
    val kwModifier = Modifier
        .wrapContentHeight()
        .padding(searchKeywordTextFieldPadding(size, tag))
        .focusRequester(focusRequester)
        .onFocusChanged { onFocusChange(it.isFocused) }
        .then(modifier)
    val textStyle = searchTextStyle(size).copy(
        color = ZigzagTheme3.colors.text
    )
    // The Search IME action is paired with the onSearch handler below; other actions would not
    // reach it.
    val keyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Search
    )
    // Focus is cleared before onDone, so the field has already lost focus by the time onSearch
    // runs.
    val keyboardActions = KeyboardActions(
        onSearch = {
            focusManager.clearFocus()
            onDone()
        }
    )
    // Input is limited to one line by singleLine, and every edit goes back to SearchBar through
    // onValueChange.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = kwModifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { field ->
            if (value.text.isBlank()) {
                // The hint is drawn before field(), so the inner text field is laid over it; it
                // appears only while the text is blank, whitespace included.
                SearchKeywordHintText(
                    size = size, hint = hint, htmlHint = htmlHint
                )
            }
            field()
        }
    )
}
// 키워드 플레이스홀더
@Composable
private fun SearchKeywordHintText(
    size: CardGroupAction,
    hint: String,
    htmlHint: String
) {
    // A non-blank htmlHint takes precedence over hint; with both empty, an empty Text is still
    // composed.
    if (htmlHint.isNotBlank()) {
        HtmlText(
            modifier = Modifier.wrapContentHeight(),
            text = htmlHint,
            color = ZigzagTheme3.colors.textTertiary,
            maxLines = 1,
            style = searchTextStyle(size),
        )
    }else{
        Text(
            text = hint,
            modifier = Modifier.wrapContentHeight(),
            color = ZigzagTheme3.colors.textTertiary,
            maxLines = 1,
            style = searchTextStyle(size),
        )
    }
}
// 태그 버튼
@Composable
private fun SearchTagButton(
    text: String,
    onClick: () -> Unit,
) {
    // The whole chip, icon included, is clickable and calls onClick; the border is drawn on the
    // same rounded shape as the background.
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(ZDimen.s2),
                end = dimensionResource(ZDimen.s6_4d5),
            )
            .defaultMinSize(minHeight = dimensionResource(ZDimen.m0_26d5))
            .height(dimensionResource(ZDimen.s4_8d5))
            .background(
                ZigzagTheme3.colors.background,
                shape = RoundedCornerShape(dimensionResource(ZDimen.m0_16d5))
            )
            .border(
                1.dp, ZigzagTheme3.colors.borderDefault,
                shape = RoundedCornerShape(dimensionResource(ZDimen.m0_16d5))
            )
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets a long tag shrink and end in an ellipsis instead of
        // pushing the close icon out of the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(start = dimensionResource(ZDimen.s1d5)),
            color = ZigzagTheme3.colors.textPrimary,
            style = ZigzagTheme.typography.caption,
            overflow = TextOverflow.Ellipsis
        )
        // The padding sits inside the fixed size, so it shrinks the drawn icon rather than
        // enlarging the chip.
        Icon(
            modifier = Modifier
                .size(dimensionResource(ZDimen.m1_6))
                .padding(
                    start = dimensionResource(ZDimen.s3),
                    end = dimensionResource(ZDimen.s2d5),
                ),
            painter = painterResource(ZIcon.close_small_16_16),
            contentDescription = null,
            tint = ZigzagTheme3.colors.icon
        )
    }
}
// X 아이콘(지우기)
@Composable
private fun ClearButton(modifier: Modifier, onClick: () -> Unit) {
    // clickable comes after padding and size, so the touch area is the sized box only, not its
    // horizontal padding.
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(ZDimen.m0_8))
            .size(dimensionResource(ZDimen.m1_8))
            .then(modifier)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        Icon(
            modifier = Modifier
                .size(dimensionResource(ZDimen.s3d5))
                .align(Alignment.Center),
            painter = painterResource(ZIcon.close_circle_16_16),
            contentDescription = null,
            tint = ZigzagTheme3.colors.iconSecondary
        )
    }
}
// 돋보기 아이콘
@Composable
private fun SearchIcon(focused: Boolean) {
    // Fixed tint and icon whatever the focus flag passed in.
    Icon(
        modifier = Modifier
            .padding(end = dimensionResource(ZDimen.m0_12))
            .size(dimensionResource(ZDimen.m1_6)),
        painter = painterResource(ZIcon.search_20_20),
        contentDescription = null,
        tint = ZigzagTheme3.colors.icon
    )
}
/**
 * The when over SMALL and MEDIUM has no else branch, so adding another CardGroupAction case
 * requires a branch here.
 */
@Composable
@ReadOnlyComposable
private fun searchLayoutHeight(
    size: CardGroupAction
): Dp = when (size) {
    CardGroupAction.SMALL -> dimensionResource(ZDimen.m1_2d5)
    CardGroupAction.MEDIUM -> dimensionResource(ZDimen.m1_4)
}
/**
 * Example: SMALL with tag "x" gives start 0.dp; MEDIUM with the same tag still gets
 * search_field_start, because no chip is drawn for MEDIUM.
 */
@Composable
@ReadOnlyComposable
private fun searchKeywordTextFieldPadding(
    size: CardGroupAction,
    tag: String
): PaddingValues = PaddingValues(
    start = if (size == CardGroupAction.SMALL && tag.isNotBlank()) 0.dp
    else dimensionResource(ZDimen.search_field_start)
)
/**
 * Used for both the typed text and the hint, so they line up at each size; the typed text gets its
 * colour applied on top of this style.
 */
@Composable
@ReadOnlyComposable
private fun searchTextStyle(size: CardGroupAction): TextStyle = when (size) {
    CardGroupAction.SMALL -> ZigzagTheme.typography.body2
    CardGroupAction.MEDIUM -> ZigzagTheme.typography.bodyMedium
}
/**
 * Preview of the SMALL bar with a long tag, exercising the chip's ellipsis and the zero start
 * padding.
 */
@Preview
@Composable
fun SearchBarSmallPreview() {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        SearchBar(
            size = CardGroupAction.SMALL,
            hint = "아이템과 스토어를 검색해보세요.",
            tag = "스토어 이름이 긴 경우",
            onSearch = { keyword ->
                println("on search: $keyword")
            }
        )
    }
}
/**
 * Preview of the MEDIUM bar with a plain-text hint and no tag.
 */
@Preview
@Composable
fun SearchBarMediumPreview() {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        SearchBar(
            size = CardGroupAction.MEDIUM,
            hint = "아이템을 검색해보세요.",
            onSearch = { keyword -> println("on search: $keyword") }
        )
    }
}

/**
 * Preview of the htmlHint path, where markup in the hint is passed to HtmlText instead of Text.
 */
@Preview
@Composable
fun SearchBarHtmlMediumPreview() {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        SearchBar(
            size = CardGroupAction.MEDIUM,
            htmlHint = "<font color=\"#FF0000\">아이템</font>을 검색해보세요",
            onSearch = { keyword -> println("on search: $keyword") }
        )
    }
}
