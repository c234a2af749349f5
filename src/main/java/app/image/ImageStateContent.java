/*
 * Defines composable content slots for the stages of an image load: painter, error, success and
 * loading. Each nested interface extends ImageStateContent. Three of their methods return an
 * ImageStateContent, while PainterContent returns a Painter. Every method takes the Composer and
 * the $changed bitmask that Compose passes through composable calls.
 */
package app.image;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.IntSize;

import app.function.Function3;

import com.skydoves.landscapist.ImageOptions;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public interface ImageStateContent {

    public interface PainterStateContent extends ImageStateContent {
        @Composable
        @NotNull Painter PainterContent(
                @NotNull ColorFilter colorFilter,
                @NotNull Painter painter,
                @Nullable Composer composer,
                int $changed
        );
    }

    public interface ErrorStateContent extends ImageStateContent {
        @Composable
        @NotNull ImageStateContent ErrorContent(
                @NotNull Modifier modifier,
                @NotNull ImageOptions imageState,
                @Nullable Throwable throwable,
                @Nullable Composer composer,
                int $changed
        );
    }

    /**
     * content is a composable block that receives an IntSize along with the Composer and change
     * flags.
     */
    public interface SuccessStateContent extends ImageStateContent {
        @Composable
        @NotNull ImageStateContent SuccessContent(
                @NotNull Modifier modifier,
                @NotNull ImageOptions imageState,
                @NotNull Function3<? super IntSize, ? super Composer, ? super Integer, Unit> content,
                @Nullable Composer composer,
                int $changed
        );
    }

    /**
     * Unlike the other slots, this one also takes the load model and an optional colorFilter, both
     * nullable.
     */
    public interface LoadingStateContent extends ImageStateContent {
        @Composable
        @NotNull ImageStateContent LoadingContent(
                @NotNull Modifier modifier,
                @Nullable Object model,
                @NotNull ImageOptions imageState,
                @Nullable ColorFilter colorFilter,
                @Nullable Composer composer,
                int $changed
        );
    }
}
