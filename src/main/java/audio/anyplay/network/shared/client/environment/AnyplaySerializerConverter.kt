package audio.anyplay.network.shared.client.environment

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object AnyplaySerializerConverter {
  /**
   * java.util.Date fields are written as ISO 8601 with milliseconds and offset, e.g.
   * "2021-03-04T10:15:30.000Z"; reading also accepts the other ISO 8601 forms, such as no
   * milliseconds.
   */
  fun newInstance(): Gson {
    return GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        .create()
  }
}
