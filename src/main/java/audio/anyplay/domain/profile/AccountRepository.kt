/*
 * Sends profile, password and email changes to the remote API and reports each one as a cold Flow
 * of ResourceState that runs on the IO dispatcher. Each flow first emits a progress state and then
 * one outcome: Success with the mapped profile, ValidationError keyed by field, or Error. Profile
 * and email updates write the returned profile to the local database before calling
 * sessionManager.updateProfile. Password changes store nothing locally and record an analytics
 * event instead. No request is made until the returned flow is collected.
 */
package audio.anyplay.domain.profile

import android.content.Context

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.profile.AccountUpdateDto
import audio.anyplay.network.profile.ProfileFieldsDto
import audio.anyplay.network.profile.ProfileUpdateDto
import audio.anyplay.network.shared.ApiResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccountRepository(
  private val appContext: Context,
  private val sessionManager: SessionManager,
  private val anyplayAPI: AnyplayAPI,
  private val db: AppDatabase,
  private val analyticsService: AnalyticsService,
) {
  /**
   * Emits Saving rather than Loading as its progress state, and sends only the name fields and
   * bio.
   */
  fun saveProfile(updatedProfile: AnyplayProfile): Flow<ResourceState<AnyplayProfile>> {
    return flow {
      emit(ResourceState.Saving())
      val result = anyplayAPI.updateProfile(
        update = ProfileUpdateDto(
          profile = ProfileFieldsDto.ProfileNameDto(
            first_name = updatedProfile.firstName,
            last_name = updatedProfile.lastName,
            display_name = updatedProfile.displayName,
            bio = updatedProfile.bio
          )
        )
      )

      when (result) {
        is ApiResult.Success -> {
          val profileResponse = result.data
          val mappedProfile = profileResponse?.toProfile()

          // A missing response body gives Error and leaves both the database and the session
          // untouched.
          if (mappedProfile == null) {
            emit(ResourceState.Error())
          } else {
            // The database insert runs before the session refresh, so the stored profile is
            // already written when updateProfile is called.
            db.profileDao().insert(mappedProfile)
            sessionManager.updateProfile()
            emit(ResourceState.Success(mappedProfile))
          }
        }

        is ApiResult.Failure -> {
          // The failure's status is not inspected, so every API failure here becomes a
          // ValidationError with no field messages.
          emit(ResourceState.ValidationError(emptyMap()))
        }

        else -> emit(ResourceState.Error())
      }
    }.flowOn(Dispatchers.IO)
  }

  /**
   * The new password is sent as both password and password_confirmation, so the server's
   * confirmation check always sees matching values.
   */
  fun changePassword(
    oldPassword: String,
    newPassword: String
  ): Flow<ResourceState<AnyplayProfile>> {
    return flow {
      emit(ResourceState.Loading())
      when (val result = anyplayAPI.changePassword(
        AccountUpdateDto(
          profile = ProfileFieldsDto.PasswordChangeFieldsDto(
            password = newPassword,
            password_confirmation = newPassword,
            current_password = oldPassword
          )
        )
      )) {
        is ApiResult.Success -> {
          // This is tracked before the body is checked, so a success with a missing body is still
          // counted even though Error is then emitted.
          analyticsService.trackPasswordChange()
          val profileResponse = result.data
          val mappedProfile = profileResponse?.toProfile()

          if (mappedProfile == null) {
            emit(ResourceState.Error())
          } else {
            emit(ResourceState.Success(mappedProfile))
          }
        }

        is ApiResult.Failure -> {
          // For a 400, the message comes from details, then detail, then "Unknown error". It is
          // always keyed "password", whatever field the server rejected.
          if (result.errorResponse?.status == 400)
            emit(
              ResourceState.ValidationError(
                mapOf(
                  "password" to (
                    result.errorResponse.details
                      ?: result.errorResponse.detail ?: "Unknown error"
                    )
                )
              )
            )
          // A 401 is shown as the localized wrong-password text instead of the server's message.
          if (result.errorResponse?.status == 401)
            emit(
              ResourceState.ValidationError(
                mapOf(
                  "password" to (
                    appContext.getString(R.string.auth_sign_in_wrong_password)
                    )
                )
              )
            )
          // The three status checks exclude one another, so each failure emits exactly once. A
          // null errorResponse has a null status and falls through to Error.
          if (result.errorResponse?.status != 400 && result.errorResponse?.status != 401)
            emit(ResourceState.Error())
        }

        else -> {
          emit(ResourceState.Error())
        }
      }
    }.flowOn(Dispatchers.IO)
  }

  /**
   * Marked suspend although it only builds the flow, so it can only be called from a coroutine.
   */
  suspend fun updateEmail(
    email: String,
    currentPassword: String
  ): Flow<ResourceState<AnyplayProfile>> {
    return flow {
      emit(ResourceState.Loading())
      val result = anyplayAPI.changeEmail(
        AccountUpdateDto(
          profile = ProfileFieldsDto.EmailChangeFieldsDto(
            email = email,
            current_password = currentPassword
          )
        )
      )
      when (result) {
        is ApiResult.Success -> {
          val profileResponse = result.data
          val mappedProfile = profileResponse?.toProfile()

          if (mappedProfile == null) {
            emit(ResourceState.Error())
          } else {
            db.profileDao().insert(mappedProfile)
            sessionManager.updateProfile()
            emit(ResourceState.Success(mappedProfile))
          }
        }

        is ApiResult.Failure -> {
          // Unlike changePassword, this prefers detail over details. For example, a 400 with
          // detail "taken" and details "invalid" yields "taken".
          if (result.errorResponse?.status == 400)
            emit(
              ResourceState.ValidationError(
                mapOf(
                  "password" to (
                    result.errorResponse.detail
                      ?: result.errorResponse.details ?: "Unknown error"
                    )
                )
              ))
          if (result.errorResponse?.status == 401)
            emit(
              ResourceState.ValidationError(
                mapOf(
                  "password" to (
                    appContext.getString(R.string.auth_sign_in_wrong_password)
                    )
                )
              )
            )
          // A missing errorResponse or any status other than 400 or 401 emits Error, as in
          // changePassword.
          if (result.errorResponse?.status != 400 && result.errorResponse?.status != 401)
            emit(ResourceState.Error())
        }

        else -> {
          emit(ResourceState.Error())
        }
      }
    }.flowOn(Dispatchers.IO)
  }
}
