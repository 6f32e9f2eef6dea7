/*
 * Device name and platform, serialized by Gson under the "name" and "os" keys.
 */
package audio.anyplay.network.profile

import com.google.gson.annotations.SerializedName

data class UserDeviceInfo(
    @SerializedName("name") val deviceName: String,
    @SerializedName("os") val platform: String
)
