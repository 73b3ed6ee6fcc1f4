/*
 * Runs a VpnService that points device DNS at a server described by a CurrentDNSModel.
 * onStartCommand reads the model from the intent and starts a worker thread. The worker builds and
 * establishes the tunnel, opens a protected UDP channel to the primary IP, then polls keepRunning
 * until told to stop. Stopping happens by two routes. An ACTION_DEACTIVATE broadcast calls
 * requestStop, which clears the flag. onDestroy and onRevoke call stopVpn, which interrupts the
 * worker. The static running flag and the isStarted preference expose the state outside the
 * service.
 */
package app.vpn;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.purple.iptv.smart.jlwxx.R;
import com.ixsalin.iptv.android.models.CurrentDNSModel;
import com.ixsalin.iptv.android.utils.UtilMethods;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;

public class DnsVpnService extends VpnService {

    public String TAG = "DNSService";
    /**
     * One Builder per service instance, shared by every worker thread that onStartCommand starts.
     */
    public Builder builder = new Builder();
    public Thread workerThread;
    public ParcelFileDescriptor tunnelDescriptor;
    public DatagramChannel dnsChannel;
    public PendingIntent pendingIntent;
    /**
     * Static, so it is shared across instances and readable through getRunning without a service
     * reference.
     */
    public static boolean running = false;
    /**
     * The worker loop polls this flag. requestStop clears it, which lets the loop exit and the
     * finally block close the tunnel.
     */
    public boolean keepRunning = true;
    public Gson gson;
    public CurrentDNSModel dnsModel = new CurrentDNSModel();
    public static final String ACTION_DEACTIVATE = "ACTION_DEACTIVATE";
    public static final String ACTION_ACTIVATE = "ACTION_ACTIVATE";
    public String statusMessage = "";
    public static final String EXTRA_DNS_MODEL = "DNSModelIntent";
    public static final String CONNECTION_STATUS = "CONNECTION_STATUS";
    public SharedPreferences prefs;
    public static final int FLAG_NONE = 0;

    public static boolean getRunning() {
        return running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    /**
     * Created in onCreate and unregistered in onDestroy, which matches the service's lifetime.
     */
    public static BroadcastReceiver deactivateReceiver;

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // On API 33 and up, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        // Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            deactivateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(ACTION_DEACTIVATE)) {
                        requestStop();
                    }
                }
            };
            registerReceiver(deactivateReceiver, new IntentFilter(ACTION_DEACTIVATE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            deactivateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(ACTION_DEACTIVATE)) {
                        requestStop();
                    }
                }
            };
            registerReceiver(deactivateReceiver, new IntentFilter(ACTION_DEACTIVATE));
        }
    }

    @Override
    public void onDestroy() {
        // The interrupt makes the worker's Thread.sleep throw, so its catch clears running and its
        // finally closes the tunnel.
        stopVpn();
        unregisterReceiver(deactivateReceiver);
        // Resets the stored state so preferences no longer report an active DNS session.
        prefs.edit().putBoolean("isStarted", false).apply();
        prefs.edit().remove("dnsModel").apply();
    }

    @Override
    public void onRevoke() {
        stopVpn();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // When the system restarts a sticky service it passes a null intent, and then no worker is
        // started.
        if (intent != null) {
            workerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If the extra is missing, dnsModel becomes null and the next line throws.
                        // The catch handles it and leaves running false.
                        dnsModel = intent.getParcelableExtra(EXTRA_DNS_MODEL);
                        // Puts the interface on a /24 network around the model's IP and makes the
                        // primary IP the tunnel's DNS server. establish returns the tunnel
                        // descriptor.
                        setTunnelDescriptor(builder.setSession(getText(R.string.app_name).toString()).addAddress(dnsModel.getDnsIpAddress(), 24).addDnsServer(dnsModel.getDnsPrimaryIp()).establish());
                        setDnsChannel(DatagramChannel.open());
                        // connect only fixes the peer, port 8000 of the primary IP; no packet is
                        // sent here.
                        dnsChannel.connect(new InetSocketAddress(dnsModel.getDnsPrimaryIp(), 8000));
                        // protect keeps this socket's traffic outside the tunnel so it does not
                        // loop back through the VPN.
                        protect(dnsChannel.socket());
                        // Marked running only after every setup step above has succeeded.
                        setRunning(true);
                        // keep the tunnel open until a stop is requested
                        while (keepRunning) {
                            // A cleared keepRunning takes effect within about 100 ms, and an
                            // interrupt ends the wait at once.
                            Thread.sleep(100);
                        }
                    } catch (Exception e) {
                        setRunning(false);
                        e.printStackTrace();
                    } finally {
                        // Runs on normal exit and on any exception, so every path releases the
                        // descriptor when one was established.
                        if (tunnelDescriptor != null) {
                            try {
                                tunnelDescriptor.close();
                                setTunnelDescriptor(null);
                            } catch (IOException e) {
                                UtilMethods.log(TAG, e.getMessage());
                            }
                        }
                    }
                }
            }, "DNS Changer");
            workerThread.start();
            // Written as soon as the thread starts, before the tunnel exists. onDestroy resets it.
            prefs.edit().putBoolean("isStarted", true).apply();
        }
        return START_STICKY;
    }

    public final void stopVpn() {
        Log.d(TAG, "stopThread");
        running = false;
        try {
            if (workerThread != null){
                workerThread.interrupt();
                // Nulled so a second call, such as onRevoke followed by onDestroy, skips the
                // interrupt.
                workerThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
    }

    public void requestStop() {
        // Does not interrupt the worker. stopSelf leads to onDestroy, whose stopVpn call
        // interrupts it.
        keepRunning = false;
        stopSelf();
    }

    public final void setDnsChannel(DatagramChannel datagramChannel){
        this.dnsChannel = datagramChannel;
    }

    public final void setTunnelDescriptor(ParcelFileDescriptor parcelFileDescriptor){
        this.tunnelDescriptor = parcelFileDescriptor;
    }
}
