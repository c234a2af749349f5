package com.dordedor.zigzag.presentation.ui.epick.upload.select;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Every getter returns an Android resource id that the caller resolves, not text or an image.
 */
public interface EPickUploadSelectItem {

    // 타이틀 문자열 리소스(@StringRes).
    @StringRes
    int getTitle();

    // 부제목 문자열 리소스(@StringRes).
    @StringRes
    int getSubTitle();

    // 설명 문자열 리소스(@StringRes).
    @StringRes
    int getDescriptionResId();

    // 아이콘 drawable 리소스(@DrawableRes).
    @DrawableRes
    int getIconResId();
}
