package app.prefs;

import android.content.Context;

import app.listeners.storage.PreferenceStore;

// Reads and writes the app's stored values; every screen goes through the one store
public class Prefs {
    public static PreferenceStore store;

    private static PreferenceStore store(Context context) {
        if (store == null) {
            store = new PreferenceStore(context.getApplicationContext());
        }
        return store;
    }

    // "" when the key was never set
    public static String getString(Context context, String key) {
        return store(context).preferences.getString(key, "");
    }

    // 0 when the key was never set
    public static int getInt(Context context, String key) {
        return store(context).preferences.getInt(key, 0);
    }

    public static void putString(Context context, String key, String value) {
        store(context).preferences.edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        store(context).preferences.edit().putInt(key, value).apply();
    }
}
