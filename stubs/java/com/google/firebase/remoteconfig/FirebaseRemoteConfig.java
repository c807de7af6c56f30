// Stand-in for Firebase Remote Config: the parameters (key -> string) are read from the JSON file named by
// the system property "renralia.remoteconfig"; no property, no file or bad JSON makes the fetch fail.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private JSONObject active = new JSONObject();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        try {
            active = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("renralia.remoteconfig"))), StandardCharsets.UTF_8));
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public synchronized String getString(String key) {
        return active.optString(key);
    }
}
