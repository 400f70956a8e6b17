/*
 * Stand-in for the remote-config client internals (the client is not served; the name is that of
 * the merged step class the splash uses): the fetch step, run once the last fetched values are
 * read: fetches unless they are younger than the minimum fetch interval.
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
    private final Map<String, String> headers;

    public iv(ConfigFetcher fetcher, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigSnapshot> then(Task<ConfigSnapshot> cachedTask) {
        return fetcher.fetchIfCacheExpired(cachedTask, minimumFetchIntervalInSeconds, headers);
    }
}
