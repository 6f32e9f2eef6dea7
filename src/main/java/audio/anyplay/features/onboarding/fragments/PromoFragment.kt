/*
 * Hosts the onboarding promo pager and runs three sign-in paths: Facebook login when the shared
 * view model emits facebookLogin, Google sign-in when it emits googleLogin, and a magic-link
 * sign-in started once from the navigation argument. The view model is scoped to the activity, so
 * its events and results are shared beyond this fragment. Activity results come back through
 * onActivityResult, which sends RC_SIGN_IN to the Google handler and every other request code to
 * the Facebook callback manager.
 */
package audio.anyplay.features.onboarding.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.hideSoftKeyboard
import audio.anyplay.databinding.FgOnboardingPromoBinding
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.features.onboarding.OnboardingViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlin.LazyThreadSafetyMode
import kotlin.Unit
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * On-boarding promo pager with Facebook, Google and magic link sign-in.
 */
class PromoFragment : BaseFragment()
{
    companion object
    {
        // Request code that lets onActivityResult tell the Google sign-in result apart from all
        // other results.
        private const val RC_SIGN_IN = 25
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view after it is
     * destroyed, which is why onActivityCreated reads it with null-safe calls.
     */
    private var viewBinding: FgOnboardingPromoBinding? = null

    internal val onboardingViewModel: OnboardingViewModel
            by lazy(LazyThreadSafetyMode.NONE) {
                // Owned by the activity, so other fragments of the same activity get this same
                // instance.
                getSharedViewModel<OnboardingViewModel>(owner = {
                    ViewModelOwner.from(requireActivity(), requireActivity())
                })
            }
    override val baseViewModel: BaseViewModel by lazy { onboardingViewModel }
    internal val analyticsService: AnalyticsService
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoinScope().get<AnalyticsService>()
            }

    private val args: PromoFragmentArgs by navArgs()

    /**
     * Receives the Facebook results that onActivityResult forwards, but they reach
     * facebookCallback only after registerCallback has run in the status-check fallback below.
     */
    internal val callbackManager = CallbackManager.Factory.create()
    internal val facebookCallback = object : FacebookCallback<LoginResult>
    {
        override fun onSuccess(result: LoginResult)
        {
            onboardingViewModel.processFacebookResponse(result.accessToken.token)
        }

        // Cancel and error take the same path: reset the view model's Facebook login, record the
        // failure with its reason, and log out.
        override fun onCancel()
        {
            onboardingViewModel.cancelFacebookLogin()
            analyticsService.trackLoginFail("Facebook", "User cancelled facebook login")
            LoginManager.getInstance().logOut()
        }

        override fun onError(error: FacebookException)
        {
            onboardingViewModel.cancelFacebookLogin()
            analyticsService.trackLoginFail("Facebook", "FB login failed: ${error.message}")
            LoginManager.getInstance().logOut()
        }
    }

    private val facebookLogin = Observer<Unit> {
        val instance = LoginManager.getInstance()
        // Starts an interactive login that asks for the email permission, then checks for an
        // existing login status; a token found there goes straight to processFacebookResponse.
        instance.logInWithReadPermissions(this, listOf("email"))
        context?.let {
            instance.retrieveLoginStatus(
                    it,
                    object : LoginStatusCallback
                    {
                        override fun onCompleted(accessToken: AccessToken)
                        {
                            onboardingViewModel.processFacebookResponse(accessToken.token)
                        }

                        override fun onFailure()
                        {
                            // The callback is registered only when no existing login is found, so
                            // the interactive login's result reaches facebookCallback through
                            // callbackManager.
                            instance.registerCallback(callbackManager, facebookCallback)
                        }

                        override fun onError(exception: Exception)
                        {
                            instance.registerCallback(callbackManager, facebookCallback)
                        }
                    }
            )
        }
    }

    private val googleLogin = Observer<Unit> {
        val signInIntent = onboardingViewModel.googleSignInClient.signInIntent
        // The result comes back in onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        return FgOnboardingPromoBinding.inflate(inflater, container, false)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    vm = onboardingViewModel
                    viewBinding = this
                }
                .root
    }

    override fun onDestroyView()
    {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // The pager's first child is cast with as?, so over-scroll is turned off only when that
        // child is a RecyclerView.
        viewBinding?.promoPager?.run {
            adapter = PromoAdapter()
            viewBinding?.promoDotsIndicator?.setViewPager2(this)
            (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            hideSoftKeyboard()
        }

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again when the view is recreated.
        onboardingViewModel.facebookLogin.observe(viewLifecycleOwner, facebookLogin)
        onboardingViewModel.googleLogin.observe(viewLifecycleOwner, googleLogin)

        // A null token means no magic link was passed in, and no sign-in is attempted here.
        args.magicToken?.let {
            onboardingViewModel.signInWithMagicLink(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Google's result is parsed into a Task for the view model, and any other request code
        // goes to callbackManager.
        if (requestCode == RC_SIGN_IN)
        {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            onboardingViewModel.processGoogleResponse(task)
        } else
        {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}
