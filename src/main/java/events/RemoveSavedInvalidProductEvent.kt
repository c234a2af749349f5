/*
 * A sealed hierarchy of two event types that differ only by class, and both carry the same
 * request.
 */
package events

import com.dordedor.zigzag.domain.model.RemoveSavedInvalidProductRequest

/**
 * Because the class is sealed, a `when` over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class RemoveSavedInvalidProductEvent(val request: RemoveSavedInvalidProductRequest) {

    /**
     * These are plain classes rather than data classes, so two instances are equal only if they
     * are the same object.
     */
    class RemoveSavedInvalidProductRequestedEvent(request: RemoveSavedInvalidProductRequest) : RemoveSavedInvalidProductEvent(request)

    class RemoveSavedInvalidProductConfirmedEvent(request: RemoveSavedInvalidProductRequest) : RemoveSavedInvalidProductEvent(request)
}
