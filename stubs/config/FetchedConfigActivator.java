/*
 * Stand-in for the remote-config client internals (the client is not served): the step after a
 * successful fetch, which activates the fetched values.
 */
package config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class FetchedConfigActivator implements SuccessContinuation<Void, Boolean> {
    private final RemoteConfigClient client;

    public FetchedConfigActivator(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return client.activate();
    }
}
