package app.image;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.l3_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.v_2;

import app.function.Function3;

import com.skydoves.landscapist.m_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Marker for per-state image content; each nested variant takes Composer and $changed as its last
 * two parameters.
 */
@v2_2
public interface ImageStateContent {

    /**
     * Unlike the other variants, returns a Painter rather than ImageStateContent.
     */
    public interface PainterStateContent extends ImageStateContent {
        @Composable
        @NotNull Painter PainterContent(
                @NotNull l3_2 colorFilter,
                @NotNull Painter painter,
                @Nullable Composer composer,
                int $changed
        );
    }

    /**
     * throwable is nullable, so an error state may carry no cause.
     */
    public interface ErrorStateContent extends ImageStateContent {
        @Composable
        @NotNull ImageStateContent ErrorContent(
                @NotNull Modifier modifier,
                @NotNull m_2 imageState,
                @Nullable Throwable throwable,
                @Nullable Composer composer,
                int $changed
        );
    }

    public interface SuccessStateContent extends ImageStateContent {
        @Composable
        @NotNull ImageStateContent SuccessContent(
                @NotNull Modifier modifier,
                @NotNull m_2 imageState,
                @NotNull Function3<? super v_2, ? super Composer, ? super Integer, Unit> content,
                @Nullable Composer composer,
                int $changed
        );
    }

    /**
     * model and colorFilter may both be null while the image loads.
     */
    public interface LoadingStateContent extends ImageStateContent {
        @Composable
        @NotNull ImageStateContent LoadingContent(
                @NotNull Modifier modifier,
                @Nullable Object model,
                @NotNull m_2 imageState,
                @Nullable l3_2 colorFilter,
                @Nullable Composer composer,
                int $changed
        );
    }
}
