// ConflatedBroadcastChannel is deprecated at error level in the coroutines release the build uses.
@file:Suppress("DEPRECATION_ERROR")

package audio.anyplay.network.shared

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class ConnectionStatus(
    val context: Context
) {

    /**
     * Conflated, so a subscriber sees only the latest flag. Each send carries a fresh isOnline()
     * reading rather than anything about the network passed to the callback.
     */
    val connectionStatusChannel = ConflatedBroadcastChannel<Boolean>()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Matches networks with internet capability over cellular or Wi-Fi. Ethernet is absent from
     * this request even though isOnline and isWifi accept it.
     */
    private val builder = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

    /**
     * Both events re-read the active network, because losing one network can leave another one
     * active and still online.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            connectionStatusChannel.trySend(isOnline())
        }

        override fun onLost(network: Network) {
            connectionStatusChannel.trySend(isOnline())
        }
    }

    /**
     * Pairs with unregisterNetworkCallback. If registration throws IllegalArgumentException, the
     * trace is printed and no initial state is sent.
     */
    fun registerNetworkCallback() {
        try {
            connectivityManager.registerNetworkCallback(builder.build(), callback)
            // Sends the current state at once, so subscribers get a value even if no network event
            // follows.
            connectionStatusChannel.trySend(isOnline())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering a callback that is not registered throws IllegalArgumentException; it is
     * caught here, so a repeated call only prints the trace.
     */
    fun unregisterNetworkCallback() {
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * True only when the active network has cellular, Wi-Fi or Ethernet transport. With no active
     * network the capabilities are null and the result is false. It does not check that the
     * internet is actually reachable.
     */
    fun isOnline(): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    fun isOffline(): Boolean = !isOnline()

    /**
     * Publishes the current state, e.g. after a sign-in, without waiting for a network change.
     */
    fun updateOnlineState() {
        connectionStatusChannel.trySend(isOnline())
    }

    /**
     * Like isOnline, but a network with only cellular transport gives false.
     */
    fun isWifi(): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
}
