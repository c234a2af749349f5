/*
 * Video playback control by list position, with conditional play and pause plus a call to release
 * all players.
 */
package com.dordedor.zigzag.domain.model;

public interface VideoPlayable {
    void videoPlayIfVisible(int position);
    void videoPauseIfVisible(int position);
    void videoPlay(int position);
    void videoPause(int position);
    void releaseAll();
}
