/*
 * A callback for a list item click, carrying the item's position and an int type.
 */
package com.lantetix.ijp.utils;

public interface OnListItemClickListener {
    void onListItemClick(int position, int type);
}
