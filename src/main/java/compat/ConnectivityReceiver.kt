package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands each connectivity broadcast to [callback]. */
class ConnectivityReceiver(val callback: (Context, Intent) -> Any?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        callback(context, intent)
    }
}
