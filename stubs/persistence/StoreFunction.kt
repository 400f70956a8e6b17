// Stand-in for the Firebase transport runtime event store's function interface (SQLiteEventStore
// .Function), which the repo's copy DispatchingCallback implements.
package persistence

interface StoreFunction {
    fun apply(e: Any?): Any?
}
