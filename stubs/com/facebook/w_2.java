/*
 * Stand-in for the remote-config client internals under the merged job class name the splash uses:
 * kind 2 reads the values in force (the splash does not use the result).
 */
package com.facebook;

import java.util.Map;
import java.util.concurrent.Callable;

import config.RemoteConfigClient;

public final class w_2 implements Callable<Map<String, String>> {
    private final RemoteConfigClient client;

    public w_2(RemoteConfigClient client, int kind) {
        this.client = client;
    }

    @Override
    public Map<String, String> call() {
        return client.getAll();
    }
}
