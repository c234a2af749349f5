/*
 * Declares a contract, generic over a proxy type, for reading and setting a start and end index,
 * reading a current and selected index, and creating, binding, finding and re-indexing proxies
 * against a LogIndex.
 */
package com.dordedor.zigzag.log.log_index_context;

import com.dordedor.zigzag.log.model.LogIndex;

import org.jetbrains.annotations.NotNull;

public interface LogIndexContext<PROXY> {

    int getStartIndex();
    int getEndIndex();
    PROXY findProxy(@NotNull LogIndex logIndex);
    void setStartIndex(int value);
    void setEndIndex(int value);
    int getCurrentIndex();
    void bindProxy(PROXY proxy, @NotNull LogIndex logIndex);
    PROXY createProxy(int index);
    void selectIndex(int index);
    void removeIndex(int index);
    PROXY withIndex(PROXY proxy, int index);
    int getSelectedIndex();
}
