// Stand-in for Customer.io's SDK (io.customer.sdk.CustomerIO, not served), a messaging and analytics
// service. It keeps the identified customer and the device token in the app's preferences and
// "sends" each event or push metric as the JSON the app's Moshi adapters write
// (EventJsonAdapter, MetricJsonAdapter) to the log under the tag CustomerIO, as no service exists.
package io.customer.sdk

import android.content.Context
import android.util.Log
import com.squareup.moshi.Moshi
import io.customer.sdk.data.model.EventType
import io.customer.sdk.data.model.Region
import io.customer.sdk.data.request.Event
import io.customer.sdk.data.request.Metric
import io.customer.sdk.data.request.MetricEvent

class CustomerIO private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("customer_io", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().build()

    /** A call that runs when executed. */
    class Request internal constructor(private val call: () -> Unit) {
        fun execute() = call()
    }

    fun identify(identifier: String) = Request {
        preferences.edit().putString(KEY_CUSTOMER, identifier).apply()
        send(Event("identify", EventType.event, mapOf("id" to identifier)))
    }

    fun registerDeviceToken(deviceToken: String) = Request {
        preferences.edit().putString(KEY_DEVICE, deviceToken).apply()
        val customer = preferences.getString(KEY_CUSTOMER, null) ?: return@Request
        send(Event("register_device", EventType.event, mapOf("id" to customer, "device_id" to deviceToken)))
    }

    fun clearIdentify() {
        preferences.edit().remove(KEY_CUSTOMER).apply()
    }

    /** Reports a push delivery metric for the registered device; none is sent before a token is known. */
    internal fun trackMetric(deliveryId: String, event: MetricEvent) {
        val device = preferences.getString(KEY_DEVICE, null) ?: return
        val metric = Metric(deliveryId, device, event, System.currentTimeMillis() / 1000)
        Log.i(TAG, moshi.adapter(Metric::class.java).toJson(metric))
    }

    private fun send(event: Event) {
        Log.i(TAG, moshi.adapter(Event::class.java).toJson(event))
    }

    /** The account and region name where the service would receive the events; here the log does. */
    class Builder(siteId: String, apiKey: String, private val appContext: Context) {
        fun setRegion(region: Region) = this

        fun build(): CustomerIO = CustomerIO(appContext.applicationContext).also { instance = it }
    }

    companion object {
        private const val TAG = "CustomerIO"
        private const val KEY_CUSTOMER = "customer"
        private const val KEY_DEVICE = "device"
        private var instance: CustomerIO? = null

        @JvmStatic
        fun instance(): CustomerIO = checkNotNull(instance) { "CustomerIO.Builder(...).build() has not run" }
    }
}
