/*
 * Scans every network interface on each broadcast and writes the result to preferences, so readers
 * get the address from the latest change.
 */
package com.obvadex.bi.agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import app.common.utils.helper.PrefsUtils;

/** On each network change keeps the device's current IPv4 address under "cur_ip" for the events. */
public class NetStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String ip = "";
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // The last non-loopback IPv4 address found wins, so with several
                        // interfaces up, the interface order decides.
                        ip = address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Written even when nothing matched or the scan threw, so the empty starting value
        // replaces the previous address.
        PrefsUtils.put(context, "cur_ip", ip);
    }
}
