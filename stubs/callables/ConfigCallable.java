/*
 * Stand-in for the remote-config client internals (the client is not served): a job for the
 * client's executor. Kind 5, the one the splash makes, stores the client's fetch settings.
 */
package callables;

import androidx.emoji2.text.a0_2;

import java.util.concurrent.Callable;

import config.RemoteConfigClient;

public final class ConfigCallable implements Callable<Void> {
    private final RemoteConfigClient client;
    private final a0_2 settings;

    public ConfigCallable(int kind, RemoteConfigClient client, a0_2 settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.getFetchHandler().getMetadata().setConfigSettings(settings);
        return null;
    }
}
