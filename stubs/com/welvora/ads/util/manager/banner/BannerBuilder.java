/*
 * Stand-in for the ad wrapper's banner slot description (com.welvora.ads is not in the repo):
 * isIdApi says the ids come from AdmobApi, which has none, so it changes nothing.
 */
package com.welvora.ads.util.manager.banner;

public class BannerBuilder {
    public BannerBuilder isIdApi() {
        return this;
    }
}
