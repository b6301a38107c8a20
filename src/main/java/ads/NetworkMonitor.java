/*
 * Tracks whether the device has internet access. The constructor registers a holder's network
 * callback for networks with the internet capability, then seeds the holder's connected flag from
 * the active network. It also keeps two ConnectivityListener objects that are bound to this
 * monitor.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.List;

import connectivity.ConnectivityHolder;
import kotlin.jvm.internal.Intrinsics;
import monitoring.NetworkStateCallback;

public final class NetworkMonitor {
    public final ConnectivityHolder connectivityHolder;
    public final List connectivityListeners;

    public NetworkMonitor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ConnectivityHolder holder = new ConnectivityHolder(context, 3);
        Object connectivityManager = holder.connectivityManager;
        // Only networks that offer the internet capability are reported to the registered
        // callback.
        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        ((ConnectivityManager) connectivityManager).registerNetworkCallback(request, (NetworkStateCallback) holder.networkCallback);
        Network activeNetwork = ((ConnectivityManager) connectivityManager).getActiveNetwork();
        NetworkCapabilities networkCapabilities = ((ConnectivityManager) connectivityManager).getNetworkCapabilities(activeNetwork);
        // Registration happens before this read, so later changes still reach the callback. If no
        // capabilities are returned for the active network, connected starts false.
        holder.connected = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        this.connectivityHolder = holder;
        // Two listeners with kinds 1 and 2 are created, both referring back to this monitor.
        this.connectivityListeners = g2.c_2.X(new ConnectivityListener(this, 1), new ConnectivityListener(this, 2));
    }
}
