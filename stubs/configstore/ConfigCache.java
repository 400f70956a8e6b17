/*
 * Stand-in for the remote-config client internals (the client is not served): one of the client's
 * value caches (fetched, activated, defaults), kept in memory for the life of the process.
 */
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        return Tasks.forResult(snapshot);
    }

    public synchronized Task<ConfigSnapshot> get() {
        return Tasks.forResult(snapshot);
    }

    public synchronized ConfigSnapshot peek() {
        return snapshot;
    }
}
