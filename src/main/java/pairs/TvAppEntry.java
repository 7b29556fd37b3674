/*
 * A fixed pair of a string and a TvAppInfo, read as first and second.
 */
package pairs;

import app.sollevo.TvAppInfo;

public final class TvAppEntry {

    public final String first;
    public final TvAppInfo second;

    public TvAppEntry(String first, TvAppInfo second) {
        this.first = first;
        this.second = second;
    }
}
