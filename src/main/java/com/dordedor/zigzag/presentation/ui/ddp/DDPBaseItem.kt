/*
 * Base class for every item the DDP adapter shows, giving each one a main-dispatcher coroutine
 * scope, an Rx disposable container and a spacing decorator. DiffUtil identity requires the same
 * concrete class, itemType and id, while content equality falls back to the default DiffItem rule.
 * dispose cancels the scope's children and clears the disposables but leaves both usable, and it
 * marks the item detached for good.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.graphics.Rect
import android.view.View
import androidx.annotation.CallSuper
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace
import com.dordedor.zigzag.util.addTo
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Offsets default to GridSpacingDecoration; a subclass passes another DDPItemDecorator to change
 * its spacing.
 */
abstract class DDPBaseItem(
    private val itemDecorator: DDPItemDecorator = GridSpacingDecoration()
) : ItemDiffCallback.DiffItem, ListItem, DDPItemDecorator {

    private var isDisposed = false
    val isDetached
        get() = isDisposed

    /**
     * Overrides must call super so pending work is cancelled and the flag is set. Nothing in this
     * class resets isDisposed, so isDetached stays true even if work is added later.
     */
    @CallSuper
    open fun dispose() {
        disposables.clear()
        coroutineScope.coroutineContext.cancelChildren()
        isDisposed = true
    }

    abstract val itemType: DDPComponentType
    abstract val id: String
    abstract val viewType: Int

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    protected val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    protected val disposables: CompositeDisposable = CompositeDisposable()

    protected fun Disposable.addToDisposables() {
        addTo(disposables)
    }

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (super.areContentsTheSame(other)) return true
        return false
    }

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        if (other is DDPBaseItem) {
            // For example, two items of the same class and itemType with id "a" match, but the
            // same id under another subclass does not.
            return this::class.java == other::class.java && itemType == other.itemType && id == other.id
        }
        return super.areItemsTheSame(other)
    }

    override fun getItemOffsets(
        view: View,
        outRect: Rect,
        space: DDPItemSpace
    ) {
        return itemDecorator.getItemOffsets(view, outRect, space)
    }
}
