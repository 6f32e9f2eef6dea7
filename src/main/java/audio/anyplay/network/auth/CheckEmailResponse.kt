/*
 * Carries one Gson-mapped flag telling whether the user exists.
 */
package audio.anyplay.network.auth

import com.google.gson.annotations.SerializedName

data class CheckEmailResponse(
    @SerializedName("user_exists")
    var userExists: Boolean
)
