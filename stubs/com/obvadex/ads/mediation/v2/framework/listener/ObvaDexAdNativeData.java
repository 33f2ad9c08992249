// Stand-in for the obvadex mediation ad SDK (v2), which no registry serves.
package com.obvadex.ads.mediation.v2.framework.listener;

/** A loaded native ad's data; no member of it is called. */
public class ObvaDexAdNativeData {
}
