/*
 * Stand-in for the ad wrapper's banner slot description (the maker's com.welvora.ads library is
 * not in the repo): isIdApi says the banner's ad unit ids come from AdmobApi.
 */
package com.welvora.ads.util.manager.banner;

public class BannerBuilder {
    boolean idApi;

    public BannerBuilder isIdApi() {
        idApi = true;
        return this;
    }
}
