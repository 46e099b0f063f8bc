// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.common.serialization;

/**
 * Its JSON class, handing on to fastjson.
 */
public class JSON {
    public static <T> T parseObject(String text, Class<T> clazz) {
        return com.alibaba.fastjson.JSON.parseObject(text, clazz);
    }

    public static String toJSONString(Object object) {
        return com.alibaba.fastjson.JSON.toJSONString(object);
    }
}
