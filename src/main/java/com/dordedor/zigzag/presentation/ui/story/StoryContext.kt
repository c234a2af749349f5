/*
 * Holds the story editor's document and the current selection as state flows that callers observe
 * and replace whole. addObject hands new objects to ObjectUseCases.AddObjectUseCase, passing this
 * context in, and skips any object whose referenceId is already in the list. hasContent treats the
 * document as non-empty when it has objects or a texture background moved from its default
 * transform.
 */
package com.dordedor.zigzag.presentation.ui.story

import com.dordedor.zigzag.domain.model.StoryData
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.domain.usecase.ObjectUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StoryContext {

    /**
     * Immutable snapshot of the document; changes are made by building a new instance and passing
     * it to setState.
     */
    data class DocumentState(
        val canvasScale : Float = 1f,
        val backgroundList : List<StoryUnit.Brush> = emptyList(),
        val objectList : List<StoryUnit.Object> = emptyList()
    ) {
        companion object Factory {
            fun fromDocument(document: StoryUnit.Document): DocumentState =
                DocumentState(
                    document.canvasScale,
                    document.backgrounds,
                    document.objects
                )
        }
    }

    private val _state = MutableStateFlow(DocumentState())
    val state : StateFlow<DocumentState> = _state.asStateFlow()

    /**
     * StateFlow compares by equals, so setting a DocumentState equal to the current one notifies
     * no collectors.
     */
    fun setState(newState: DocumentState){
        _state.value = newState
    }

    /**
     * Adds [storyObject] through [ObjectUseCases.AddObjectUseCase] unless the document holds an
     * object with its referenceId already (the editor's view model may have added it first).
     */
    fun addObject(storyObject: StoryUnit.Object) {
        // A linear scan on referenceId only, so two objects with the same id but different content
        // still count as duplicates.
        if (state.value.objectList.none { it.referenceId == storyObject.referenceId }) {
            ObjectUseCases.AddObjectUseCase()(this, storyObject)
        }
    }

    private val _selectedObject = MutableStateFlow<StoryUnit.Object?>(null)
    val selectedObject : StateFlow<StoryUnit.Object?> = _selectedObject.asStateFlow()

    fun setSelectedObject(storyObject: StoryUnit.Object?) {
        _selectedObject.value = storyObject
    }

    // True when any texture background has a transform other than the default one
    private val hasTransformedTexture
        get() = state.value.backgroundList.filterIsInstance<StoryUnit.TextureBrush>().takeIf { it.isNotEmpty() }?.any { it.transform != StoryData.Transform() } ?: false


    /**
     * For example, no objects and one texture at StoryData.Transform() gives false, while a moved
     * texture gives true; an empty background list gives false through the takeIf fallback.
     */
    fun hasContent() : Boolean {
        return (state.value.objectList.isNotEmpty() || hasTransformedTexture)
    }
}
