// Stand-in for Facebook's MACA rule-matching manager (MACARuleMatchingManager) as the repo's copy
// DispatchingCallback switches it on: the rules from the app settings and the enabled flag.
package app.events;

import org.json.JSONArray;

public final class EventSettingsFilter {
    public static final EventSettingsFilter INSTANCE = new EventSettingsFilter();
    public static JSONArray settings;
    public static boolean enabled;

    private EventSettingsFilter() {
    }
}
