package com.dordedor.zigzag.log.log_index_context;

import com.dordedor.zigzag.log.model.LogIndex;

import org.jetbrains.annotations.NotNull;

/**
 * Generic over the proxy type, so each implementation chooses what a LogIndex is bound to and
 * found by.
 */
public interface LogIndexContext<PROXY> {

    int getStartIndex();
    int getEndIndex();
    PROXY findProxy(@NotNull LogIndex val);
    void setStartIndex(int val);
    void setEndIndex(int val);
    int getCurrentIndex();
    void bindProxy(PROXY proxy, @NotNull LogIndex logIndex);
    PROXY createProxy(int index);
    void selectIndex(int i);
    void removeIndex(int i);
    PROXY withIndex(PROXY shadow, int i);
    int getSelectedIndex();
}
