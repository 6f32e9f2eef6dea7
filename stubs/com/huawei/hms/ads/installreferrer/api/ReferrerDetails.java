// Stand-in for Huawei's install-referrer SDK (Huawei's own repository, not served here): the answer of
// AppGallery, which never comes on this host (see InstallReferrerClient).
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }
}
