/*
 * Each use case reads context.state.value, builds a changed copy and passes it to setState. No use
 * case keeps state of its own, so separate instances behave the same. Delete and clear also reset
 * the selection through setSelectedObject after the document is set.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.ui.story.StoryContext

/**
 * Edits of the story document held by a [StoryContext]. Objects and brushes are matched by
 * referenceId; each edit replaces the whole document state.
 */
object ObjectUseCases {

    class AddObjectUseCase {
        operator fun invoke(context: StoryContext, newObject: StoryUnit.Object) {
            val state = context.state.value
            // The object is appended without a referenceId check. Adding a duplicate id leaves two
            // entries, which later updates both replace and deletes both remove.
            context.setState(state.copy(objectList = state.objectList + newObject))
        }
    }

    class UpdateObjectUseCase {
        operator fun invoke(context: StoryContext, targetObject: StoryUnit.Object) {
            val state = context.state.value
            // Every entry with a matching referenceId is replaced. When none matches, the list
            // keeps its content, but setState still receives a new copy.
            context.setState(
                state.copy(objectList = state.objectList.map { if (it.referenceId == targetObject.referenceId) targetObject else it })
            )
        }
    }

    class DeleteObjectUseCase {
        operator fun invoke(context: StoryContext, targetObject: StoryUnit.Object) {
            val state = context.state.value
            context.setState(state.copy(objectList = state.objectList.filterNot { it.referenceId == targetObject.referenceId }))
            // The selection is cleared only when it held the deleted referenceId, and only after
            // the list is updated.
            if (context.selectedObject.value?.referenceId == targetObject.referenceId) {
                context.setSelectedObject(null)
            }
        }
    }

    class BrushAddToBackgroundUseCase {
        operator fun invoke(context: StoryContext, newBrush: StoryUnit.Brush) {
            val state = context.state.value
            // Brushes go to backgroundList, separate from objectList, so the object edits never
            // touch them.
            context.setState(state.copy(backgroundList = state.backgroundList + newBrush))
        }
    }

    class UpdateBrushToBackgroundUseCase {
        operator fun invoke(context: StoryContext, targetBrush: StoryUnit.Brush) {
            val state = context.state.value
            // Follows the same matching rule as UpdateObjectUseCase, applied to backgroundList.
            context.setState(
                state.copy(backgroundList = state.backgroundList.map { if (it.referenceId == targetBrush.referenceId) targetBrush else it })
            )
        }
    }

    class ClearObjectUseCase {
        operator fun invoke(context: StoryContext) {
            // Only objects are cleared; background brushes stay. The selection is cleared every
            // time, matched or not.
            context.setState(context.state.value.copy(objectList = emptyList()))
            context.setSelectedObject(null)
        }
    }
}
