// Stand-in for the Audience Network SDK's AdSettings (com.facebook.android:audience-network-sdk): the
// registry serves up to 5.8.0, which has no data processing options. Keeps the options the app
// sets; no Audience Network request is made here to carry them.
package com.facebook.ads;

public class AdSettings {
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {}

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options == null ? new String[0] : options.clone();
    }
}
