/*
 * Disk-backed key/value cache in which each entry is one file in a DataCache folder under the app
 * cache dir. The file holds the expiry time in epoch milliseconds on its first line and the value
 * after it. get creates one process-wide instance lazily. All puts go through write and all reads
 * through read, and read deletes an entry it finds past its expiry. Lists are stored as JSON by
 * the Gson from GsonUtils2 and read back as a List of the given class.
 */
package app.util2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Strings and lists kept on disk under a key, in the app's cache folder, optionally only for a
 * number of seconds. Lists are stored as JSON. A missing or expired entry reads as null.
 */
public class DataCache {

    private static DataCache instance;

    private final File dir;
    private final Gson gson = GsonUtils2.createGson();

    /**
     * The result of mkdirs is ignored: if the folder can't be made, later writes fail with an
     * IOException and are just dropped.
     */
    private DataCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized DataCache get(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton holds no screen; later calls ignore
            // their context argument.
            instance = new DataCache(new File(context.getApplicationContext().getCacheDir(), "DataCache"));
        }
        return instance;
    }

    public static DataCache of(Context context) {
        return get(context);
    }

    public static DataCache getInstance(Context context) {
        return get(context);
    }

    /** Writes the value with its expiry (epoch ms, 0 for none) on the first line. */
    private synchronized void write(String key, String value, int seconds) {
        // E.g. seconds=60 at now=1,000,000 gives an expiry of 1,060,000. Multiplying by 1000L
        // keeps a large seconds value from overflowing int.
        long expiry = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0L;
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write((expiry + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The entry is simply not cached.
        }
    }

    private synchronized String read(String key) {
        File f = file(key);
        if (!f.exists()) return null;
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) bytes.write(buf, 0, n);
            String content = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            // A file with no newline gives nl = -1, so substring throws and the RuntimeException
            // catch turns that into null.
            int nl = content.indexOf('\n');
            long expiry = Long.parseLong(content.substring(0, nl));
            if (expiry != 0 && System.currentTimeMillis() > expiry) {
                f.delete();
                return null;
            }
            return content.substring(nl + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private File file(String key) {
        // Entries are found only by the key's hashCode, so keys with equal hash codes map to the
        // same file.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void putString(String key, String value) {
        write(key, value, 0);
    }

    public void putString(String key, String value, int seconds) {
        write(key, value, seconds);
    }

    public String getString(String key) {
        return read(key);
    }

    public void put(String key, List<?> list) {
        write(key, gson.toJson(list), 0);
    }

    public void put(String key, List<?> list, int seconds) {
        write(key, gson.toJson(list), seconds);
    }

    public void putList(String key, List<?> list) {
        put(key, list);
    }

    public void putListWithExpiry(String key, List<?> list, int seconds) {
        put(key, list, seconds);
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = read(key);
        if (json == null) return null;
        try {
            // Malformed JSON gives null instead of throwing.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        // False when no file existed for the key.
        return file(key).delete();
    }
}
