package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FetchedFont;

import java.io.IOException;

public final class TypefaceFactory {

    public static final TypefaceFactory impl = new TypefaceFactory();

    private TypefaceFactory() {
    }

    /** The typeface of the first font's file in style; null without a font or an openable file. */
    public Typeface createFromFonts(Context context, FetchedFont[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return Typeface.create(new Typeface.Builder(descriptor.getFileDescriptor()).build(), style);
        } catch (IOException | RuntimeException unopened) {
            return null;
        }
    }
}
