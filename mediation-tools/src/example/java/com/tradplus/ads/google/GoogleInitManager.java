package com.tradplus.ads.google;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class GoogleInitManager {
}
