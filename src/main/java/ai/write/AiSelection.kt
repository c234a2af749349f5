/*
 * Holds an AI selection as selected string keys or one integer.
 */
package ai.write

sealed class AiSelection {
    data class OptionList(val selectedKeys: List<String>) : AiSelection()
    data class Selection(val value: Int) : AiSelection()
}
