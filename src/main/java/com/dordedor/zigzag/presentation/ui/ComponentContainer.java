/*
 * Empty marker interface that ties a container type to a DDPComponentViewModel subtype.
 */
package com.dordedor.zigzag.presentation.ui;

import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel;

public interface ComponentContainer<T extends DDPComponentViewModel> {}
