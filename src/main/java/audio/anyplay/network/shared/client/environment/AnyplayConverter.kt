/*
 * Wraps the given Gson in a Retrofit converter factory, so bodies use its settings.
 */
package audio.anyplay.network.shared.client.environment

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object AnyplayConverter {
  fun newInstance(gson: Gson): Converter.Factory {
    return GsonConverterFactory.create(gson)
  }
}
