/*
 * Stand-in for the remote-config client internals (the client is not served; the name is that of
 * the merged job class the splash uses): a job for the client's executor. Kind 2, the first job
 * the splash gives the client, reads the values in force from its caches (the splash does not use
 * the result).
 */
package com.facebook;

import java.util.Map;
import java.util.concurrent.Callable;

import config.RemoteConfigClient;

public final class w_2 implements Callable<Map<String, String>> {
    private final RemoteConfigClient client;
    private final int kind;

    public w_2(RemoteConfigClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Map<String, String> call() {
        return client.getAll();
    }
}
