/*
 * Context-menu entry keyed through KeyHolder that pairs a TextClassification with an int index;
 * all three values are fixed at construction.
 */
package text.contextmenu;

import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TextContextMenuItem2 extends KeyHolder {
    public static final int stableBits = 8;
    private final int index;
    @NotNull
    private final TextClassification textClassification;

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final TextClassification getTextClassification() {
        return this.textClassification;
    }

    /**
     * The key goes to KeyHolder, which getKey reads back; classification and index are stored here
     * unchanged.
     */
    public TextContextMenuItem2(@NotNull Object key, @NotNull TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists key, classification and index in one line, e.g. index 2 ends the text with
        // "index=2)".
        return "TextContextMenuRemoteActionItem(key=" + getKey() + ", textClassification=" + this.textClassification + ", index=" + this.index + ")";
    }
}
