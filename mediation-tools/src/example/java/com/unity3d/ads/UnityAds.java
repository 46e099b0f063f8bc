package com.unity3d.ads;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class UnityAds {
    public static String getVersion() {
        return "4.20.1";
    }
}
