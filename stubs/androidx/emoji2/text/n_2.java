// Stand-in for androidx.emoji2's loaded metadata repo (n_2).
package androidx.emoji2.text;

import android.graphics.Typeface;

public final class n_2 {

    public final Typeface typeface;
    public final m_2 metadata;

    /**
     * The library's constructor is private, reached only through parsing create methods.
     */
    public n_2(Typeface typeface, m_2 metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
