/*
 * Stand-in for the remote-config client (firebase-config is not served) as the splash drives it:
 * its work runs on the main thread; no server is reachable, so the defaults stand.
 */
package config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.welvora.ads.util.Admob;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configstore.ConfigCache;
import configstore.ConfigFetcher;
import configstore.ConfigMetadata;
import configstore.ConfigSnapshot;

public final class RemoteConfigClient {
    private static RemoteConfigClient instance;

    private final Context context;
    private final Executor executor;
    private final ConfigCache defaultsCache = new ConfigCache();
    private final ConfigCache activatedCache = new ConfigCache();
    private final ConfigFetcher fetchHandler;

    private RemoteConfigClient(Context context) {
        this.context = context;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.executor = mainHandler::post;
        ConfigMetadata metadata = new ConfigMetadata(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new ConfigFetcher(metadata, new ConfigCache(), executor);
    }

    /** Built on the context the app gives the ad wrapper in App.onCreate (Admob.setContext). */
    public static synchronized RemoteConfigClient getInstance() {
        if (instance == null) {
            instance = new RemoteConfigClient(Admob.getInstance().getContext().getApplicationContext());
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        return executor;
    }

    public ConfigCache getDefaultsCache() {
        return defaultsCache;
    }

    public ConfigCache getActivatedCache() {
        return activatedCache;
    }

    public ConfigFetcher getFetchHandler() {
        return fetchHandler;
    }

    /** Makes the last fetched values the ones in force; false when there is nothing newer. */
    public Task<Boolean> activate() {
        ConfigSnapshot fetched = fetchHandler.getCache().peek();
        ConfigSnapshot activated = activatedCache.peek();
        // Firebase activates when the two fetch times differ and then empties the fetched cache;
        // this stub needs a newer fetch and keeps that cache.
        if (fetched == null || (activated != null && activated.getFetchTime() >= fetched.getFetchTime())) {
            return Tasks.forResult(false);
        }
        activatedCache.put(fetched);
        return Tasks.forResult(true);
    }

    /** The values in force: the activated ones over the defaults. */
    public Map<String, String> getAll() {
        Map<String, String> values = new HashMap<>();
        ConfigSnapshot defaults = defaultsCache.peek();
        if (defaults != null) {
            values.putAll(defaults.toMap());
        }
        ConfigSnapshot activated = activatedCache.peek();
        if (activated != null) {
            values.putAll(activated.toMap());
        }
        return values;
    }
}
