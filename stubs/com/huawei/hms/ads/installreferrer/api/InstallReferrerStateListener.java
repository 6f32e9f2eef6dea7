/*
 * Stand-in for the listener interface of Huawei's install-referrer library (HMS Ads Kit), which no
 * registry here serves. Branch's Huawei referrer class implements it, and Branch loads that class
 * whenever it reads the install referrer; with no InstallReferrerClient present, Branch never asks
 * Huawei for a referrer.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
