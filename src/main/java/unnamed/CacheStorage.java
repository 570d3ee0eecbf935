/*
 * Disk store used by a config reader, with four kinds of data. It looks up movie sites by id in a
 * local repository. It reads and writes byte blobs as "<name>.db" files in the app cache
 * directory. It reads strings from a key-value store, preferring a key tagged with the app
 * version. The byte and string methods catch their exceptions and return null or return quietly,
 * so callers must treat null as missing data.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.text.StringsKt;

public final class CacheStorage implements ConfigReader.DiskStore {
    /**
     * Supplies the application context for the cache directory and the app version for versioned
     * string keys.
     */
    public final BaseApplication host;

    public CacheStorage(BaseApplication baseApplication) {
        this.host = baseApplication;
    }

    /**
     * Copies each column of the matching stored row into a new MovieSite and passes -1 as the last
     * constructor argument; returns null when no row has that site id.
     */
    @Override // unnamed.ConfigReader.DiskStore
    public final MovieSite getAt(long j) {
        MovieSite movieSite;
        LocalDataRepository localDataRepository = LocalDataRepository.INSTANCE;
        MovieSiteDb movieSiteDbBySiteId = localDataRepository.getMovieSiteDbBySiteId(j);
        if (movieSiteDbBySiteId != null) {
            Number siteId = movieSiteDbBySiteId.getSiteId();
            long longValue = siteId.longValue();
            String api = movieSiteDbBySiteId.getApi();
            String download = movieSiteDbBySiteId.getDownload();
            String group = movieSiteDbBySiteId.getGroup();
            String jiexiUrl = movieSiteDbBySiteId.getJiexiUrl();
            String key = movieSiteDbBySiteId.getKey();
            String name = movieSiteDbBySiteId.getName();
            boolean reverseOrder = movieSiteDbBySiteId.getReverseOrder();
            String status = movieSiteDbBySiteId.getStatus();
            MovieSite movieSite2 = new MovieSite(longValue, api, download, group, jiexiUrl, key, name, reverseOrder, status, -1);
            movieSiteDbBySiteId.getApi();
            movieSite2.toString();
            movieSite = movieSite2;
        } else {
            movieSite = null;
        }
        return movieSite;
    }

    /**
     * Reads all of cacheDir/<str>.db, so str "config" reads cacheDir/config.db. A missing file
     * gives null, and so does a read error, which also prints its stack trace.
     */
    @Override // unnamed.ConfigReader.DiskStore
    public final byte[] getBytes2(String str) {
        Context applicationContext = this.host.getApplicationContext();
        try {
            String absolutePath = applicationContext.getCacheDir().getAbsolutePath();
            File file = new File(absolutePath, str + ".db");
            if (file.exists()) {
                try {
                    return kotlin.io.FilesKt.readBytes(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Replaces cacheDir/<str>.db with the contents of bArr. Any existing file is deleted first,
     * then created again and written.
     */
    @Override // unnamed.ConfigReader.DiskStore
    public final void putBytes(String str, byte[] bArr) {
        Context applicationContext = this.host.getApplicationContext();
        try {
            String absolutePath = applicationContext.getCacheDir().getAbsolutePath();
            File file = new File(absolutePath, str + ".db");
            if (file.exists()) {
                file.delete();
            }
            // A failure in createNewFile is ignored; opening the FileOutputStream below still
            // creates the file when the directory allows it.
            try {
                file.createNewFile();
                file.getAbsolutePath();
            } catch (Exception unused) {
            }
            FileOutputStream fileOutputStream = null;
            try {
                FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                // A write exception closes the stream and returns quietly. Any other Throwable
                // closes the stream and is rethrown, and the surrounding catch absorbs it if it is
                // an Exception.
                try {
                    fileOutputStream2.write(bArr);
                    fileOutputStream = fileOutputStream2;
                } catch (Exception unused2) {
                    fileOutputStream = fileOutputStream2;
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException unused3) {
                        }
                    }
                    return;
                } catch (Throwable th) {
                    fileOutputStream = fileOutputStream2;
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException unused4) {
                        }
                    }
                    throw th;
                }
            } catch (Exception unused5) {
                return;
            }
            // Reached only after a successful write; the stream is closed here and any close error
            // is ignored.
            try {
                fileOutputStream.close();
            } catch (IOException unused6) {
            }
        } catch (Exception unused7) {
        }
    }

    /**
     * Tries the versioned key first: for key "ads" and a version value of 5, the first lookup is
     * "ads_5". If that result is null or blank, the plain key "ads" is read. Any exception gives
     * null.
     */
    @Override // unnamed.ConfigReader.DiskStore
    public final String get(String str) {
        try {
            KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
            String stringOriginalValue = keyValueStore.getStringOriginalValue(str + "_" + AppVersionUtils.getVersion(this.host), null);
            if (stringOriginalValue == null || StringsKt.isBlank(stringOriginalValue)) {
                stringOriginalValue = keyValueStore.getStringOriginalValue(str, null);
            }
            return stringOriginalValue;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Does nothing, so values passed here are not stored anywhere.
     */
    @Override // unnamed.ConfigReader.DiskStore
    public final void putRaw(Object obj, String str) {
    }
}
