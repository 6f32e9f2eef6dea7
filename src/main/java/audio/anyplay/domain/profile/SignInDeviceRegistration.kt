/*
 * Registers the current device with the backend under a readable name and the platform tag
 * "Android", and returns the API result unchanged.
 */
package audio.anyplay.domain.profile

import android.os.Build
import android.provider.Settings
import audio.anyplay.network.profile.UserDeviceInfo
import audio.anyplay.network.shared.ApiResult

internal class SignInDeviceRegistration(
    private val manager: SessionManager
) {
    suspend fun register(): ApiResult<Unit> {
        // Prefer the user-visible device name, falling back to the model name
        val deviceName = Settings.System.getString(
            manager.appContext.contentResolver,
            "device_name"
        ) ?: Settings.Global.getString(
            manager.appContext.contentResolver,
            "device_name"
        ) ?: Build.MODEL

        return manager.anyplayAPI.registerUserDevice(
            UserDeviceInfo(deviceName = deviceName, platform = "Android")
        )
    }
}
