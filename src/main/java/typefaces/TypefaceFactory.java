/*
 * Builds a Typeface from the first fetched font only, opening its Uri read-only and applying the
 * requested style. An empty array, or any failure to open or build, gives null; the result code is
 * not looked at.
 */
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FetchedFont;

public final class TypefaceFactory {

    /**
     * A shared instance; the class keeps no state.
     */
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FetchedFont[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            // build() reads the font while the descriptor is still open. The builder leaves
            // closing it to the caller, which try-with-resources does.
            return Typeface.create(new Typeface.Builder(descriptor.getFileDescriptor()).build(), style);
        } catch (Exception unopened) {
            return null;
        }
    }
}
