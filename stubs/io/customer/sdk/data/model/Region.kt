// Stand-in for Customer.io's SDK (io.customer.sdk, not served): the data region an account lives in.
package io.customer.sdk.data.model

enum class Region { EU }
