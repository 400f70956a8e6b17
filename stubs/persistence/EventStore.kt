// Stand-in for the Firebase transport runtime event store's cursor helper (SQLiteEventStore
// .tryWithCursor): runs the function on the cursor and always closes it.
package persistence

import android.database.Cursor

object EventStore {
    @JvmStatic
    fun tryWithCursor(cursor: Cursor, function: StoreFunction): Any? =
        try {
            function.apply(cursor)
        } finally {
            cursor.close()
        }
}
