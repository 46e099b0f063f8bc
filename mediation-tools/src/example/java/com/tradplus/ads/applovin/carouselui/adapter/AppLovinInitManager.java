package com.tradplus.ads.applovin.carouselui.adapter;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class AppLovinInitManager {
}
