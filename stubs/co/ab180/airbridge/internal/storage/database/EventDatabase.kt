// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.storage.database.
// EventDatabase, EventDatabaseImpl and EventDatabaseHelper; the SDK is not served): the SQLite table
// "event" in which the SDK keeps events waiting to be sent (id, priority, time, path, category, action).
package co.ab180.airbridge.internal.storage.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

interface EventDatabase

class EventDatabaseImpl(val dbHelper: EventDatabaseHelper) : EventDatabase

class EventDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "airbridge-event.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE event (id TEXT PRIMARY KEY, priority INTEGER NOT NULL, timestamp INTEGER NOT NULL, " +
                "path TEXT NOT NULL, category TEXT, action TEXT)",
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS event")
        onCreate(db)
    }
}
