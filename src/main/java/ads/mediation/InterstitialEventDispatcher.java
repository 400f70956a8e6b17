/*
 * Passes numbered interstitial ad events to a MediationInterstitialListener, handing it the
 * adapter it was paired with at construction. The numbering is the same as for banners, so a
 * caller can use one set of codes for both.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialEventDispatcher {

    public final MediationInterstitialListener listener;
    public final MediationInterstitialAdapter adapter;

    public InterstitialEventDispatcher(MediationInterstitialListener listener,
                       MediationInterstitialAdapter adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * Code 1 gives loaded, 2 opened, 3 clicked, 4 closed and 5 left application. Code 4, for
     * example, gives ordinal 3 and so onAdClosed.
     */
    public final void dispatchEvent(int event) {
        MediationInterstitialListener listener = this.listener;
        
        // The listener check comes first, so code 0 only throws when a listener is set.
        if (listener == null) return;
        
        // Event codes start at 1; 0 is rejected.
        if (event == 0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        
        int ordinal = event - 1;
        MediationInterstitialAdapter adapter = this.adapter;
        
        if (ordinal == 0) {
            listener.onAdLoaded(adapter);
        } else if (ordinal == 1) {
            listener.onAdOpened(adapter);
        } else if (ordinal == 2) {
            listener.onAdClicked(adapter);
        } else if (ordinal == 3) {
            listener.onAdClosed(adapter);
        } else {
            // Any code outside 1 to 5 returns here without notifying the listener.
            if (ordinal != 4) {
                return;
            }
            
            listener.onAdLeftApplication(adapter);
        }
    }
}
