/*
 * Passes numbered banner ad events to a MediationBannerListener, handing it the adapter that was
 * paired with the listener at construction.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class BannerEventDispatcher {

    public final MediationBannerListener listener;
    public final MediationBannerAdapter adapter;

    public BannerEventDispatcher(MediationBannerListener listener, MediationBannerAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * Codes 1 to 5 map in turn to loaded, opened, clicked, closed and left application. Code 3,
     * for example, gives ordinal 2 and so onAdClicked.
     */
    public final void dispatchEvent(int event){

        MediationBannerListener listener = this.listener;

        // With no listener, every code, 0 included, is ignored without error.
        if (listener == null) return;

        // Event codes start at 1; 0 is rejected.
        if (event == 0) {
            // Throwing null raises a NullPointerException for code 0.
            throw null;
        }

        int ordinal = event - 1;

        MediationBannerAdapter adapter = this.adapter;

        if (ordinal == 0) {
            listener.onAdLoaded(adapter);

        }else if (ordinal == 1) {
            listener.onAdOpened(adapter);

        } else if (ordinal == 2) {
            listener.onAdClicked(adapter);

        } else if (ordinal == 3) {
            listener.onAdClosed(adapter);

        } else {
            // Codes above 5 and negative codes end here with no callback; -1 gives ordinal -2, for
            // example.
            if (ordinal != 4) return;
            listener.onAdLeftApplication(adapter);
        }
    }
}
