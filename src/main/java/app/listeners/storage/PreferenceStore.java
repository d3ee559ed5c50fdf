package app.listeners.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// The app's SharedPreferences, where the cooldowns and play counts are kept
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
