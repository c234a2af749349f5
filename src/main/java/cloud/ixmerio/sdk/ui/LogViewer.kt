/*
 * An on-screen log panel that shows a list of timestamped text lines, with a button that collapses
 * and expands the list. Each print call stamps the message with the local time and creates the
 * adapter on the first line. Later lines are appended to the adapter, and the list then scrolls to
 * the newest line.
 */
package cloud.ixmerio.sdk.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import java.util.Calendar

class LogViewer: RelativeLayout {
    var logAdapter: LogAdapter? = null
    lateinit var recyclerView: RecyclerView
    lateinit var btToggle: Button

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int?) : super(context, attrs, defStyleAttr!!) {
        initViews(context)
    }

    private fun initViews(context: Context?) {
        inflate(context, R.layout.logviewer, this)
        recyclerView = findViewById(R.id.recyclerView)
        btToggle = findViewById(R.id.btToggle)
        // The button's label holds the open or closed state: "↑" means the list is visible and a
        // click hides it, and "↓" means the reverse. Any other label makes the click do nothing.
        btToggle.setOnClickListener {
            if (btToggle.text == "↑") {
                recyclerView.visibility = GONE
                btToggle.text = "↓"
            } else if (btToggle.text == "↓") {
                recyclerView.visibility = VISIBLE
                btToggle.text = "↑"
            }
        }
    }
    /**
     * Puts the title on its own line above the message and logs both as one entry.
     */
    fun print(title: String, message: String) {
        print("$title\n >> $message")
    }

    fun print(message: String) {
        // Builds a yyyy/MM/dd HH:mm:ss stamp in the device's default time zone; Calendar.MONTH is
        // zero-based, hence the +1.
        val calendar = Calendar.getInstance()
        val year = String.format("%04d", calendar[Calendar.YEAR])
        val month = String.format("%02d", calendar[Calendar.MONTH] + 1)
        val day = String.format("%02d", calendar[Calendar.DAY_OF_MONTH])
        val hour = String.format("%02d", calendar[Calendar.HOUR_OF_DAY])
        val minute = String.format("%02d", calendar[Calendar.MINUTE])
        val second = String.format("%02d", calendar[Calendar.SECOND])
        val time = year + "/" + month + "/" + day + " " +
                hour + ":" + minute + ":" + second
        val log = "[$time] $message"
        // The first line creates the adapter and attaches it to the list, and later lines go to
        // the existing adapter.
        if (logAdapter == null) {
            val logs: MutableList<String> = ArrayList()
            logs.add(log)
            logAdapter = LogAdapter(context, logs)
            recyclerView.adapter = logAdapter
        } else {
            logAdapter?.add(log)
            val adapter = logAdapter
            if(adapter != null) {
                // The scroll to the last position, itemCount - 1, is posted 100 ms later on the
                // main looper, so it runs after this call returns.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    recyclerView.scrollToPosition(adapter.itemCount - 1)
                }, 100)
            }
        }
    }
}
