package com.tradplus.ads.common.serialization;

/**
 * Stand-in for the ad SDK: its JSON class, handing on to fastjson.
 */
public class JSON {
    public static <T> T parseObject(String text, Class<T> clazz) {
        return com.alibaba.fastjson.JSON.parseObject(text, clazz);
    }

    public static String toJSONString(Object object) {
        return com.alibaba.fastjson.JSON.toJSONString(object);
    }
}
