package com.dordedor.zigzag.presentation.binding

import actions.ActionMediator

/**
 * The click receiver the data-binding adapters hand to their rows.
 */
typealias ProductClickHandler = ActionMediator
