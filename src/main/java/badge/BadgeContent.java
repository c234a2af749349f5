package badge;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 모든 Badge 의 공통 콘텐츠 인터페이스 클래스.<br>
 * Badge 사이즈에 상관없이 콘텐츠로 아이콘, 메인 텍스트, 서브 텍스트를 가질 수 있으며 배경 및 배경 색 또한 설정할 수 있습니다.<br>
 */
public interface BadgeContent {
    /**
     * 배지 콘텐츠의 메인 텍스트 리소스
     */
    @Nullable Integer getTextResId();

    /**
     * 배지 콘텐츠의 메인 텍스트
     */
    @NotNull String getText();

    /**
     * 배지 콘텐츠의 서브 텍스트
     */
    @NotNull String getSubtitle();

    /**
     * 배지 콘텐츠의 아이콘 리소스
     */
    @Nullable Integer getIconResId();

    /**
     * 배지 콘텐츠의 아이콘 색상 및 색상 상태
     */
    @Nullable ColorStateList getIconColor();

    /**
     * 배지 콘텐츠의 아이콘
     */
    @Nullable Drawable getIcon();

    /**
     * 배지 콘텐츠의 드로어블 백그라운드
     */
    @Nullable
    Drawable getBackground();

    /**
     * 배지 콘텐츠의 드로어블 백그라운드 색상 및 색상 상태
     */
    @Nullable
    ColorStateList getBackgroundTint();

}
