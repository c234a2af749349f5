// Stand-in for the Kakao Tiara log builder (com.kakao.tiara.data, not served by the registry): it
// collects the fields of one log; track() drops it, since there is no Tiara service here.
package com.kakao.tiara.data;

import androidx.annotation.NonNull;

import com.kakao.tiara.l_2;

import java.util.Map;

public class LogBuilder {
    private final l_2 tracker;
    private final String section;
    private ActionType actionType;
    private ActionKind actionKind;
    private String page;
    private Meta pageMeta;
    private Map<String, String> customProps;
    private Search search;

    public LogBuilder(@NonNull l_2 tracker, String section) {
        this.tracker = tracker;
        this.section = section;
    }

    public LogBuilder actionType(@NonNull ActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public LogBuilder actionKind(@NonNull ActionKind actionKind) {
        this.actionKind = actionKind;
        return this;
    }

    public LogBuilder page(String page) {
        this.page = page;
        return this;
    }

    public LogBuilder pageMeta(Meta pageMeta) {
        this.pageMeta = pageMeta;
        return this;
    }

    public LogBuilder customProps(Map<String, String> customProps) {
        this.customProps = customProps;
        return this;
    }

    public LogBuilder search(Search search) {
        this.search = search;
        return this;
    }

    /** Sends the log; the stand-in has nowhere to send it. */
    public void track() {
    }
}
