/*
 * Stand-in for the remote-config settings builder, under the class name the splash uses: fetch
 * timeout (a) and minimum fetch interval (b), both in seconds.
 */
package androidx.emoji2.text;

import configstore.ConfigFetcher;

public final class a0_2 {
    public long a = 60L;
    public long b = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
