package pairs;

import app.sollevo.TvAppInfo;

/**
 * One row of the app table: a /data/tw name path and the app it describes.
 */
public final class TvAppEntry {

    public final String first;
    public final TvAppInfo second;

    public TvAppEntry(String first, TvAppInfo second) {
        this.first = first;
        this.second = second;
    }
}
