/*
 * Opened and Closed states that EventHub's sheetA and sheetB subjects carry; as BehaviorSubjects
 * they replay the latest one to new subscribers.
 */
package events

sealed class SheetEvent {
    object Opened: SheetEvent()

    object Closed: SheetEvent()
}
