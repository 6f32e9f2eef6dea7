/*
 * Backs the profile, account and settings screens by turning the session's sign-in stream and
 * repository flows into LiveData states, and by routing user choices to navigation, dialogs and
 * intents. fetchProfile collects auth state into _profileState, and profile, errorState and appId
 * are derived from it; each Success copies the editable fields into two-way form LiveData and
 * looks up the active purchase. The save, password and email actions read those form fields and
 * collect a repository flow into _profileUpdateState. On Success they also copy the result into
 * _profileState and navigate back. Validation messages and flags are derived from
 * _profileUpdateState and the form fields.
 */
package audio.anyplay.features.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.consumption.ConsumptionStats
import audio.anyplay.domain.profile.AccountRepository
import audio.anyplay.domain.profile.AnyplayProfile
import audio.anyplay.domain.profile.AuthState
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.subscriptions.Purchase
import audio.anyplay.domain.subscriptions.PurchaseException
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.download.DownloadsSettingsDialogFragment
import audio.anyplay.features.profile.fragments.AccountFragmentDirections
import audio.anyplay.features.profile.fragments.PasswordResetLinkDialogFragment
import audio.anyplay.features.profile.fragments.SettingsFragmentDirections
import audio.anyplay.features.shared.ShareDeepLink
import audio.anyplay.features.subscription.SubscribeDialog

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileManagementViewModel(
    private val analyticsService: AnalyticsService,
    private val accountRepository: AccountRepository,
    private val sessionManager: SessionManager,
    private val subscriptionManager: SubscriptionsManager,
    private val appContext: Context
) : BaseViewModel() {

    /**
     * Starts as Initial so observers have a state before the first emission. It is written by
     * fetchProfile's collector and by the Success branches of the save, password and email flows.
     */
    private val _profileState = MutableLiveData<ResourceState<AnyplayProfile>>(ResourceState.Initial())
    val profileState: LiveData<ResourceState<AnyplayProfile>> = _profileState
    /**
     * Holds the profile only while the state is Success and null otherwise, so Loading or Error
     * clears it. Mediator sources run only while this LiveData has an active observer, so the form
     * fields and premium are filled only when a view observes profile.
     */
    val profile: LiveData<AnyplayProfile> = MediatorLiveData<AnyplayProfile>().apply {
        addSource(_profileState) { newState ->
            if (newState is ResourceState.Success) {
                value = newState.data
                // Every Success overwrites the form fields, so unsaved edits are replaced whenever
                // the state re-emits Success, including after a save.
                this@ProfileManagementViewModel.firstName.postValue(newState.data.firstName)
                this@ProfileManagementViewModel.lastName.postValue(newState.data.lastName)
                this@ProfileManagementViewModel.displayName.postValue(newState.data.displayName)
                this@ProfileManagementViewModel.phone.postValue(newState.data.phone)
                this@ProfileManagementViewModel.bio.postValue(newState.data.bio)

                // One lookup is launched per Success. A null purchase leaves _premium unchanged,
                // and a PurchaseException is only printed, so premium keeps its previous value.
                viewModelScope.launch {
                    try {
                        subscriptionManager.getActivePurchase()
                            ?.let { this@ProfileManagementViewModel._premium.postValue(it) }

                    } catch (exception: PurchaseException) {
                        exception.printStackTrace()
                    }
                }
            } else value = null
        }
    }
    /**
     * Emits the Error state itself and null for every other state, so an error view clears once
     * Loading or Success follows.
     */
    val errorState: LiveData<ResourceState.Error<AnyplayProfile>> = MediatorLiveData<ResourceState.Error<AnyplayProfile>>().apply {
        addSource(_profileState) { newState ->
            value = if (newState is ResourceState.Error) {
                newState
            } else null
        }
    }
    /**
     * Has no initial value and is set only from a non-null active purchase in profile's source.
     */
    private val _premium = MutableLiveData<Purchase>()
    val premium: LiveData<Purchase> = _premium

    private val _consumptionState = MutableLiveData<ResourceState<ConsumptionStats>>(ResourceState.Initial())
    val consumptionState: LiveData<ResourceState<ConsumptionStats>> = _consumptionState

    /**
     * Has no initial value. It is written by the save, password and email flows, and also by
     * emailValid, which posts an "email" ValidationError or posts Initial to clear one.
     */
    private val _profileUpdateState = MutableLiveData<ResourceState<AnyplayProfile>>()
    val profileUpdateState: LiveData<ResourceState<AnyplayProfile>> = _profileUpdateState

    /**
     * Reads only the "email" key, so ValidationError(mapOf("email" to msg)) yields msg. Any other
     * state, or a ValidationError without that key, yields null.
     */
    val emailValidationMessage: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(profileUpdateState) { newState ->
            value = when (newState) {
                is ResourceState.ValidationError -> {
                    newState.messages["email"]
                }
                else -> null
            }
        }
    }
    /**
     * Same as the email message, but for the "password" key.
     */
    val passwordValidationMessage: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(profileUpdateState) { newState ->
            value = when (newState) {
                is ResourceState.ValidationError -> {
                    newState.messages["password"]
                }
                else -> null
            }
        }
    }
    /**
     * Formats the profile's id field into the string resource while the state is Success, and is
     * null otherwise.
     */
    val appId: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(profileState) { newState ->
            value = when (newState) {
                is ResourceState.Success -> {
                    appContext.getString(
                        R.string.profile_application_id,
                        newState.data.revenueCatId
                    )
                }
                else -> null
            }
        }
    }
    /**
     * Computed once at construction. The default string is kept when the package lookup throws,
     * and a null versionName from the lookup is passed to the format unchanged.
     */
    val appVersion: LiveData<String> = MediatorLiveData<String>().apply {
        var versionName: String? = "1.0.0"
        try {
            val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        value = appContext.getString(R.string.profile_application_version, versionName)
    }

    private val _action = SingleLiveEvent<ProfileAction>()
    val action: LiveData<ProfileAction> = _action

    /**
     * Two-way form fields, filled from each profile Success and read back by saveProfile.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val displayName = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val bio = MutableLiveData<String>()

    /**
     * passwordCurrent is shared by changePassword and changeEmail.
     */
    val passwordCurrent = MutableLiveData<String>()
    val passwordNew = MutableLiveData<String>()
    val passwordConfirmation = MutableLiveData<String>()
    /**
     * Starts true so an empty form shows no mismatch, and each side compares itself with the
     * other's current value. Example: new "abc1" with confirmation "abc" gives false, then becomes
     * true once the confirmation is "abc1".
     */
    val passwordValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(passwordNew) { newPassword ->
            postValue(passwordConfirmation.value == newPassword)
        }
        addSource(passwordConfirmation) { newPasswordConfirmation ->
            postValue(passwordNew.value == newPasswordConfirmation)
        }
    }

    val emailNew = MutableLiveData<String>()
    /**
     * Null or blank input is invalid and leaves the update state alone. Otherwise the trimmed text
     * must contain an emailRegex match: " a@b " trims to "a@b" and passes, while "ab" fails. A
     * valid address clears any pending ValidationError by posting Initial, and an invalid one
     * posts the "email" error that emailValidationMessage shows.
     */
    val emailValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(emailNew) { newEmail ->
            value = if (newEmail == null || newEmail.isBlank()) {
                false
            } else {
                val valid = emailRegex.containsMatchIn(newEmail.trim())
                if (valid &&
                    _profileUpdateState.value is ResourceState.ValidationError
                ) {
                    _profileUpdateState.postValue(ResourceState.Initial())
                }
                if (!valid) {
                    _profileUpdateState.postValue(
                        ResourceState.ValidationError(
                            mapOf("email" to appContext.getString(R.string.profile_email_invalid))
                        )
                    )
                }
                valid
            }
        }
    }

    /**
     * Holds the running sign-in collector so fetchProfile can cancel it before starting another.
     * Without this, each retry would add a parallel collector posting into _profileState.
     */
    private var profileJob: Job? = null

    /**
     * Both state flows start at construction, so views need not trigger the first fetch.
     */
    init {
        fetchProfile()
        fetchConsumption()
    }

    fun fetchProfile() {
        profileJob?.cancel()
        profileJob = viewModelScope.launch {
            // Unauthenticated emissions show Loading. If the session is authenticated but has no
            // profile, the Error's retry calls this method again, which replaces the running collector.
            sessionManager.signedIn.collect { state ->
                if (state == AuthState.Authenticated) {
                    // The profile is read from the session at each emission rather than carried by
                    // the auth state.
                    sessionManager.profile?.let { profile ->
                        _profileState.postValue(ResourceState.Success(profile))
                    } ?: run {
                        _profileState.postValue(
                            ResourceState.Error(
                                messageRes = R.string.cmn_error_network_fetch,
                                retryAction = ::fetchProfile
                            )
                        )
                    }
                } else {
                    _profileState.postValue(ResourceState.Loading())
                }
            }
        }
    }

    /**
     * Writes the form values onto the profile the session returns and passes that same object to
     * the repository. When the session has no profile, nothing is saved and no state is posted.
     */
    fun saveProfile() {
        viewModelScope.launch {
            sessionManager.profile?.apply {
                firstName = this@ProfileManagementViewModel.firstName.value
                lastName = this@ProfileManagementViewModel.lastName.value
                displayName = this@ProfileManagementViewModel.displayName.value
                bio = this@ProfileManagementViewModel.bio.value

                // Every state goes to the update state. A Success also replaces the profile state,
                // which refills the form fields when profile is observed, and then navigates back.
                accountRepository.saveProfile(this).collect { state ->
                    _profileUpdateState.postValue(state)
                    (state as? ResourceState.Success)?.let {
                        _profileState.postValue(it)
                        navigateBack()
                    }
                }
            }
        }
    }

    fun changePassword() {
        viewModelScope.launch {
            // Does nothing unless both current and new passwords are non-null; the match check
            // lives separately in passwordValid.
            passwordCurrent.value?.let { currentPassword ->
                passwordNew.value?.let { newPassword ->
                    accountRepository.changePassword(currentPassword, newPassword).collect { state ->
                        _profileUpdateState.postValue(state)
                        // Only a Success also updates the profile state; other states go to the
                        // update state alone.
                        (state as? ResourceState.Success)?.let { _profileState.postValue(it) }
                        if (state is ResourceState.Success) navigateBack()
                    }
                }
            }
        }
    }

    fun changeEmail() {
        viewModelScope.launch {
            // Missing fields are sent as empty strings, leaving rejection to the repository.
            accountRepository.updateEmail(
                emailNew.value.orEmpty(), passwordCurrent.value.orEmpty()
            ).collect { state ->
                _profileUpdateState.postValue(state)
                // Only a Success also updates the profile state; other states go to the update
                // state alone.
                (state as? ResourceState.Success)?.let { _profileState.postValue(it) }
                when (state) {
                    is ResourceState.Success -> {
                        // Records the change with the session's email and the entered new address
                        // before leaving the screen.
                        analyticsService.trackEmailChange(
                            sessionManager.email().orEmpty(),
                            emailNew.value.orEmpty()
                        )
                        navigateBack()
                    }
                    is ResourceState.ValidationError -> {
                        // Shows the first validation message, or a fixed fallback when the map is
                        // empty; other non-Success states reach only the update state.
                        postScreenAction(
                            ScreenAction.ShowErrorSnackBar(
                                state.messages.values.firstOrNull() ?: "Unknown error"
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun signOut() {
        sessionManager.signOut("User requested")
    }

    fun showSignOutDialog() {
        _action.postValue(ProfileAction.ShowDialog())
    }

    fun showDeleteDialog() {
        _action.postValue(ProfileAction.ShowDelete())
    }

    fun openMyAccount() {
        navigateTo(SettingsFragmentDirections.openEditProfileFragment())
    }

    fun openLanguages() {
        navigateTo(SettingsFragmentDirections.openLanguageFragment())
    }

    fun openDownloads() {
        navigateTo(SettingsFragmentDirections.openDownloadFragment())
    }

    fun openDownloadsSettings() {
        showDialog(DownloadsSettingsDialogFragment(), "downloadsSettings")
    }

    fun openProfileEditName() {
        navigateTo(AccountFragmentDirections.openProfileEditNameFragment())
    }

    /**
     * Suspends, so callers must run it in a coroutine. The profile is deleted first, then the
     * session is signed out with the same reason that signOut uses.
     */
    suspend fun deleteAccount() {
        sessionManager.deleteProfile()
        sessionManager.signOut("User requested")
    }

    fun requestSupport() {
        // The SENDTO selector with a mailto URI limits the chooser to email apps, while the SEND
        // intent carries the recipient and subject. NEW_TASK is set on all three intents because
        // they start from the application context rather than an activity.
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("support@mail.example")
            )
            putExtra(
                Intent.EXTRA_SUBJECT, "Support request"
            )
            selector = selectorIntent
        }
        val chooser = Intent.createChooser(sendIntent, null).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Starts only when some activity resolves the send intent, so a device with no matching
        // app does nothing instead of throwing.
        if (sendIntent.resolveActivity(appContext.packageManager) != null) {
            ContextCompat.startActivity(appContext, chooser, null)
        }

    }

    fun openPasswordChange() {
        navigateTo(AccountFragmentDirections.openChangePasswordFragment())
    }

    fun openChangeEmail() {
        navigateTo(AccountFragmentDirections.openChangeEmailFragment())
    }

    fun openPasswordResetDialog() {
        // Uses the observed profile's email, or an empty string when profile is null because the
        // state is not Success or nothing observes it.
        showDialog(PasswordResetLinkDialogFragment(profile.value?.email.orEmpty()), "RESET_PASSWORD")
    }

    fun openManageSubscription() {
        navigateTo(AccountFragmentDirections.openSubscriptionsFragment())
    }

    fun openSubscription() {
        // The paywall view is tracked before the dialog is shown.
        analyticsService.trackShowPaywall()
        showDialog(SubscribeDialog(), "SubscribeDialog")
    }

    fun openRatingDialog() {
        navigateTo(AccountFragmentDirections.openRatingDialogFragment())
    }

    fun shareAnyplay() {
        ShareDeepLink(appContext).shareApp()
    }

    fun fetchConsumption() {
        viewModelScope.launch {
            // Forwards every state of the session's consumption flow unchanged.
            sessionManager.getConsumptionStats().collect { state -> _consumptionState.postValue(state) }
        }
    }

    fun openConsumption() {
        navigateTo(AccountFragmentDirections.openConsumptionStatsFragment())
    }

    /**
     * Carry no data and are told apart by type; they are posted through the SingleLiveEvent
     * action.
     */
    sealed class ProfileAction {
        class ShowDialog : ProfileAction()
        class ShowDelete : ProfileAction()
    }

    companion object {
        val emailRegex = Regex(".+@.+")
        val passwordRegex = Regex("(?=.*[A-Za-z]{3,})(?=.*[A-Z]+)(?=.*[a-z]+)(?=.*[0-9]{3}).{6,}")
    }
}
