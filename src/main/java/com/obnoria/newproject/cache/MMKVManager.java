/*
 * Wraps one shared MMKV key-value store behind static methods: every call goes through the field
 * mv, which the static initializer fills with the default instance when the class is first used.
 * Writes go through encode, encodeSet or encodeParcelable. Each key is read back with the decode
 * method that matches how it was written, and each decode method supplies its own fallback for a
 * missing key.
 */
package com.obnoria.newproject.cache;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class MMKVManager {
    /**
     * Public and not final, so reassigning it sends every method here to a different store.
     */
    public static MMKV mv;

    static {
        // If this throws, class initialization fails. The first use of MMKVManager then raises
        // ExceptionInInitializerError, and every later use raises NoClassDefFoundError, so MMKV
        // must be set up before anything touches this class.
        // 默认实例（单进程模式）
        mv = MMKV.defaultMMKV();
    }

    /**
     * Picks the store call by runtime type, in branch order. Any other type is saved as its
     * toString() text: a Short 5 becomes the string "5" and must be read with decodeString. A null
     * obj matches no instanceof test and throws NullPointerException at toString().
     */
    public static void encode(String key, Object obj) {
        if (obj instanceof String) {
            mv.encode(key, (String) obj);
        } else if (obj instanceof Integer) {
            mv.encode(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            mv.encode(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            mv.encode(key, (Float) obj);
        } else if (obj instanceof Long) {
            mv.encode(key, (Long) obj);
        } else if (obj instanceof Double) {
            mv.encode(key, (Double) obj);
        } else if (obj instanceof byte[]) {
            mv.encode(key, (byte[]) obj);
        } else {
            // 其他类型转为字符串保存
            mv.encode(key, obj.toString());
        }
    }
    public static String decodeString(String key) {
        return mv.decodeString(key, "");
    }
    public static Integer decodeInt(String key,int defValue) {
        return mv.decodeInt(key, defValue);
    }
    public static Boolean decodeBoolean(String key) {
        return mv.decodeBool(key, false);
    }
    public static Float decodeFloat(String key) {
        return mv.decodeFloat(key, 0f);
    }
    public static Long decodeLong(String key) {
        return mv.decodeLong(key, 0L);
    }
    public static Double decodeDouble(String key) {
        return mv.decodeDouble(key, 0.0);
    }
    public static void removeKey(String key) {
        mv.removeValueForKey(key);
    }
    public static void encodeSet(String key, Set<String> set) {
        mv.encode(key, set);
    }
    public static Set<String> decodeStringSet(String key) {
        // The fallback set is immutable, so a caller must copy the result before adding elements
        // to it.
        return mv.decodeStringSet(key, Collections.emptySet());
    }
    public static void encodeParcelable(String key, Parcelable p) {
        mv.encode(key, p);
    }
    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return mv.decodeParcelable(key,tClass );
    }
    public static byte[] decodeBytes(String key) {
        return mv.decodeBytes(key);
    }
    public static void clearAll() {
        mv.clearAll();
    }
    public static boolean hasKey(String key) {
        return mv.containsKey(key);
    }
    public static void removeSomeKey(String[] key) {
        mv.removeValuesForKeys(key);
    }
}
