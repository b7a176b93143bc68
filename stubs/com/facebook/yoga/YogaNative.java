// Stand-in for Yoga's native layout engine: configs and nodes live in a table by pointer, holding the values set.
package com.facebook.yoga;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Yoga, where these calls go through JNI into the native C++ layout engine, this stub
 * computes no layout: it only stores each value set in TABLE, under pointers counted up from 1.
 */
public final class YogaNative {
    public static final Map<Long, Map<String, Object>> TABLE = new HashMap<>();
    private static long nextPointer = 1;

    private YogaNative() {
    }

    private static synchronized long allocate(String kind, Object owner) {
        long pointer = nextPointer++;
        Map<String, Object> values = new HashMap<>();
        values.put("kind", kind);
        values.put("owner", owner);
        TABLE.put(pointer, values);
        return pointer;
    }

    private static synchronized void set(long pointer, String name, Object value) {
        TABLE.get(pointer).put(name, value);
    }

    public static long jni_YGConfigNewJNI() {
        return allocate("config", null);
    }

    public static void jni_YGConfigSetPointScaleFactorJNI(long config, float factor) {
        set(config, "pointScaleFactor", factor);
    }

    public static void jni_YGConfigSetErrataJNI(long config, int errata) {
        set(config, "errata", errata);
    }

    public static long jni_YGNodeNewWithConfigJNI(long config) {
        return allocate("node", config);
    }

    public static void jni_YGNodeStyleSetAlignContentJNI(long node, int value) {
        set(node, "alignContent", value);
    }

    public static void jni_YGNodeStyleSetAlignItemsJNI(long node, int value) {
        set(node, "alignItems", value);
    }

    public static void jni_YGNodeStyleSetAlignSelfJNI(long node, int value) {
        set(node, "alignSelf", value);
    }

    public static void jni_YGNodeStyleSetDisplayJNI(long node, int value) {
        set(node, "display", value);
    }

    public static void jni_YGNodeStyleSetFlexDirectionJNI(long node, int value) {
        set(node, "flexDirection", value);
    }

    public static void jni_YGNodeStyleSetFlexWrapJNI(long node, int value) {
        set(node, "flexWrap", value);
    }

    public static void jni_YGNodeStyleSetJustifyContentJNI(long node, int value) {
        set(node, "justifyContent", value);
    }

    public static void jni_YGNodeStyleSetOverflowJNI(long node, int value) {
        set(node, "overflow", value);
    }

    public static void jni_YGNodeStyleSetPositionTypeJNI(long node, int value) {
        set(node, "positionType", value);
    }
}
