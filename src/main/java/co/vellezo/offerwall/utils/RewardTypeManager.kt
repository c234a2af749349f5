/*
 * Keeps the reward types parsed from a JSON array string in process-wide shared state. Answers
 * lookups by id and by highest priority.
 */
package co.vellezo.offerwall.utils

import co.vellezo.offerwall.data.RewardType
import org.json.JSONArray

object RewardTypeManager {

    var rewardTypes = listOf<RewardType>()

    var rawJson = ""
        private set

    fun parseRewardTypes(value: String) {
        // Returns early when the same string arrives again, so nothing is reparsed.
        if (rawJson == value) {
            return
        }

        rawJson = value

        val json = JSONArray(rawJson)
        val rewardTypes = mutableListOf<RewardType>()
        for (i in 0 until json.length()) {
            // Reads each element as a string; elements that fromJson rejects with null are
            // dropped.
            RewardType.fromJson(json.getString(i))?.let { rewardType ->
                rewardTypes.add(rewardType)
            }
        }
        this.rewardTypes = rewardTypes
    }

    fun getTopPriorityRewardType(): RewardType? {
        // The sort is stable, so ties keep their list order; an empty list gives null.
        return rewardTypes.sortedWith(RewardPriorityComparator()).firstOrNull()
    }

    fun findRewardTypeById(id: Int): RewardType? {
        return rewardTypes.find { it.id == id }
    }

    private class RewardPriorityComparator : Comparator<RewardType> {

        override fun compare(a: RewardType, b: RewardType): Int {
            return compareValues(b.priority, a.priority) // desc
        }

    }

}
