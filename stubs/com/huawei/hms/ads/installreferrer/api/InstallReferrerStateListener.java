// Stand-in for Huawei's install-referrer SDK (Huawei's own repository, not served here), which the Branch
// SDK calls to ask Huawei AppGallery how the app was installed. Called members only.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
