/*
 * Single-method callback that receives an item's integer position when clicked.
 */
package rui.app.listener;

public interface ItemClickListener {

    void itemClick(int position);
}
