// Stand-in for Facebook's metadata indexer as the repo's copy DispatchingCallback switches it on
// (enabled flag, then initialize): hands on to the served MetadataIndexer.
package metadata;

import com.facebook.appevents.aam.MetadataIndexer;

public final class MetadataFeature {
    public static final MetadataFeature INSTANCE = new MetadataFeature();
    public static boolean enabled;

    private MetadataFeature() {
    }

    public void initialize() {
        if (enabled) {
            MetadataIndexer.enable();
        }
    }
}
