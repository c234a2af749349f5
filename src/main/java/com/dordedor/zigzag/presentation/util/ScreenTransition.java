/*
 * Names sets of four animation resource ids for moving between screens, given in the order enter,
 * exit, popEnter and popExit, with the pop pair used when going back. None holds 0 in all four
 * slots, the value Android reads as no animation resource. Each constant only stores its ids and
 * exposes them through getters.
 */
package com.dordedor.zigzag.presentation.util;

import com.dordedor.zigzag.R;

import androidx.annotation.AnimRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenTransition {
    None(0, 0, 0, 0),
    EnterSlideUpExitFadeOut(R.anim.slide_up, R.anim.fade_out, R.anim.fade_in, R.anim.slide_down),
    EnterSlideLeftExitSlideLeft(R.anim.slide_left_enter, R.anim.slide_left_exit, R.anim.slide_right_enter, R.anim.slide_right_exit),
    EnterFadeInExitFadeOut(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
    ;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries<ScreenTransition> entries = EnumEntriesKt.enumEntries(values());

    @AnimRes private final int enterAnim;
    @AnimRes private final int exitAnim;
    @AnimRes private final int popEnterAnim;
    @AnimRes private final int popExitAnim;

    ScreenTransition(@AnimRes int enterAnim, @AnimRes int exitAnim, @AnimRes int popEnterAnim, @AnimRes int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    @NotNull
    public static EnumEntries<ScreenTransition> getEntries() {
        return entries;
    }

    public final int getPopEnterAnim() {
        return popEnterAnim;
    }
    public final int getPopExitAnim() {
        return popExitAnim;
    }
    public final int getEnterAnim() {
        return enterAnim;
    }
    public final int getExitAnim() {
        return exitAnim;
    }
}
