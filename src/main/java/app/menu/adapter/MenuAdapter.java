/*
 * RecyclerView adapter that shows a list of MenuItem entries as rows inflated from ayp_menu_item.
 * Each row shows the item's text in a TextView, with the optional icon drawn on its left. Clicking
 * anywhere on the row fires the item's listener.
 */
package app.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuItem;

import com.pierfrancescosoffritti.androidyoutubeplayer.R;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private final Context context;
    /**
     * Held by reference; getItemCount reads its size on every call.
     */
    private final List<MenuItem> menuItems;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        private final View root;
        private final TextView textView;

        public MenuViewHolder(View view) {
            super(view);
            this.root = view;
            // Looked up once per holder, so binding does not search the view tree again.
            this.textView = this.root.findViewById(R.id.text);
        }

        public final View getRoot() {
            return this.root;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    public MenuAdapter(Context context, List<MenuItem> list) {
        this.context = context;
        this.menuItems = list;
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder menuViewHolder, int i) {
        // Holders are recycled, so every bind overwrites the listener, text and drawable left from
        // the previous item; the listener goes on the root so the whole row is clickable.
        menuViewHolder.getRoot().setOnClickListener(this.menuItems.get(i).getOnClickListener());
        menuViewHolder.getTextView().setText(this.menuItems.get(i).getText());
        Integer icon = this.menuItems.get(i).getIcon();
        if (icon != null) {
            int intValue = icon.intValue();
            menuViewHolder.getTextView().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, intValue), null, null, null);
        } else {
            // Explicitly clearing the drawables stops a recycled row from keeping an earlier
            // item's icon.
            menuViewHolder.getTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so layout params resolve, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ayp_menu_item, viewGroup, false);
        return new MenuViewHolder(inflate);
    }
}
