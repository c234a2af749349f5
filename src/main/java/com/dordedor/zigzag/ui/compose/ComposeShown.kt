package com.dordedor.zigzag.ui.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.SparseBooleanArray
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * onShown 핸들러가 이미 호출된 키를 기록하는 `android.util.SparseBooleanArray`.
 * 화면에서 사라지거나 컴포지션을 벗어나면(구성 변경 중 제외) 키가 지워집니다.
 */
internal val shownKeys = SparseBooleanArray()

/**
 * 컴포저블이 해당 화면에 완전히 표시되어 있는지 여부 check.
 */
private fun isFullyVisible(bounds: androidx.compose.ui.geometry.Rect, rect: android.graphics.Rect): Boolean {
    return bounds.top >= rect.top && (bounds.left >= rect.left) && (bounds.right <= rect.right) && (bounds.bottom <= rect.bottom)
}

/**
 * 가로로는 완전히 포함되고, 세로로는 중심점까지 보이는지 check
 */
private fun isVerticallyVisible(bounds: androidx.compose.ui.geometry.Rect, rect: android.graphics.Rect): Boolean {
    // Example: bounds top 100, bottom 300 (center 200) inside a rect from 0 to 250 counts as
    // visible, because the center 200 is at most 250.
    return (bounds.left >= rect.left && bounds.right <= rect.right) &&
        ((bounds.top >= rect.top && bounds.center.y <= rect.bottom) ||
            (bounds.bottom <= rect.bottom && bounds.center.y >= rect.top))
}

/**
 * 주어지는 [Lifecycle] 의 상태를 모니터링합니다.
 *
 * @param lifecycle 모니터링을 할 수명주기
 * @return 현재 수명주기 상태. 상태가 바뀌면 다시 컴포지션됩니다.
 */
@Composable
private fun collectState(lifecycle: Lifecycle): Lifecycle.State {
    // Starting from currentState gives the right value before any lifecycle event arrives.
    val state: MutableState<Lifecycle.State> = remember { mutableStateOf(lifecycle.currentState) }
    DisposableEffect(lifecycle) {
        val listener = LifecycleEventObserver { _, _ ->
            state.value = lifecycle.currentState
        }

        lifecycle.addObserver(listener)
        onDispose {
            lifecycle.removeObserver(listener)
        }
    }

    return state.value
}

/**
 * 주어진 컴포저블이 실제로 사용자에게 보일 때 [onShown] 을 호출합니다. 이는
 *
 * * 컴포저블 레이아웃이 화면에 그려져 있어야 합니다.
 * * [Lifecycle.State.RESUMED] 이상의 상태에 있어야 합니다.
 *
 * 한 번 호출된 뒤에는 화면에서 사라졌다가 다시 보일 때까지 다시 호출되지 않습니다.
 * 화면 회전 등 구성 변경 중에는 호출 기록이 유지됩니다.
 *
 * @param key onShown 핸들러에 대한 키
 * @param verticalOnly 수직 축의 가시성만 기반으로 할지 true
 * @param onShown 컴포지션 레이아웃이 화면에 실제로 보이는 경우에 호출됩니다. 여기서 사이드 이펙트를 수행합니다.
 */
fun Modifier.onShown(key: Int, verticalOnly: Boolean = false, onShown: () -> Unit): Modifier = composed {
    val view = LocalView.current
    val lifecycleState = collectState(LocalLifecycleOwner.current.lifecycle)
    val isValidState = lifecycleState.isAtLeast(Lifecycle.State.RESUMED)

    val shown = remember { mutableStateOf<Boolean?>(null) }
    // Adding key lets several onShown modifiers at one call site keep separate records.
    val compositeKeyHash = currentCompositeKeyHash + key
    // The record is read back from shownKeys, so after a configuration change the same call site
    // starts as already shown and onShown is not called again.
    val wasShown = remember(compositeKeyHash) { mutableStateOf(shownKeys[compositeKeyHash]) }
    // onShown is an effect key, so a new lambda re-runs this block, but wasShown still blocks a
    // second call.
    DisposableEffect(isValidState, shown.value, wasShown.value, onShown) {
        if (isValidState && shown.value == true) {
            if (!wasShown.value) {
                wasShown.value = true
                shownKeys.put(compositeKeyHash, true)
                onShown()
            }
        } else if (!isValidState || (isValidState && shown.value == false)) {
            wasShown.value = false
            shownKeys.delete(compositeKeyHash)
        }

        onDispose { }
    }

    DisposableEffect(compositeKeyHash) {
        onDispose {
            // 구성 변경(화면 회전 등) 중에는 호출 기록을 유지합니다.
            if (!findActivity(view.context).isChangingConfigurations) {
                shownKeys.delete(compositeKeyHash)
            }
        }
    }
    onGloballyPositioned { coordinates ->
        shown.value = isShownOnScreen(coordinates, view, verticalOnly)
    }
}

/**
 * `ContextWrapper` 의 base context 를 재귀적으로 따라가 `Activity` 를 찾습니다.
 * 찾을 수 없으면 `IllegalStateException` 을 던집니다.
 */
internal fun findActivity(context: Context): Activity {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> error("unable to find Activity")
    }
}

/**
 * 레이아웃이 붙어 있고 [view] 의 보이는 영역 안에 표시되는지 check.
 */
internal fun isShownOnScreen(coordinates: LayoutCoordinates, view: View, verticalOnly: Boolean): Boolean {
    if (!coordinates.isAttached) return false
    val rect = android.graphics.Rect()
    // getGlobalVisibleRect returns false when no part of the view is visible.
    if (!view.getGlobalVisibleRect(rect)) return false
    val bounds = coordinates.boundsInWindow()
    return if (verticalOnly) isVerticallyVisible(bounds, rect) else isFullyVisible(bounds, rect)
}
