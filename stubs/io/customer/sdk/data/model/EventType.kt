// Stand-in for Customer.io's SDK (io.customer.sdk, not served): the kind of an Event; the constant
// name is the JSON value (EventJsonAdapter writes it through Moshi's enum adapter).
package io.customer.sdk.data.model

@Suppress("EnumEntryName")
enum class EventType { event }
