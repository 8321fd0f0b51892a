/*
 * Two pairs of read and write methods share the encryption but not the store. The Context
 * overloads use the SharedPreferences file called name. The others keep one JSON object per name,
 * written to a system property and, when PrefsHelper.canUseExternalStorage allows, to a file on
 * external storage. Every method returns quietly when name or key is empty. Failures never reach
 * the caller: a read gives null and a write just does not happen.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import security.crypto.TextCipher;
import storage.util.PrefsHelper;

/**
 * Static helpers that store string values encrypted with TextCipher's default key, either in
 * SharedPreferences or in a JSON object read through PrefsHelper.readStoredValue.
 */
public class a
{
    /**
     * Returns the decrypted value stored under key in the preferences file name. Returns null when
     * context is null, name or key is empty, nothing is stored, or any step throws.
     */
    public static String a(Context context, String name, String key) {
        String value = null;
        if (context != null && !PrefsHelper.isEmpty(name) && !PrefsHelper.isEmpty(key)) {
            try {
                // The "" default makes a missing key take the same early null return as an empty
                // stored value.
                String stored = context.getSharedPreferences(name, 0).getString(key, "");
                if (PrefsHelper.isEmpty(stored)) {
                    return null;
                }
                // A decrypt failure is swallowed, and value stays null.
                value = TextCipher.decrypt(TextCipher.defaultKey(), stored);
            } catch (Throwable ignored) {
            }
        }
        return value;
    }

    /**
     * Decrypts the key entry of the JSON stored under name. Returns null on empty input, empty
     * JSON, a missing key or any exception. It holds the class lock, so it never interleaves with
     * the JSON writer below.
     */
    public static String a(String name, String key) {
        synchronized (a.class) {
            if (!PrefsHelper.isEmpty(name) && !PrefsHelper.isEmpty(key)) {
                try {
                    String json = PrefsHelper.readStoredValue(name);
                    if (PrefsHelper.isEmpty(json)) {
                        return null;
                    }
                    // getString throws when key is absent, and the catch then turns that into
                    // null.
                    String stored = new JSONObject(json).getString(key);
                    if (PrefsHelper.isEmpty(stored)) {
                        return null;
                    }
                    return TextCipher.decrypt(TextCipher.defaultKey(), stored);
                } catch (Throwable ignored) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Exceptions are swallowed, so callers get no signal when nothing was saved.
     */
    public static void a(Context context, String name, String key, String value) {
        if (!PrefsHelper.isEmpty(name) && !PrefsHelper.isEmpty(key) && context != null) {
            try {
                String encrypted = TextCipher.encrypt(TextCipher.defaultKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, encrypted);
                // Only this one key is passed, inside a fresh map; writePreferences decides what
                // happens to other keys in the file.
                PrefsHelper.writePreferences(context, name, values);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Takes the same class lock as the JSON reader above.
     */
    public static void a(String name, String key, String value) {
        synchronized (a.class) {
            if (!PrefsHelper.isEmpty(name) && !PrefsHelper.isEmpty(key)) {
                try {
                    // This is a read-modify-write under the lock: keys already in the stored JSON
                    // are kept, and only key is set or overwritten. Example: {"x":"E1"} plus key y
                    // becomes {"x":"E1","y":...}.
                    String json = PrefsHelper.readStoredValue(name);
                    JSONObject object = new JSONObject();
                    if (PrefsHelper.isNotEmpty(json)) {
                        try {
                            // Stored text that does not parse is replaced with an empty object
                            // rather than ending the call.
                            object = new JSONObject(json);
                        } catch (Exception ignored) {
                            object = new JSONObject();
                        }
                    }
                    // If encryption throws, the outer catch ends the whole call, so neither the
                    // property nor the file is written.
                    object.put(key, TextCipher.encrypt(TextCipher.defaultKey(), value));
                    // The updated JSON is kept in the system property and the external file named
                    // after name.
                    String updated = object.toString();
                    try {
                        // Setting a system property can throw SecurityException. It is swallowed
                        // so that the file write still happens.
                        System.setProperty(name, updated);
                    } catch (Throwable ignored) {
                    }
                    if (PrefsHelper.canUseExternalStorage()) {
                        // The path is relative to the external storage root, under a hidden
                        // .SystemConfig directory that mkdirs creates when it is missing.
                        String path = ".SystemConfig" + File.separator + name;
                        try {
                            if (PrefsHelper.canUseExternalStorage()) {
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                file.getParentFile().mkdirs();
                                // FileWriter replaces the file's contents, so the file holds the
                                // whole JSON object rather than appended text.
                                FileWriter writer = new FileWriter(file);
                                writer.write(updated);
                                writer.close();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
