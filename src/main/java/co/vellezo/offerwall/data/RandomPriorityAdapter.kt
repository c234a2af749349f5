/*
 * Gson adapter that reads a number as a Float priority and adds a random offset in [0, 0.001), so
 * 5 becomes a value in [5, 5.001). Any read failure yields 0.
 */
package co.vellezo.offerwall.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.Random

class RandomPriorityAdapter : TypeAdapter<Float>() {
    override fun write(writer: JsonWriter?, value: Float?) {

    }

    override fun read(input: JsonReader): Float {
        return try {
            val priority = input.nextDouble().toFloat()
            // small random offset so equal priorities do not tie
            (priority + (Random().nextFloat() / 1000))
        } catch (e: Exception) {
            // Consumes the token that failed to parse so the reader can move on to the next field.
            input.skipValue()
            0f
        }
    }
}
