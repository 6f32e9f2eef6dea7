/*
 * Converts the one required SearchType argument for the search result screen between a navigation
 * Bundle and a typed object. fromBundle reads the "searchType" key and toBundle writes it, so the
 * two must agree on that key and on whether the value is stored as Parcelable or Serializable.
 */
package audio.anyplay.features.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import audio.anyplay.domain.search.SearchType
import java.io.Serializable

data class SearchResultFragmentArgs(
    val searchType: SearchType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // Sets the bundle's class loader first, so a Parcelable SearchType can be unmarshalled
            // with this class's loader when the key is read.
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("searchType")) {
                throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
            } else {
                // If SearchType is neither Parcelable nor Serializable, no value of it could have
                // been stored, so the call fails before reading the key.
                if (!Parcelable::class.java.isAssignableFrom(SearchType::class.java) && !Serializable::class.java.isAssignableFrom(
                        SearchType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(SearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that is present but maps to null counts as an error too, because the
                    // searchType field is non-null.
                    val searchType = bundle.get("searchType") as SearchType?
                        ?: throw IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.")
                    return SearchResultFragmentArgs(
                        searchType
                    )
                }
            }
        }
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is tried before Serializable. An enum takes the Serializable branch,
            // because java.lang.Enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
                putParcelable("searchType", this@SearchResultFragmentArgs.searchType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
                putSerializable("searchType", this@SearchResultFragmentArgs.searchType as Serializable)
            } else {
                throw UnsupportedOperationException(SearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

}
