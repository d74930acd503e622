/*
 * Receives a picked date as formatted text, epoch milliseconds and the pattern used.
 */
package com.lantetix.ijp.utils;

public interface MyDatePickerListener {

    void onDatePickSelect(String date, long milliSec, String format);

}
