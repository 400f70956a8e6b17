/*
 * Stand-in for the remote-config client internals (the client is not served): the fetcher; no
 * server is reachable, so a fetch fails as offline (not throttled: BACKOFF_DURATIONS never apply).
 */
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ConfigFetcher {
    public static final long[] BACKOFF_DURATIONS = {
            TimeUnit.MINUTES.toMillis(2), TimeUnit.MINUTES.toMillis(4), TimeUnit.MINUTES.toMillis(8),
            TimeUnit.MINUTES.toMillis(16), TimeUnit.MINUTES.toMillis(32), TimeUnit.MINUTES.toMillis(64)
    };
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = TimeUnit.HOURS.toSeconds(12);

    private final ConfigMetadata metadata;
    private final ConfigCache cache;
    private final Executor executor;
    private final Map<String, String> customHeaders = new HashMap<>();

    public ConfigFetcher(ConfigMetadata metadata, ConfigCache cache, Executor executor) {
        this.metadata = metadata;
        this.cache = cache;
        this.executor = executor;
    }

    public ConfigMetadata getMetadata() {
        return metadata;
    }

    public ConfigCache getCache() {
        return cache;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    /** Cached values younger than the interval are used again; else the fetch fails as offline. */
    public Task<ConfigSnapshot> fetchIfCacheExpired(Task<ConfigSnapshot> cachedTask,
                                                    long minimumFetchIntervalInSeconds) {
        ConfigSnapshot cached = cachedTask.isSuccessful() ? cachedTask.getResult() : null;
        // Firebase counts the interval from the last successful fetch kept in its metadata; this
        // stub counts it from the cached snapshot's time.
        if (cached != null
                && System.currentTimeMillis() - cached.getFetchTime() < TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return Tasks.forResult(cached);
        }
        return Tasks.forException(new IOException("The remote-config server is not reachable"));
    }
}
