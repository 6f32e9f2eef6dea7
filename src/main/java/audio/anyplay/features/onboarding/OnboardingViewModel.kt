/*
 * Drives the onboarding sign-in and sign-up screens. It holds the email, password and name fields
 * and derives their validity, checks whether an email is registered, and signs in by email and
 * password, magic link, Google or Facebook through SessionManager. Each sign-in flow is collected
 * into _authState, whose Error message feeds the validation LiveData and error snackbars; Success
 * leads to analytics tracking and a GoToHome screen action. Typing in email or password resets
 * _authState to Success, so messages clear on the next edit. After a successful email sign-in or
 * sign-up, the credential is offered to the Credentials API, and navigation home waits until that
 * save finishes or resumeLogin is called.
 */
package audio.anyplay.features.onboarding

import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.onboarding.fragments.PasswordFailureBottomSheetFragment
import audio.anyplay.features.onboarding.fragments.PromoFragmentDirections
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.profile.fragments.PasswordResetLinkDialogFragment

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingViewModel(
	private val appContext: Context,
	private val sessionManager: SessionManager,
	private val subscriptionManager: SubscriptionsManager,
	private val analyticsService: AnalyticsService
) : BaseViewModel() {

	/**
	 * Requesting an ID token with the web client id makes the signed-in account carry the idToken
	 * that processGoogleResponse passes to SessionManager; an empty string is sent when it is
	 * missing.
	 */
	private val gso =
		GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestIdToken(appContext.getString(R.string.google_web_client_id))
			.requestEmail()
			.build()

	val googleSignInClient: GoogleSignInClient =
		GoogleSignIn.getClient(appContext, gso)

	/**
	 * Used by one client both to read saved logins (openSignIn, getLoginPickerIntent) and to store
	 * them in saveCredentials.
	 */
	private val options = CredentialsOptions.Builder()
		.forceEnableSaveDialog()
		.build()

	private val credentialsClient : CredentialsClient =
		Credentials.getClient(appContext, options)

	private val _facebookLogin = SingleLiveEvent<Unit>()
	val facebookLogin: LiveData<Unit>
		get() = _facebookLogin

	private val _googleLogin = SingleLiveEvent<Unit>()
	val googleLogin: LiveData<Unit>
		get() = _googleLogin

	private val _openCredentials = SingleLiveEvent<Unit>()
	val openCredentials: LiveData<Unit>
		get() = _openCredentials

	/**
	 * Carries a resolvable failure from getLoginPickerIntent so an observer that has an Activity
	 * can start its resolution.
	 */
	private val _openSignInCredentials = SingleLiveEvent<ResolvableApiException>()
	val openSignInCredentials: LiveData<ResolvableApiException>
		get() = _openSignInCredentials

	/**
	 * Carries a resolvable save failure; the save callback is not run on this path, so resumeLogin
	 * is what lets navigation home continue.
	 */
	private val _saveCredentials = SingleLiveEvent<ResolvableApiException>()
	val saveCredentials: LiveData<ResolvableApiException>
		get() = _saveCredentials

	/**
	 * Starts at Success so no validation message shows before the first attempt; every flow writes
	 * Loading, then Error or Success, here.
	 */
	internal val _authState =
		MutableLiveData<ResourceState<Unit>>(ResourceState.Success(Unit))
	val authState: LiveData<ResourceState<Unit>>
		get() = _authState

	/**
	 * Is null for Loading and Success; an Error with no message, as from cancelFacebookLogin, also
	 * yields null.
	 */
	val emailValidationMessage: LiveData<String> =
		MediatorLiveData<String>().apply {
			addSource(_authState) {
				value = if (it is ResourceState.Error) it.message else null
			}
		}

	/**
	 * Derived exactly as emailValidationMessage, so one failure shows its message under both
	 * fields.
	 */
	val passwordValidationMessage: LiveData<String> =
		MediatorLiveData<String>().apply {
			addSource(_authState) {
				value = if (it is ResourceState.Error) it.message else null
			}
		}


	/**
	 * Set by saveCredentials and run by resumeLogin; it is not cleared after running.
	 */
	private var resumeLoginCallback: (() -> Unit)? = null
	/**
	 * Counts failed email sign-ins and sign-ups; clearCredentials resets it, and signIn uses it to
	 * trigger the magic-link fallback.
	 */
	var loginAttempts = 0

	/**
	 * signInOrSignUp reads this to choose between signUp and the sign-in branch; openSignIn,
	 * openSignUp and onResume change it with postValue, so the new value lands on a later
	 * main-thread pass.
	 */
	private val _isSignUp = MutableLiveData<Boolean>(true)
	val isSignUp: LiveData<Boolean>
		get() = _isSignUp

	val email = MutableLiveData<String>()
	val password = MutableLiveData<String>()
	val name = MutableLiveData<String>()

	val emailValid = MediatorLiveData<Boolean>()
		.apply {
			addSource(email) {
				value = canGoToPasswordScreen()
			}
			addSource(emailValidationMessage) {
				value = canGoToPasswordScreen()
			}
		}
	/**
	 * True only for at least six characters that are not all whitespace: "secret" passes, while
	 * "12345" and six spaces fail.
	 */
	val passwordValid = MediatorLiveData<Boolean>()
		.apply {
			addSource(password) {
				value = it?.let { s -> s.isNotBlank() && s.length > 5 } ?: false
			}
		}
	/**
	 * Needs at least three characters and not all blank, so "Al" fails and "Ann" passes.
	 */
	val nameValid = MediatorLiveData<Boolean>()
		.apply {
			addSource(name) {
				value = !it.isNullOrBlank() && (it.length > 2)
			}
		}

	/**
	 * Combines the email rule of canGoToPasswordScreen with the same six-character password rule
	 * as passwordValid; a null password gives false.
	 */
	val emailPasswordValid = MediatorLiveData<Boolean>()
		.apply {
			addSource(email) {
				value = emailAndPasswordValid()
			}
			addSource(password) {
				value = emailAndPasswordValid()
			}
		}

	private val emailObserver = Observer<String> {
		onEmailTextChanged()
	}

	private val passwordObserver = Observer<String> {
		onPasswordTextChanged()
	}

	/**
	 * observeForever observers have no lifecycle owner and stay registered until removed, which is
	 * why onCleared removes them.
	 */
	init {
		email.observeForever(emailObserver)
		password.observeForever(passwordObserver)
	}

	override fun onCleared() {
		email.removeObserver(emailObserver)
		password.removeObserver(passwordObserver)
		clearCredentials()
		super.onCleared()
	}

	/**
	 * Resets the fields and the failed-attempt counter. onCleared calls it after the observers are
	 * removed.
	 */
	internal fun clearCredentials() {
		email.value = null
		password.value = null
		loginAttempts = 0
	}

	private fun canGoToPasswordScreen(): Boolean {
		val text = email.value
		val validationMessage = emailValidationMessage.value
		// Blankness is checked on the raw text but the regex runs on the trimmed text; a null
		// email gives false.
		return text?.let { it.isNotBlank() && ProfileManagementViewModel.emailRegex.containsMatchIn(it.trim()) && validationMessage == null } ?: false
	}

	private fun emailAndPasswordValid(): Boolean {
		val password = password.value
		return if (canGoToPasswordScreen())
			password?.let { it.isNotBlank() && it.length > 5 } == true
		else
			false
	}

	/**
	 * Returning true tells the TextView the action was handled for every action id, even when the
	 * email is not yet valid.
	 */
	fun onEmailEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		if (emailValid.value == true && actionId == EditorInfo.IME_ACTION_NEXT)
			openPasswordScreen()
		return true
	}

	fun onPasswordEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		if (passwordValid.value == true && actionId == EditorInfo.IME_ACTION_DONE)
			signInOrSignUp()
		return true
	}

	/**
	 * postValue applies on the main thread after the current call returns, so the validation
	 * messages clear slightly after the edit.
	 */
	private fun onEmailTextChanged() {
		_authState.postValue(ResourceState.Success(Unit))
	}

	private fun onPasswordTextChanged() {
		_authState.postValue(ResourceState.Success(Unit))
	}

	/**
	 * With instantLogin, a saved password credential is requested first. A returned credential
	 * signs in at once through handleLoginCredential; no credential or a failed request falls back
	 * to the email sign-in screen.
	 */
	fun openSignIn(instantLogin: Boolean) {
		_isSignUp.postValue(false)
		if(instantLogin) {
			val hintRequest = CredentialRequest.Builder()
				.setPasswordLoginSupported(true)
				.build()

			credentialsClient.request(hintRequest).addOnCompleteListener { task ->
				if (task.isSuccessful) {
					val credential = task.result.credential
					credential?.let {
						handleLoginCredential(it)
					} ?: {
						navigateTo(PromoFragmentDirections.openSignInEmailFragment())
					}()
				} else {
					navigateTo(PromoFragmentDirections.openSignInEmailFragment())
				}
			}
		} else {
			navigateTo(PromoFragmentDirections.openSignInEmailFragment())
		}
	}

	fun openSignUp() {
		_isSignUp.postValue(true)
		analyticsService.trackStartRegistration()
		navigateTo(PromoFragmentDirections.openSignUpEmailFragment())
	}

	fun onResume(isResumeSignUp: Boolean) {
		_isSignUp.postValue(isResumeSignUp)
	}

	/**
	 * Does nothing when email is null. A true result from checkEmailExists leads to the
	 * already-registered alert offering sign-in; false continues to the password screen.
	 */
	fun openPasswordScreen(instantLogin: Boolean = false) {
		email.value?.let {
			viewModelScope.launch {
				_authState.postValue(ResourceState.Loading())
				val checkEmailResult = sessionManager.checkEmailExists(it)
				if (checkEmailResult is ResourceState.Success) {
					if (checkEmailResult.data) {
						postScreenAction(
							ScreenAction.ShowAlert(
								R.string.auth_email_already_registered,
								R.string.auth_do_you_want_to_login_instead,
								R.string.promo_sign_in,
								R.string.cmn_dismiss,
								DialogInterface.OnClickListener { _, _ ->
									_authState.postValue(ResourceState.Success(Unit))
									// instantLogin is passed on, so choosing sign-in here can go
									// straight to a saved credential.
									openSignIn(instantLogin)
								},
								DialogInterface.OnClickListener { dialog, _ ->
									_authState.postValue(ResourceState.Success(Unit))
									dialog.dismiss()
								},
							)
						)
					} else {
						// The error branch below sets _authState.value directly, as viewModelScope
						// already runs on the main dispatcher.
						withContext(Dispatchers.Main) {
							_authState.value = ResourceState.Success(Unit)
							navigateTo(PromoFragmentDirections.openPasswordFragment())
						}
					}
				} else if (checkEmailResult is ResourceState.Error) {
					_authState.value = ResourceState.Error(message = checkEmailResult.message)
					checkEmailResult.message?.let { message ->
						postScreenAction(
							ScreenAction.ShowErrorSnackBar(
								message
							)
						)
					}
				}
			}
		}
	}

	fun openNameFragment() {
		navigateTo(PromoFragmentDirections.openSignUpNameFragment())
	}

	fun openForgotPassword() {
		email.value?.let {
			showDialog(PasswordResetLinkDialogFragment(it), "RESET_PASSWORD")
		}
	}

	fun openMagicLinkLogin() {
		navigateTo(PromoFragmentDirections.openMagickLinkFragment())
	}

	/**
	 * A null email is checked as "". Only an address that checkEmailExists finds leads to sending
	 * a link; otherwise registration is offered instead.
	 */
	fun requestMagickLink() {
		viewModelScope.launch {
			val emailNeverUsed = sessionManager.checkEmailExists(email.value ?: "")
			if (emailNeverUsed is ResourceState.Success) {
				if (!emailNeverUsed.data) {
					postScreenAction(
						ScreenAction.ShowAlert(
							R.string.auth_email_not_connected,
							R.string.auth_do_you_want_to_register,
							R.string.auth_register,
							R.string.cmn_dismiss,
							DialogInterface.OnClickListener { _, _ ->
								_authState.postValue(ResourceState.Success(Unit))
								openSignUp()
							},
							DialogInterface.OnClickListener { dialog, _ ->
								_authState.postValue(ResourceState.Success(Unit))
								dialog.dismiss()
							},
						)
					)
				} else {
					// Success only updates _authState; this flow posts no navigation.
					sessionManager.requestMagickLink(email.value?.trim() ?: "").failuresAsErrors()
						.collect {
							when (it) {
								is ResourceState.Loading -> _authState.value = it
								is ResourceState.Error -> {
									_authState.value = ResourceState.Error(message = it.message)
									it.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
								}
								is ResourceState.Success -> _authState.value = it
								else -> {}
							}
						}
				}
			} else if (emailNeverUsed is ResourceState.Error) {
				_authState.value = ResourceState.Error(message = emailNeverUsed.message)
				emailNeverUsed.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
			}
		}
	}

	/**
	 * Shown only when an email is set, though the dialog itself is given no email.
	 */
	private fun showFailedPasswordsDialog() {
		email.value?.let {
			showDialog(PasswordFailureBottomSheetFragment(), "MAGIC_LINK_SENT")
		}
	}

	/**
	 * Example: with three mail apps, app 0's launch intent is the chooser target and apps 1 and 2
	 * become labeled initial intents. Nothing happens when no app handles mailto.
	 */
	fun openEmailApp() {
		// find the apps that can handle the Email
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse("mailto:")

		val pm = appContext.packageManager
		val emailActivities = pm.queryIntentActivities(intent, 0)
		val numOfApps = emailActivities.size

		// if at least one app can handle email
		if (numOfApps > 0) {
			val intentName = pm.getLaunchIntentForPackage(emailActivities[0].activityInfo.packageName)
			val chooser = Intent.createChooser(intentName, "Email")
			val extraIntents =  ArrayList<LabeledIntent>()
			for (i in 1 until numOfApps) {
				val packageName = emailActivities[i].activityInfo.packageName
				val labeledIntentName = pm.getLaunchIntentForPackage(packageName)
				val packageLabel = emailActivities[i].loadLabel(pm)
				extraIntents.add(LabeledIntent(labeledIntentName, packageName, packageLabel, emailActivities[i].icon))
			}

			chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toTypedArray())
			// Starting an activity from a Context that is not an Activity requires
			// FLAG_ACTIVITY_NEW_TASK.
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

			ContextCompat.startActivity(appContext, chooser, null)
		}
	}

	/**
	 * Called before loginAttempts++, so failures take the counter 0→1, then 1→2, and the third
	 * failure sees 2, sends a magic link, shows the dialog, then moves to 3; later failures do not
	 * repeat it.
	 */
	private fun checkSendMagicLink() {
		if (loginAttempts == 2) {
			requestMagickLink()
			showFailedPasswordsDialog()
		}
	}

	/**
	 * Without Play services, only the auth_login_cancelled message is shown and _authState stays
	 * unchanged; otherwise Loading is set and googleLogin is emitted.
	 */
	fun signInWithGoogle() {
		if (!googleServicesAvailable()) {
			val noGoogleErrorMessage = appContext.getString(R.string.auth_login_cancelled)
			postScreenAction(
				ScreenAction.ShowErrorSnackBar(
					noGoogleErrorMessage
				)
			)
			return
		}
		_authState.value = ResourceState.Loading()
		_googleLogin.postValue(Unit)
	}

	fun signInWithFacebook() {
		_authState.value = ResourceState.Loading()
		_facebookLogin.postValue(Unit)
	}

	fun openCredentialsDialog() {
		_openCredentials.postValue(Unit)
	}

	/**
	 * An Error with no message ends the Loading set by signInWithFacebook without showing field
	 * messages.
	 */
	fun cancelFacebookLogin() {
		_authState.postValue(ResourceState.Error())
	}

	fun processFacebookResponse(accessToken: String) {
		viewModelScope.launch {
			sessionManager.signInWithFacebook(accessToken).failuresAsErrors()
				.collect {
					when (it) {
						is ResourceState.Loading -> _authState.value = it
						is ResourceState.Error -> {
							_authState.value = ResourceState.Error(message = it.message)
							it.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
						}
						is ResourceState.Success -> {
							_authState.value = it
							analyticsService.trackFacebookSignIn()
							postScreenAction(ScreenAction.GoToHome)
						}
						else -> {}
					}
				}
		}
	}

	/**
	 * getResult with ApiException rethrows a failed task's ApiException into the catch below; a
	 * null account sends an empty token and null name fields.
	 */
	fun processGoogleResponse(result: Task<GoogleSignInAccount>) {
		viewModelScope.launch {
			result.addOnCompleteListener { completedTask ->
				try {
					val account = completedTask.getResult(ApiException::class.java)
					viewModelScope.launch {
						sessionManager.signInWithGoogle(account?.idToken ?: "", account?.email, account?.givenName, account?.familyName).failuresAsErrors()
							.collect {
								when (it) {
									is ResourceState.Loading -> _authState.value = it
									is ResourceState.Error -> {
										_authState.value = ResourceState.Error(message = it.message)
										it.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
									}
									is ResourceState.Success -> {
										_authState.value = it
										analyticsService.trackGoogleSignIn()
										postScreenAction(ScreenAction.GoToHome)
									}
									else -> {}
								}
							}
					}
				} catch (e: ApiException) {
					// This path sets only _authState and posts no snackbar.
					_authState.value = ResourceState.Error(
						message = e.localizedMessage
					)
				}
			}
		}
	}

	/**
	 * Loading is set before branching. Sign-up goes straight to signUp with "" for null fields;
	 * sign-in first confirms the email is registered and offers registration when it is not.
	 */
	fun signInOrSignUp() {
		_authState.value = ResourceState.Loading()
		if (isSignUp.value == true) {
			signUp(
				email.value ?: "",
				password.value ?: "",
				name.value ?: ""
			)
		} else {
			viewModelScope.launch {
				val emailNeverUsed = sessionManager.checkEmailExists(email.value ?: "")
				if (emailNeverUsed is ResourceState.Success) {
					if (!emailNeverUsed.data) {
						postScreenAction(
							ScreenAction.ShowAlert(
								R.string.auth_email_not_connected,
								R.string.auth_do_you_want_to_register,
								R.string.auth_register,
								R.string.cmn_dismiss,
								DialogInterface.OnClickListener { _, _ ->
									_authState.postValue(ResourceState.Success(Unit))
									openSignUp()
								},
								DialogInterface.OnClickListener { dialog, _ ->
									_authState.postValue(ResourceState.Success(Unit))
									dialog.dismiss()
								},
							)
						)
					} else {
						signIn(
							email.value ?: "",
							password.value ?: ""
						)
					}
				} else if (emailNeverUsed is ResourceState.Error) {
					_authState.value = ResourceState.Error(message = emailNeverUsed.message)
					emailNeverUsed.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
				}
			}
		}
	}

	/**
	 * The email is trimmed for the request, while the saved credential is built from the email
	 * exactly as passed in.
	 */
	private fun signIn(email: String, password: String) {
		viewModelScope.launch {
			sessionManager.signInWithEmail(email.trim(), password, "", false).failuresAsErrors()
				.collect {
					when (it) {
						is ResourceState.Loading -> _authState.value = it
						is ResourceState.Error -> {
							_authState.value = ResourceState.Error(message = it.message)
							it.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
							checkSendMagicLink()
							loginAttempts++
						}
						is ResourceState.Success -> {
							_authState.value = it
							analyticsService.trackEmailSignIn()
							saveCredentials(Credential.Builder(email)
								.setPassword(password)
								.build()) {
								postScreenAction(ScreenAction.GoToHome)
							}
						}
						else -> {}
					}
				}
		}
	}

	/**
	 * Failures are counted here too, but only signIn checks the count for the magic-link fallback.
	 */
	private fun signUp(email: String, password: String, name: String) {
		viewModelScope.launch {
			sessionManager.signInWithEmail(email, password, name, true).failuresAsErrors()
				.collect {
					when (it) {
						is ResourceState.Loading -> _authState.value = it
						is ResourceState.Error -> {
							_authState.value = ResourceState.Error(message = it.message)
							it.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
							loginAttempts++
						}
						is ResourceState.Success -> {
							_authState.value = it
							analyticsService.trackEmailSignUp()
							saveCredentials(Credential.Builder(email)
								.setPassword(password)
								.build()) {
								postScreenAction(ScreenAction.GoToHome)
							}
						}
						else -> {}
					}
				}
		}
	}

	/**
	 * Success tracks the magic-link sign-in and posts GoToHome; errors show their message.
	 */
	fun signInWithMagicLink(token: String) {
		viewModelScope.launch {
			sessionManager.signInWithMagicLink(token).failuresAsErrors()
				.collect {
					when (it) {
						is ResourceState.Loading -> _authState.value = it
						is ResourceState.Error -> {
							_authState.value = ResourceState.Error(message = it.message)
							it.message?.let { message -> postScreenAction(ScreenAction.ShowErrorSnackBar(message)) }
						}
						is ResourceState.Success -> {
							_authState.value = it
							analyticsService.trackEmailSignInWithMagicLink()
							postScreenAction(ScreenAction.GoToHome)
						}
						else -> {}
					}
				}
		}
	}

	/**
	 * Only ConnectionResult.SUCCESS counts; any other status code, including ones the user could
	 * fix by updating, gives false.
	 */
	private fun googleServicesAvailable(): Boolean {
		val api = GoogleApiAvailability.getInstance()
		val code = api.isGooglePlayServicesAvailable(appContext)
		return code == ConnectionResult.SUCCESS
	}

	/**
	 * The caller launches the returned PendingIntent; the picker offers email identifiers and
	 * shows a cancel button.
	 */
	fun getHintPickerIntent(): PendingIntent {
		val hintRequest = HintRequest.Builder()
			.setHintPickerConfig(
				CredentialPickerConfig.Builder()
					.setShowCancelButton(true)
					.build()
			)
			.setEmailAddressIdentifierSupported(true)
			.build()

		return credentialsClient.getHintPickerIntent(hintRequest)
	}

	/**
	 * Returns nothing: a picked credential goes to processCredential, and a resolvable failure
	 * other than SIGN_IN_REQUIRED is posted to openSignInCredentials. Other failures produce no
	 * event.
	 */
	fun getLoginPickerIntent() {
		if (!googleServicesAvailable()) {
			return
		}

		val hintRequest = CredentialRequest.Builder()
			.setCredentialHintPickerConfig(
				CredentialPickerConfig.Builder()
					.setShowCancelButton(true)
					.build()
			)
			.setPasswordLoginSupported(true)
			.build()

		credentialsClient.request(hintRequest).addOnCompleteListener(
			OnCompleteListener<CredentialRequestResponse> { task ->
				if (task.isSuccessful) {
					// A credential was selected.
					val credential = task.result.credential
					credential?.let { processCredential(it) }
					return@OnCompleteListener
				}
				val e = task.exception
				if (e is ResolvableApiException) {
					val resolveStatus = e.status
					if (resolveStatus.statusCode != CommonStatusCodes.SIGN_IN_REQUIRED) {
						_openSignInCredentials.postValue(e)
					}
				}
			})
	}

	/**
	 * Fills all three fields so later steps have them, then checks the email through
	 * openPasswordScreen with instantLogin set.
	 */
	fun handleSignUpCredential(credential: Credential) {
		this.email.value = credential.id
		this.password.value = credential.password
		this.name.value = credential.name
		openPasswordScreen(true)
	}

	/**
	 * signInOrSignUp then reads isSignUp to decide between signUp and the registered-email check.
	 */
	fun handleLoginCredential(credential: Credential) {
		this.email.value = credential.id
		this.password.value = credential.password
		this.name.value = credential.name
		signInOrSignUp()
	}

	/**
	 * Navigates home only when the profile is present after the retry.
	 */
	fun retryFetchProfile() {
		viewModelScope.launch {
			sessionManager.retryFetchProfile()
			if (sessionManager.profile != null) postScreenAction(ScreenAction.GoToHome)
		}
	}

	/**
	 * The callback is stored before the early return, so resumeLogin runs it when the save is
	 * skipped (at once, without Play services) or the save dialog is resolved.
	 */
	internal fun saveCredentials(credential: Credential, callback: (() -> Unit)? = null) {
		resumeLoginCallback = callback
		if (!googleServicesAvailable()) {
			return resumeLogin()
		}
		viewModelScope.launch {
			// Suspends until the save task completes. The callback runs on a successful save or a
			// failure that cannot be resolved. A resolvable failure goes to the UI instead, which
			// is expected to call resumeLogin afterwards.
			suspendCoroutine<Unit> { continuation ->
				run {
					credentialsClient.save(credential)
						.addOnCompleteListener {
							if(it.isSuccessful) {
								callback?.invoke()
							} else {
								val e = it.exception
								if (e is ResolvableApiException) {
									_saveCredentials.postValue(e)
								} else {
									callback?.invoke()
								}
							}
							// Resumed for every outcome, so the launched coroutine ends once the
							// save task completes.
							continuation.resume(Unit)
						}
				}
			}
		}

	}

	fun resumeLogin() {
		resumeLoginCallback?.invoke()
	}

	/**
	 * A null accountType marks an email/password credential, so credentials from identity
	 * providers are ignored; a null password is sent as "".
	 */
	fun processCredential(credential: Credential) {
		if (credential.accountType == null) {
			// Email/password credential was retrieved.
			val email = credential.id
			val password = credential.password
			signIn(email, password ?: "")
		}
	}

	/**
	 * SessionManager reports a refused sign-in as ValidationError (a message per field); these
	 * screens show one message through Error.
	 */
	private fun <T> Flow<ResourceState<T>>.failuresAsErrors(): Flow<ResourceState<T>> = map {
		// Takes the first message in the map's iteration order; an empty map gives an Error with a
		// null message, so no snackbar appears.
		if (it is ResourceState.ValidationError) ResourceState.Error(message = it.messages.values.firstOrNull()) else it
	}
}
