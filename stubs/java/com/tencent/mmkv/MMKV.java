// Stand-in for MMKV (served, but it needs its own native library, which the JVM host cannot load):
// a key-value store per ID, kept in SharedPreferences, with per-key expiry (seconds; 0 = never).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Set;

public class MMKV {
    public static final int ExpireNever = 0;

    private static Context sContext;

    private final SharedPreferences values;
    private final SharedPreferences expiries;
    private int defaultExpire = ExpireNever;

    private MMKV(Context context, String mmapID) {
        values = context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
        expiries = context.getSharedPreferences("mmkv_" + mmapID + "_expire", Context.MODE_PRIVATE);
    }

    /** Returns the root directory of the stores. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) throws RuntimeException {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext, mmapID);
    }

    /** Keys written without their own duration expire after this many seconds (0 = never). */
    public boolean enableAutoKeyExpire(int expireDurationInSecond) {
        defaultExpire = expireDurationInSecond;
        return true;
    }

    private boolean put(String key, int expireSeconds, SharedPreferences.Editor editor) {
        SharedPreferences.Editor expiry = expiries.edit();
        if (expireSeconds > 0) {
            expiry.putLong(key, System.currentTimeMillis() + expireSeconds * 1000L);
        } else {
            expiry.remove(key);
        }
        expiry.apply();
        editor.apply();
        return true;
    }

    /** False for a missing or expired key (an expired one is removed). */
    private boolean live(String key) {
        long expireAt = expiries.getLong(key, 0);
        if (expireAt > 0 && expireAt <= System.currentTimeMillis()) {
            removeValueForKey(key);
            return false;
        }
        return values.contains(key);
    }

    public boolean encode(String key, boolean value) {
        return encode(key, value, defaultExpire);
    }

    public boolean encode(String key, boolean value, int expireDurationInSecond) {
        return put(key, expireDurationInSecond, values.edit().putBoolean(key, value));
    }

    public boolean encode(String key, int value) {
        return encode(key, value, defaultExpire);
    }

    public boolean encode(String key, int value, int expireDurationInSecond) {
        return put(key, expireDurationInSecond, values.edit().putInt(key, value));
    }

    public boolean encode(String key, long value) {
        return encode(key, value, defaultExpire);
    }

    public boolean encode(String key, long value, int expireDurationInSecond) {
        return put(key, expireDurationInSecond, values.edit().putLong(key, value));
    }

    public boolean encode(String key, double value, int expireDurationInSecond) {
        // SharedPreferences has no double type, so the value is kept as its raw long bits and
        // decodeDouble turns those bits back into a double. MMKV stores doubles as doubles.
        return put(key, expireDurationInSecond, values.edit().putLong(key, Double.doubleToRawLongBits(value)));
    }

    public boolean encode(String key, String value) {
        return encode(key, value, defaultExpire);
    }

    public boolean encode(String key, String value, int expireDurationInSecond) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, expireDurationInSecond, values.edit().putString(key, value));
    }

    public boolean encode(String key, Set<String> value, int expireDurationInSecond) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, expireDurationInSecond, values.edit().putStringSet(key, value));
    }

    public boolean encode(String key, Set<String> value) {
        return encode(key, value, defaultExpire);
    }

    /** Keeps the object's parcel bytes; decodeParcelable rebuilds it through the class's CREATOR. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return encode(key, bytes, defaultExpire);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key, null);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            java.lang.reflect.Field field = tClass.getDeclaredField("CREATOR");
            field.setAccessible(true);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) field.get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean encode(String key, byte[] value, int expireDurationInSecond) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        // SharedPreferences holds no byte arrays, so the bytes are kept as a Base64 string without
        // line breaks, and decodeBytes decodes it with the same flag. MMKV stores the raw bytes.
        return put(key, expireDurationInSecond, values.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)));
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return live(key) ? values.getBoolean(key, defaultValue) : defaultValue;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return decodeBool(key, defValue);
    }

    public MMKV putBoolean(String key, boolean value, int expireDurationInSecond) {
        encode(key, value, expireDurationInSecond);
        return this;
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return live(key) ? values.getInt(key, defaultValue) : defaultValue;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return live(key) ? values.getLong(key, defaultValue) : defaultValue;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        try {
            return live(key) ? Double.longBitsToDouble(values.getLong(key, 0)) : defaultValue;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return live(key) ? values.getString(key, defaultValue) : defaultValue;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value, int expireDurationInSecond) {
        encode(key, value, expireDurationInSecond);
        return this;
    }

    public Set<String> decodeStringSet(String key) {
        try {
            return live(key) ? values.getStringSet(key, null) : null;
        } catch (ClassCastException e) {
            return null;
        }
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        try {
            return live(key) ? Base64.decode(values.getString(key, ""), Base64.NO_WRAP) : defaultValue;
        } catch (ClassCastException | IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public void clearAll() {
        values.edit().clear().apply();
        expiries.edit().clear().apply();
    }

    public void removeValueForKey(String key) {
        values.edit().remove(key).apply();
        expiries.edit().remove(key).apply();
    }
}
