/*
 * Builds three cached composable lambdas, and each one draws a single fixed countdown label
 * through ParisText. All three use the theme's countdown typography and a fixed text height
 * derived from that typography. Each lambda is created once in a static field by
 * composableLambdaInstance, with its own integer key and body method. The getters return that same
 * instance on every call, so callers receive an identical function object each time. The bodies
 * differ only in their label text and in where the text color comes from: a theme token, a hex
 * color on the TextElement, or both.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.dordedor.zigzag.paris.compose.ParisTextKt;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.paris.extensions.ColorFoundationExtensionsKt;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;
import com.dordedor.zigzag.paris.foundation.StringFoundation;
import com.pelribex.design.theme.zigzag.FixedTextHeightKt;
import com.pelribex.design.theme.zigzag.ZigzagTheme3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class SelectedStoreHomeComposables {
    @NotNull
    public static final SelectedStoreHomeComposables INSTANCE = new SelectedStoreHomeComposables();
    /**
     * Key -597221480 matches the key timeLeftLabel passes to traceEventStart, though the field
     * name drops the minus sign.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$597221480 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-597221480, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> timeLeftLabel(composer, changed));
    /**
     * Key 2059867135 is the same value daysLeftLabel uses for its trace event.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$2059867135 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2059867135, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> daysLeftLabel(composer, changed));
    /**
     * As with the first field, the key -642026105 keeps its sign while the field name lacks it;
     * the body is timeLeftLabelWithTokenColor.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$642026105 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-642026105, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> timeLeftLabelWithTokenColor(composer, changed));

    /**
     * Draws a fixed day-count label, passing the theme's countdown color token as the color
     * argument and leaving the TextElement's color slot null.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit daysLeftLabel(Composer composer, int changed) {
        // The body runs when the low two bits of changed are anything but 2; when they are 2 and
        // the composer allows skipping, the else branch skips the whole group instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // traceEventEnd below runs under the same check, so every trace start is matched by an
            // end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2059867135, changed, -1, "com.dordedor.zigzag.presentation.ui.store_home.selected.ComposableSingletons$SelectedStoreHomeFragmentKt.lambda$2059867135.<anonymous> (SelectedStoreHomeFragment.kt:1183)");
            }
            // The typography and color tokens are both read from this one theme instance with the
            // same stability flag.
            ZigzagTheme3 theme = ZigzagTheme3.INSTANCE;
            int themeStable = ZigzagTheme3.$stable;
            // The countdown style feeds both fixedTextHeight and the text style argument, so the
            // modifier's height is computed from the same style that draws the text.
            TextStyle textStyle = theme.getTypographyToken(composer, themeStable).getCountdownTextStyle();
            ParisTextKt.ParisText_fLXpl1I(new TextElement(new StringFoundation("4일 남음"), null, null, null),
                    FixedTextHeightKt.fixedTextHeight(Modifier.Companion, textStyle), theme.getColorToken(composer, themeStable).getCountdownTextColor(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, textStyle, composer, TextElement.$stable, 0, 32760);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps what this group emitted before instead of building the text again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the hour-minute-second countdown with its color set on the TextElement, as a
     * ColorFoundation built from one hex string given twice and converted by
     * toColorSourceFoundation.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit timeLeftLabel(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-597221480, changed, -1, "com.dordedor.zigzag.presentation.ui.store_home.selected.ComposableSingletons$SelectedStoreHomeFragmentKt.lambda$-597221480.<anonymous> (SelectedStoreHomeFragment.kt:1150)");
            }
            TextStyle textStyle = ZigzagTheme3.INSTANCE.getTypographyToken(composer, ZigzagTheme3.$stable).getCountdownTextStyle();
            // Unlike the other two labels, the color argument after the modifier is 0L rather than
            // a theme token, and the final mask argument is 32764 instead of 32760.
            ParisTextKt.ParisText_fLXpl1I(new TextElement(new StringFoundation("1일 07:41:21 남음"), null,
                    ColorFoundationExtensionsKt.toColorSourceFoundation(new ColorFoundation("#FFFF4C34", "#FFFF4C34")),
                    null), FixedTextHeightKt.fixedTextHeight(Modifier.Companion, textStyle), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, textStyle, composer, TextElement.$stable, 0, 32764);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Combines both color sources: the same hex ColorFoundation on the TextElement as
     * timeLeftLabel, and the theme countdown color token as the direct color argument.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit timeLeftLabelWithTokenColor(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642026105, changed, -1, "com.dordedor.zigzag.presentation.ui.store_home.selected.ComposableSingletons$SelectedStoreHomeFragmentKt.lambda$-642026105.<anonymous> (SelectedStoreHomeFragment.kt:1211)");
            }
            ZigzagTheme3 theme = ZigzagTheme3.INSTANCE;
            int themeStable = ZigzagTheme3.$stable;
            TextStyle textStyle = theme.getTypographyToken(composer, themeStable).getCountdownTextStyle();
            ParisTextKt.ParisText_fLXpl1I(new TextElement(new StringFoundation("1일 07:41:21 남음"), null,
                    ColorFoundationExtensionsKt.toColorSourceFoundation(new ColorFoundation("#FFFF4C34", "#FFFF4C34")),
                    null), FixedTextHeightKt.fixedTextHeight(Modifier.Companion, textStyle), theme.getColorToken(composer, themeStable).getCountdownTextColor(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, textStyle, composer, TextElement.$stable, 0, 32760);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the timeLeftLabel lambda; the getter name follows the field name, not the negative
     * key.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$597221480$app_release() {
        return lambda$597221480;
    }

    /**
     * Returns the lambda whose body is timeLeftLabelWithTokenColor.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$642026105$app_release() {
        return lambda$642026105;
    }

    /**
     * Returns the daysLeftLabel lambda.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$2059867135$app_release() {
        return lambda$2059867135;
    }
}
