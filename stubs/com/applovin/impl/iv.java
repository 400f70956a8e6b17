/*
 * Stand-in for the remote-config client internals under the merged step class name the splash
 * uses: the fetch step once the last fetched values are read (no fetch goes out: headers unused).
 */
package com.applovin.impl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import configstore.ConfigFetcher;
import configstore.ConfigSnapshot;

public final class iv implements Continuation<ConfigSnapshot, Task<ConfigSnapshot>> {
    private final ConfigFetcher fetcher;
    private final long minimumFetchIntervalInSeconds;

    public iv(ConfigFetcher fetcher, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigSnapshot> then(Task<ConfigSnapshot> cachedTask) {
        return fetcher.fetchIfCacheExpired(cachedTask, minimumFetchIntervalInSeconds);
    }
}
