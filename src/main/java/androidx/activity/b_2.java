/*
 * Runs one of several small actions on the object held in c, chosen by the integer b that the
 * constructor stores. run() casts c to the type its branch expects, so a kind and its target must
 * be created together. Kinds 0 to 5 and 8 each have their own branch. Every other value, 6 and 7
 * included, falls to the default branch, which treats c as a DropdownIconDelegate. Kind 5 is the
 * longest path: it fetches a font through the loader, builds a typeface and a metadata repository
 * from it, and reports either the repository or the failure to the loader's callback under the
 * loader's lock.
 */
package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j1_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.n_2;

import fonts.FetchedFont;
import startup.StartupWork;
import textfields.ClearIconDelegate;
import textfields.DropdownIconDelegate;
import tracing.Tracing;
import typefaces.FontFiles;
import typefaces.TypefaceFactory;

import java.nio.MappedByteBuffer;

public final class b_2 implements Runnable {

    /**
     * Selects the branch taken by run(). It is fixed at construction.
     */
    public final int b;
    /**
     * Target of the action. Its runtime type must match what the branch for b casts it to, or
     * run() throws ClassCastException.
     */
    public final Object c;

    public b_2(int kind, Object target) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                ((ComponentActivity) this.c).invalidateOptionsMenu();
                return;
            }
            case 1: {
                ((OnBackPressedDispatcher) this.c).b();
                return;
            }
            case 2: {
                StartupWork.perform((Context) this.c);
                return;
            }
            case 3: {
                ((Toolbar) this.c).l();
                return;
            }
            case 4: {
                ((j1_2) this.c).c(false);
                return;
            }
            case 5: {
                final l_2.b_2 loader = (l_2.b_2) this.c;
                // The callback field h is checked under the lock d. If it is null, nothing is
                // fetched and loader.b() is not called.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // Everything from this fetch through the success callback is inside the try,
                    // so any exception or error raised on the way ends in callback.a(th) rather
                    // than escaping run().
                    FetchedFont font = loader.d();
                    int result = font.resultCode;
                    if (result == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        // Only takes the lock; nothing is retried here.
                        synchronized (loader.d) {
                        }
                    }
                    // Any code but OK, FONT_UNAVAILABLE too, becomes a RuntimeException and is reported
                    // through the catch below.
                    if (result != FontsContract.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
                    }
                    n_2 repo;
                    try {
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // The typeface and the mapped file are both built from loader.a and the
                        // fetched font. A null from either one becomes a failure, so the
                        // repository is created only when both succeeded.
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(loader.a, new FetchedFont[]{font}, 0);
                        MappedByteBuffer buffer = FontFiles.mapFile(loader.a, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            // The inner trace section is closed in its own finally before the
                            // outer one, so the two sections stay nested even when building n_2
                            // throws.
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                            repo = new n_2(typeface, m_2.a(buffer));
                        } finally {
                            Tracing.Section.end();
                        }
                    } finally {
                        Tracing.Section.end();
                    }
                    synchronized (loader.d) {
                        // The lock was released during the fetch, so h is read again here. If it
                        // is null by now, the repository is dropped, but loader.b() still runs.
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // loader.b() runs after a success report here and after a failure report in
                    // the catch.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 8: {
                ((ClearIconDelegate) this.c).animateIcon(true);
                return;
            }
            default: {
                // The popup state is read once and used for both the icon's checked state and the
                // stored popupShowing flag, which keeps the two in step.
                DropdownIconDelegate delegate = (DropdownIconDelegate) this.c;
                boolean isPopupShowing = delegate.dropdownView.isPopupShowing();
                delegate.setIconChecked(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            }
        }
    }
}
