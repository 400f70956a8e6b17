/*
 * Stand-in for the remote-config client internals (the client is not served): the client's
 * settings (fetch timeout, minimum fetch interval), kept in its own SharedPreferences file.
 */
package configstore;

import android.content.SharedPreferences;

import androidx.emoji2.text.a0_2;

public final class ConfigMetadata {
    private final SharedPreferences preferences;

    public ConfigMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public void setConfigSettings(a0_2 settings) {
        preferences.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
    }
}
