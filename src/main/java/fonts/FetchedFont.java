/*
 * Holds one fetched font: the Uri to open and the result code the fetch reported.
 */
package fonts;

import android.net.Uri;

public final class FetchedFont {

    public final Uri uri;
    public final int resultCode;

    public FetchedFont(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
