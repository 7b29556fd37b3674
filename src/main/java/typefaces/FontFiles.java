/*
 * Maps a whole font file into memory, opened read-only through the content resolver. Any failure
 * to open or map yields null.
 */
package typefaces;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // If openFileDescriptor returns null, the stream constructor throws NullPointerException,
        // which the catch also turns into null.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
            // The mapping covers the whole file, from 0 to its size. It stays valid after
            // try-with-resources closes the channel, because a MappedByteBuffer does not depend on
            // the channel that made it.
            return input.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, input.getChannel().size());
        } catch (Exception unopened) {
            return null;
        }
    }
}
