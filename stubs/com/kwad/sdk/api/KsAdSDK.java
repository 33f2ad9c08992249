// Stand-in for the kwad content SDK's entry: loads the short-video content page.
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final LoadManager LOAD_MANAGER = new LoadManager();

    public static LoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static class LoadManager {
        public KsContentPage loadContentPage(KsScene scene) {
            return new KsContentPage(scene);
        }
    }
}
