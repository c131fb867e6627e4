package li.yapp.sdk.model;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.model.gson.YLCommonEntry;

/**
 * A place the app can open from the tab bar or the More list: its title and icon, and the fragment
 * class that shows its entry.
 */
public class YLRouteitem {
    /** The argument key under which {@link #getFragment(Bundle)} hands the entry, as JSON, to the fragment. */
    public static final String ARGUMENT_ENTRY = "entry";

    private String title;
    private String iconUrl;
    private int icon;
    private int iconVisibility = View.VISIBLE;
    private YLContent.Filter filterType;
    private Class<?> clss;
    private YLCommonEntry entry;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public int getIconVisibility() { return iconVisibility; }
    public void setIconVisibility(int iconVisibility) { this.iconVisibility = iconVisibility; }
    public YLContent.Filter getFilterType() { return filterType; }
    public void setFilterType(YLContent.Filter filterType) { this.filterType = filterType; }
    public Class<?> getClss() { return clss; }
    public void setClss(Class<?> clss) { this.clss = clss; }
    public YLCommonEntry getEntry() { return entry; }
    public void setEntry(YLCommonEntry entry) { this.entry = entry; }

    /**
     * A new instance of {@link #getClss()} with the given arguments and the entry among them, or
     * null when the class is not a fragment that can be made.
     */
    public Fragment getFragment(Bundle arguments) {
        if (clss == null || !Fragment.class.isAssignableFrom(clss)) {
            return null;
        }
        try {
            Fragment fragment = (Fragment) clss.getDeclaredConstructor().newInstance();
            arguments.putString(ARGUMENT_ENTRY, YLGsonUtil.gson().toJson(entry));
            fragment.setArguments(arguments);
            return fragment;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
