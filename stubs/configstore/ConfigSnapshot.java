/*
 * Stand-in for the remote-config client internals (the client is not served): one stored set of
 * remote-config values (key -> value) and the time it was made (for fetched values: fetched).
 */
package configstore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfigSnapshot {
    private final JSONObject configs;
    private final long fetchTime;

    private ConfigSnapshot(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getFetchTime() {
        return fetchTime;
    }

    public Map<String, String> toMap() {
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, configs.optString(key));
        }
        return values;
    }

    public static final class Builder {
        private JSONObject configs = new JSONObject();

        public JSONObject getConfigs() {
            return configs;
        }

        public void setConfigs(JSONObject configs) {
            this.configs = configs;
        }

        /** The snapshot keeps its own copy of the values. */
        public ConfigSnapshot build() throws JSONException {
            // This stub stamps the current time; Firebase's builder gives time zero unless a fetch
            // time is set.
            return new ConfigSnapshot(new JSONObject(configs.toString()), System.currentTimeMillis());
        }
    }
}
