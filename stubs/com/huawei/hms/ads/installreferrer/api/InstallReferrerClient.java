// Stand-in for Huawei's install-referrer SDK (Huawei's own repository, not served here), which the Branch
// SDK calls to ask Huawei AppGallery how the app was installed. No AppGallery runs on this host, so a
// connection answers FEATURE_NOT_SUPPORTED, as the SDK does on a device without it.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final int FEATURE_NOT_SUPPORTED = 2;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(FEATURE_NOT_SUPPORTED);
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
