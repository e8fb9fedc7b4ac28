// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV), whose native libraries do not load on the
// JVM. Each instance keeps its map in memory and writes it through to one file under the root
// dir, so a new process reads it back.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MMKV {

    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * 初始化, 返回数据根目录(files/mmkv)
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    /**
     * 默认实例; 同一根目录下返回同一个对象
     */
    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, "mmkv.default");
        if (defaultInstance == null || !defaultInstance.file.equals(file)) {
            defaultInstance = new MMKV(file);
        }
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                map = (HashMap<String, Object>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                // 文件损坏时与 MMKV 默认策略一样丢弃旧数据
                map = new HashMap<>();
            }
        }
    }

    private synchronized boolean put(String key, Serializable value) {
        map.put(key, value);
        return save();
    }

    private synchronized Object get(String key) {
        return map.get(key);
    }

    private boolean save() {
        // Every change rewrites the whole map to the file with Java serialization. The library
        // instead writes into a memory-mapped file in its own encoding, so a file made here is not
        // readable by the library, nor the reverse.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(map);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, new HashSet<>(value));
    }

    /**
     * Parcelable 以其 Parcel 字节保存
     */
    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, value.describeContents());
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return put(key, bytes);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        // Each decode method here returns the default when the key holds a value of another Java
        // type, for example an int stored with encode and read with decodeLong. The library keeps
        // no type per key, so a mismatched decode there reads the stored bytes as the requested
        // type.
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = get(key);
        return value instanceof Double ? (Double) value : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        Object value = get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = get(key);
        return value instanceof HashSet ? new HashSet<>((HashSet<String>) value) : defaultValue;
    }

    /**
     * 用类的 CREATOR 从保存的 Parcel 字节还原; 无此键时返回 null
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) {
            return null;
        }
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MMKV: " + tClass.getName() + " has no CREATOR", e);
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    public synchronized void removeValueForKey(String key) {
        map.remove(key);
        save();
    }

    public synchronized void removeValuesForKeys(String[] arrKeys) {
        for (String key : arrKeys) {
            map.remove(key);
        }
        save();
    }

    public synchronized boolean containsKey(String key) {
        return map.containsKey(key);
    }

    public synchronized void clearAll() {
        map.clear();
        save();
    }
}
