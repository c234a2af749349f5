/*
 * Shows log lines as rows, one TextView per line. The logs list passed in is the adapter's backing
 * list, so add appends to it directly. add then notifies only the new last row, so rows already
 * shown keep their views.
 */
package cloud.ixmerio.sdk.ui

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The lines of LogViewer, one small white TextView each, in the order they were added.
 */
class LogAdapter(
    private val context: Context?,
    private val logs: MutableList<String>,
) : RecyclerView.Adapter<LogAdapter.LogViewHolder>() {

    class LogViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * Appends a line at the bottom.
     */
    fun add(log: String) {
        logs.add(log)
        /**
         * Runs after the append, so lastIndex is the new row's position.
         */
        notifyItemInserted(logs.lastIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        // A null context falls back to the parent's context.
        val textView = TextView(context ?: parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setTextColor(Color.WHITE)
            textSize = 10f
        }
        return LogViewHolder(textView)
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder.textView.text = logs[position]
    }

    override fun getItemCount(): Int = logs.size
}
