/*
 * Adapts the project's RecyclerView-ready listener to a shared Handler. The ready RecyclerView is
 * passed on with the position fixed at construction.
 */
package com.dordedor.zigzag.generated.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.atf.RecyclerViewBindListener;

public final class RecyclerViewCallback implements RecyclerViewBindListener {
  final Handler target;

  final int position;

  public RecyclerViewCallback(Handler target, int position) {
    this.target = target;
    this.position = position;
  }

  @Override
  public void onRecyclerViewReady(RecyclerView recyclerView) {
    // The handler gets the RecyclerView itself, so it can set it up when this listener fires.
    target.onRecyclerViewAt(position, recyclerView);
  }

  public interface Handler {
    void onRecyclerViewAt(int position, RecyclerView recyclerView);
  }
}
