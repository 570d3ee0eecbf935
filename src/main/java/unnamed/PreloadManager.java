package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * The short-video screens' preloads, one task per video url (tasks). One instance a process
 * (instance, getInstance), holding the application context. No caching proxy is built in, so a
 * url is played as it is (getPlayUrl).
 */
public final class PreloadManager {
    public static PreloadManager instance;

    public final Context context;
    public final HashMap<String, PreloadTask> tasks;

    public PreloadManager(Context context, HashMap<String, PreloadTask> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    public static PreloadManager getInstance(Context context, HashMap<String, PreloadTask> tasks) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager(context.getApplicationContext(), tasks);
                }
            }
        }
        return instance;
    }

    /** Whether a preload of this url is held. */
    public boolean contains(String url) {
        return tasks.containsKey(url);
    }

    /** The address to play the url from. */
    public String getPlayUrl(String url) {
        PreloadTask task = tasks.get(url);
        if (task != null) {
            task.played = true;
        }
        return url;
    }

    /** Cancels and drops every task. */
    public void release() {
        for (PreloadTask task : tasks.values()) {
            task.setCancelled(true);
        }
        tasks.clear();
    }
}
