// Stand-in for androidx.appcompat's menu item, over a platform MenuItem.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public final class h_2 {

    private final MenuItem item;

    public h_2(MenuItem item) {
        this.item = item;
    }

    public boolean collapseActionView() {
        return item.collapseActionView();
    }
}
