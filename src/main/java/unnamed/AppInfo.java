package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the app lists show it: package, label, icon, whether it is locked and
 * whether it is chosen in a selection list.
 */
public class AppInfo implements Comparable<AppInfo> {
    private String packageName;
    private CharSequence label;
    private Drawable icon;
    private boolean locked;
    private boolean selected;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public CharSequence getAppName() {
        return label;
    }

    public void setAppName(CharSequence appName) {
        this.label = appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    /**
     * Sorts by label, ignoring case.
     */
    @Override
    public int compareTo(AppInfo other) {
        return String.valueOf(label).compareToIgnoreCase(String.valueOf(other.label));
    }
}
