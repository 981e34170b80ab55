/*
 * Single-method callback that receives the View that was clicked.
 */
package app.menu;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view);
}
