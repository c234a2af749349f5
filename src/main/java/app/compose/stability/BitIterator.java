package app.compose.stability;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class BitIterator {
    // Calls the action with each set bit, lowest first, and its running index.
    public static final void forEachSetBit(int bits, @NotNull Function2<? super Integer, ? super Integer, Unit> action) {
        int index = 0;
        while (bits != 0) {
            // For 10 (binary 1010) the action gets (2, 0), then (8, 1).
            int lowestOneBit = Integer.lowestOneBit(bits);
            action.invoke(Integer.valueOf(lowestOneBit), Integer.valueOf(index));
            // XOR clears the reported bit, so there is one pass per set bit; for 0 the action is
            // never called.
            bits ^= lowestOneBit;
            index++;
        }
    }
}
