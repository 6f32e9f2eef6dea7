package audio.anyplay.network.profile

data class UserDeviceInfo(
    val name: String,
    val os: String
)
