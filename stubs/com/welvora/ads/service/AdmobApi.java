/*
 * Stand-in for the ad wrapper's ad-id service (com.welvora.ads is not in the repo): the maker's
 * server is not reachable, so init reports ready on the main thread and every id list is empty.
 */
package com.welvora.ads.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welvora.ads.callback.ApiCallBack;

import java.util.ArrayList;
import java.util.List;

public class AdmobApi {
    private static AdmobApi instance;

    private final List<String> listIDAppOpenResume = new ArrayList<>();
    private final List<String> listIDNativeLanguage = new ArrayList<>();
    private final List<String> listIDNativePermission = new ArrayList<>();

    public static synchronized AdmobApi getInstance() {
        if (instance == null) {
            instance = new AdmobApi();
        }
        return instance;
    }

    public void init(Context context, String linkServer, String appId, ApiCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(callBack::onReady);
    }

    /** The ad unit ids of the named placement: none, as the server gave none. */
    public List<String> getListIDByName(String name) {
        return new ArrayList<>();
    }

    public List<String> getListIDAppOpenResume() {
        return listIDAppOpenResume;
    }

    public List<String> getListIDNativeLanguage() {
        return listIDNativeLanguage;
    }

    public List<String> getListIDNativePermission() {
        return listIDNativePermission;
    }
}
