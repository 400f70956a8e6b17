/*
 * Stand-in for the ad wrapper's ad-id server callback (com.welvora.ads is not in the repo): the ids
 * are ready to be read from AdmobApi.
 */
package com.welvora.ads.callback;

public class ApiCallBack {
    public void onReady() {
    }
}
