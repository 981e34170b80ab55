/*
 * Value holder for one menu entry: a label, an optional drawable resource id and a click listener.
 * The fields are set only in the constructor, and the class exposes them through getters. Equality
 * and hashing cover all three fields.
 */
package app.menu;

import android.view.View;

import java.util.Objects;

public final class MenuItem {
    private String text;
    /**
     * May be null; MenuAdapter then shows the row without an icon.
     */
    private Integer icon;
    private View.OnClickListener onClickListener;

    public MenuItem(String text, Integer icon, View.OnClickListener onClickListener) {
        this.text = text;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits straight to true.
        if (this != obj) {
            MenuItem menuItem;
            // Any non-MenuItem argument, including null, becomes null here, so the cast below
            // cannot fail and the null branch returns false.
            if (!(obj instanceof MenuItem)) {
                obj = null;
            }
            menuItem = (MenuItem) obj;
            if (menuItem != null) {
                // Objects.equals treats two nulls as equal; the listener is compared through its
                // own equals.
                if (!(Objects.equals(this.text, menuItem.text) && Objects.equals(this.icon, menuItem.icon) && Objects.equals(this.onClickListener, menuItem.onClickListener))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.text;
        // Combines the fields as (31*h(text) + h(icon))*31 + h(listener), with each null field
        // contributing 0, so an item whose fields are all null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.icon;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.onClickListener;
        if (onClickListener2 != null) {
            i = onClickListener2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "MenuItem(text=" + this.text + ", icon=" + this.icon + ", onClickListener=" + this.onClickListener + ")";
    }
}
