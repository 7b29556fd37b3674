/*
 * Holds one app entry: a fixed description plus a mutable package name, activity name, icon, label
 * and view, with equals, hashCode and toString built over all six fields.
 */
package app.sollevo;

import android.graphics.drawable.Drawable;

import appviews.AppView;
import checks.Equality;

public final class TvAppInfo {
    public final String desc;
    public String packageName;
    public String activityName;
    public Drawable icon;
    public String label;
    public AppView view;

    /**
     * Only the description, package and activity come from the caller. The label starts as an
     * empty string, and icon and view start as null.
     */
    public TvAppInfo(String desc, String pkg, String activity) {
        this.desc = desc;
        this.packageName = pkg;
        this.activityName = activity;
        this.icon = null;
        this.label = "";
        this.view = null;
    }

    /**
     * All six fields are compared, mutable ones included, so two entries stop being equal as soon
     * as one of them is changed.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TvAppInfo)) return false;
        TvAppInfo other = (TvAppInfo) obj;
        return Equality.areEqual(this.desc, other.desc)
                && Equality.areEqual(this.packageName, other.packageName)
                && Equality.areEqual(this.activityName, other.activityName)
                && Equality.areEqual(this.icon, other.icon)
                && Equality.areEqual(this.label, other.label)
                && Equality.areEqual(this.view, other.view);
    }

    /**
     * Because every field feeds the hash, changing one after the object is stored in a hash-based
     * collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        // desc, packageName, activityName and label are dereferenced without null checks, so they
        // must be non-null. icon and view count as 0 when null. With both null, the result is
        // ((((d*31+p)*31+a)*31)*31+l)*31, where d, p, a and l are the string hash codes.
        int result = this.desc.hashCode() * 31;
        result = (result + this.packageName.hashCode()) * 31;
        result = (result + this.activityName.hashCode()) * 31;
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        result = (result + this.label.hashCode()) * 31;
        return result + (this.view != null ? this.view.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TApp(desc=" + this.desc + ", packageName=" + this.packageName +
                ", activityName=" + this.activityName + ", icon=" + this.icon +
                ", label=" + this.label + ", view=" + this.view + ")";
    }
}
