/*
 * Component that is given a non-null RecyclerView.RecycledViewPool through setRecyclerState.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface RecyclerStateComponent extends Component {

    void setRecyclerState(@NotNull RecyclerView.RecycledViewPool state);
}
