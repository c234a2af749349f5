/*
 * Holds four Compose UI fragments for the mock server setting screen. Each is wrapped once at
 * class load in a composableLambdaInstance keyed by a fixed int and exposed through a getter. Each
 * wrapper forwards to a private static body. That body runs its content only when the composer
 * says the group must execute, brackets it with optional trace events, and otherwise skips to the
 * group end. Two bodies emit Material3 text from string resources, one in the theme's title style;
 * the other two emit a back arrow icon and a tinted close icon.
 */
package com.dordedor.zigzag.presentation.ui.mock_server_setting;

import app.compose.interop.ComposeJavaInterop;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.dordedor.zigzag.R;
import com.pelribex.design.theme.zigzag.ZigzagTheme;

import androidx.compose.material.icons.filled.ArrowBackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.material.icons.Icons;

public final class MockServerSettingComposables {

    /**
     * Every field and body is static, so this instance only carries the getters.
     */
    public static final @NotNull MockServerSettingComposables INSTANCE = new MockServerSettingComposables();

    /**
     * Created once when the class initializes; its int key matches the key that the wrapped body
     * passes to traceEventStart.
     */
    private static @NotNull Function2<Composer, Integer, Unit> titleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-507006623, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer changed) {
            return MockServerSettingComposables.TitleComposable$lambda$0(composer, changed.intValue());
        }
    });
    private static @NotNull Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(864140415, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer changed) {
            return MockServerSettingComposables.IconComposable$lambda$0(composer, changed.intValue());
        }
    });
    /**
     * Same pattern as titleLambda, wrapping the path hint body; because the field is static,
     * Compose sees the same lambda object on every recomposition.
     */
    private static @NotNull Function2<Composer, Integer, Unit> pathHintLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(601097832, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer changed) {
            return MockServerSettingComposables.PathHintComposable$lambda$0(composer, changed.intValue());
        }
    });
    private static @NotNull Function2<Composer, Integer, Unit> closeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1040710369, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer changed) {
            return MockServerSettingComposables.CloseIconComposable$lambda$0(composer, changed.intValue());
        }
    });

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final Unit PathHintComposable$lambda$0(Composer composer, int changed) {
        // The first argument is true unless the low two bits of changed equal 2, and the second is
        // bit 0 of changed. Example: changed 0 passes true, so the body runs; changed 2 passes
        // false with flag 0, leaving composer.shouldExecute to decide whether to skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // traceEventStart here is paired with traceEventEnd after the emit, and both sit
            // behind the same isTraceInProgress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(601097832, changed, -1, "com.dordedor.zigzag.presentation.ui.mock_server_setting.ComposableSingletons$MockServerSettingActivityKt.lambda$601097832.<anonymous> (MockServerSettingActivity.kt:247)");
            }
            // Emits the path hint string as Material3 text, with null and zero for the remaining
            // styling parameters.
            ComposeJavaInterop.material3Text(StringResources_androidKt.stringResource(R.string.mock_server_setting_path_hint, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the whole group, so the content emitted earlier stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final Unit IconComposable$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(864140415, changed, -1, "com.dordedor.zigzag.presentation.ui.mock_server_setting.ComposableSingletons$MockServerSettingActivityKt.lambda$864140415.<anonymous> (MockServerSettingActivity.kt:171)");
            }
            // Back arrow with an empty-string content description, whereas the close icon passes
            // null.
            ComposeJavaInterop.material3Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final Unit CloseIconComposable$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1040710369, changed, -1, "com.dordedor.zigzag.presentation.ui.mock_server_setting.ComposableSingletons$MockServerSettingActivityKt.lambda$-1040710369.<anonymous> (MockServerSettingActivity.kt:251)");
            }
            // Loads the close icon drawable as an ImageVector, which the next line tints with the
            // tertiary icon color resource.
            ImageVector closeIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.icon_close_solid_24, composer, 54);
            ComposeJavaInterop.material3Icon(closeIcon, null, null, ColorResources_androidKt.colorResource(R.color.color_semantic_icon_tertiary, composer, 6), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    private static final Unit TitleComposable$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-507006623, changed, -1, "com.dordedor.zigzag.presentation.ui.mock_server_setting.ComposableSingletons$MockServerSettingActivityKt.lambda$-507006623.<anonymous> (MockServerSettingActivity.kt:164)");
            }
            String title = StringResources_androidKt.stringResource(R.string.mock_server_setting_title, composer, 6);
            ZigzagTheme theme = ZigzagTheme.INSTANCE;
            // Same text call as the path hint, except that the style argument is the ZigzagTheme
            // title typography, read through the current composer.
            ComposeJavaInterop.material3Text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, ZigzagTheme.$stable).getTitle(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static wrapper created at class load rather than building a new
     * lambda.
     */
    public final @NotNull Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }

    public final @NotNull Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }

    public final @NotNull Function2<Composer, Integer, Unit> getPathHintLambda() {
        return pathHintLambda;
    }

    public final @NotNull Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }
}
