/*
 * Device helpers that report the active network's transport as a short code string and build a
 * multi-line text of the model, manufacturer and OS build. They also pass through to the
 * application's tracker and to TimeConverter. Nothing here keeps state between calls.
 */
@file:JvmName("DeviceInfo")

package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.purple.iptv.smart.jlwxx.R
import com.ixsalin.iptv.android.MyApplication
import time.TimeConverter

fun getCountly(): CountlyTracker {
    return MyApplication.getInstance().countly
}
fun  formatMillis(timeMillis: Long):Long{
    return TimeConverter.convert(timeMillis)
}
/**
 * Cellular is tested before Wi-Fi, so a network that reports both transports yields "0". Wi-Fi
 * alone gives "1" and Ethernet gives "2".
 */
fun getNetworkType(context: Context): String {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    Log.i("Internet", "connectivityManager=$connectivityManager")
    var network: NetworkCapabilities?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        Log.i("Internet", "capabilities=$network")
        if (network != null) {
            if (network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return "0"
            } else if (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return "1"
            } else if (network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                return "2"
            }
            // An active network with none of the three transports still reports "0".
            return "0"
        }
    } else {
        // Below API 23 the capability check is skipped and "1" is returned whatever the
        // connection.
        return "1"
    }
    // Reached on API 23 and above when there is no active network, because the capabilities lookup
    // then gives null.
    return "0"
}

private fun getBuildInfo(): String {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= Build.VERSION_CODES.M) {
        // The twelve spaces after the line break match the template's indent in getDeviceDetails.
        // trimIndent therefore strips them along with the others, and the SDK line aligns with
        // MODEL.
        return "BASE_OS : ${Build.VERSION.BASE_OS}\n            SDK : $sdk"
    }
    return " BASE_OS | SDK "
}

fun logAppName(name: String,context: Context) {
    context.resources.getString(R.string.app_name)

}


/**
 * trimIndent runs after interpolation. It drops the blank first and last lines and the shared
 * twelve-space indent of every non-blank line, including the ones inserted by getBuildInfo.
 */
fun getDeviceDetails(): String {
    return """
            MODEL : ${Build.MODEL}
            MANUFACTURER : ${Build.MANUFACTURER}
            ${getBuildInfo()}
             """.trimIndent()
}
