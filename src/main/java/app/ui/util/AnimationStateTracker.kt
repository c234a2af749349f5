package app.ui.util

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 여러 상태를 관리하고 모든 조건이 충족될 때 애니메이션 상태를 자동으로 업데이트하는 클래스입니다.
 * 이 클래스는 visible, enabled, attached, focused 등의 상태를 추적하며,
 * 이러한 모든 상태가 참인 경우에만 애니메이션이 활성화됩니다.
 *
 * @param onAnimationStateChanged 애니메이션 상태가 변경될 때 호출되는 콜백 함수
 */
class AnimationStateTracker(private val onAnimationStateChanged: (Boolean) -> Unit) {

    // 각 상태 플래그: 기본적으로 visible은 true, 나머지는 false로 설정
    private val visible = AtomicBoolean(true)
    private val enabled = AtomicBoolean(false)
    private val focused = AtomicBoolean(false)
    private val attached = AtomicBoolean(false)

    // 현재 애니메이션 상태를 나타내는 플래그 (애니메이션 활성/비활성)
    private val animating = AtomicBoolean(false)

    // 현재 애니메이션 상태 반환
    val isAnimating: Boolean get() = animating.get()

    /**
     * 모든 상태가 충족될 경우 애니메이션 상태를 업데이트합니다.
     * 모든 상태(visible, enabled, focused, attached)가 true면 애니메이션이 시작되고,
     * 하나라도 false이면 애니메이션을 멈춥니다.
     * 상태가 변경될 때만 콜백을 호출하여 불필요한 콜백 호출을 방지합니다.
     */
    private fun notifyStateIfChanged() {
        // All four flags must be true. Only visible starts true, so animation cannot start until
        // enabled, focused and attached have each been set to true.
        val shouldAnimate = visible.get() && enabled.get() && focused.get() && attached.get()
        // Succeeds only when the stored state is the opposite of the new one, so the callback
        // fires once per real transition and never for a repeated result.
        if (animating.compareAndSet(!shouldAnimate, shouldAnimate)) {
            onAnimationStateChanged(shouldAnimate)
        }
    }

    /**
     * 애니메이션 조건 중 enabled 상태를 설정합니다.
     */
    fun setEnabled(enabled: Boolean) {
        // Setting the current value again returns early and does not recompute or notify.
        if (this.enabled.get() != enabled) {
            this.enabled.set(enabled)
            notifyStateIfChanged()
        }
    }

    /**
     * attach 여부를 설정합니다.
     * 다른 조건이 모두 충족된 상태에서 attach되면 애니메이션이 시작되고, 그렇지 않으면 멈춥니다.
     */
    fun setAttached(attached: Boolean) {
        if (this.attached.get() != attached) {
            this.attached.set(attached)
            notifyStateIfChanged()
        }
    }

    /**
     * 포커스 여부를 설정합니다.
     * 다른 조건이 모두 충족된 상태에서 포커스를 가지면 애니메이션이 시작되고, 그렇지 않으면 멈춥니다.
     */
    fun setFocused(focused: Boolean) {
        if (this.focused.get() != focused) {
            this.focused.set(focused)
            notifyStateIfChanged()
        }
    }

    /**
     * 가시성을 설정합니다.
     * 다른 조건이 모두 충족된 상태에서 보이면 애니메이션이 시작되고, 그렇지 않으면 멈춥니다.
     */
    fun setVisible(visible: Boolean) {
        if (this.visible.get() != visible) {
            this.visible.set(visible)
            notifyStateIfChanged()
        }
    }
}
