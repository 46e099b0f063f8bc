package com.applovin.sdk;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class AppLovinSdk {
    public static final String VERSION = "13.6.4";
}
