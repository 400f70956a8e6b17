// Stand-in for an androidx ViewCompat internal view map that the repo's copy MaterialButtonHelper
// reads (private in the served library).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewMaps {
    public static final WeakHashMap weakMap = new WeakHashMap();

    private ViewMaps() {
    }
}
