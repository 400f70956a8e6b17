/*
 * Stand-in for the ad wrapper's ad-id server callback (the maker's com.welvora.ads library is not
 * in the repo): told when the ad ids are ready to be read from AdmobApi.
 */
package com.welvora.ads.callback;

public class ApiCallBack {
    public void onReady() {
    }
}
