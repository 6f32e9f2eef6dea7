/*
 * Carries PromoFragment's nullable magicToken navigation argument to and from a Bundle.
 */
package audio.anyplay.features.onboarding.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromoFragmentArgs(val magicToken: String?) : NavArgs
{
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle
    {
        val __outBundle = Bundle()
        // putString stores the key even when the token is null, so fromBundle on this output never
        // throws.
        __outBundle.putString("magicToken", this.magicToken)
        return __outBundle
    }

    companion object
    {
        @JvmStatic
        @Suppress("FunctionName")
        fun fromBundle(bundle: Bundle): PromoFragmentArgs
        {
            bundle.classLoader = PromoFragmentArgs::class.java.classLoader
            // The key must be present, but its value may be null: a bundle with magicToken mapped
            // to null gives a null token, while a bundle without the key throws
            // IllegalArgumentException.
            val __magicToken: String?
            if (bundle.containsKey("magicToken"))
            {
                __magicToken = bundle.getString("magicToken")
            } else
            {
                throw IllegalArgumentException("Required argument \"magicToken\" is missing and does not have an android:defaultValue")
            }
            return PromoFragmentArgs(__magicToken)
        }
    }
}
