/*
 * A configurable date picker that opens a DatePickerDialog on today's date and reports the chosen
 * day to a MyDatePickerListener as formatted text, epoch milliseconds and the pattern used.
 * Past-date blocking and the minimum and maximum dates must be set before showDialog, which
 * applies them when it builds the dialog. The output pattern is read only when a date is picked.
 */
package com.lantetix.ijp.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MyDatePicker {

    private Context context;
    private MyDatePickerListener listener;
    private Long minimumDate = null;
    private Long maximumDate = null;
    private boolean disablePastDate;
    private String simpleDateFormat;

    public MyDatePicker(Context context, MyDatePickerListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Shows the date picker. If disablePastDate is true, the minimum selectable date is now;
     * otherwise the minimum and maximum dates are applied when set.
     */
    public void showDialog() {

        // Opens on today's date in the default time zone.
        final Calendar c = Calendar.getInstance(TimeZone.getDefault());
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, hence the +1. The string is unpadded,
                        // so day 5 with month index 2 gives "5/3/" followed by the year.
                        String selectedDateTime = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

                        // Lenient parsing accepts the unpadded day and month. The result is
                        // midnight of that day in the default time zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        Date selectedDate = null;
                        try {
                            selectedDate = sdf.parse(selectedDateTime);
                            // With no pattern set, the UI pattern is stored on this object, so
                            // later picks reuse it.
                            if (getSimpleDateFormat() == null) {
                                setSimpleDateFormat(AppConstant.DATE_FORMAT_UI);
                            }
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getSimpleDateFormat(), Locale.US);

                            // The listener receives the formatted text, the midnight timestamp and
                            // the pattern actually used.
                            listener.onDatePickSelect(simpleDateFormat.format(selectedDate), selectedDate.getTime(), getSimpleDateFormat());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (isDisablePastDate()) {
            // The minimum is now less one second. Any minimum and maximum dates that were set are
            // ignored in this mode.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        } else {

            // A null limit leaves that end of the dialog's default range unchanged.
            if (getMinimumDate() != null) {
                datePickerDialog.getDatePicker().setMinDate(getMinimumDate());
            }
            if (getMaximumDate() != null) {
                datePickerDialog.getDatePicker().setMaxDate(getMaximumDate());
            }

        }

        datePickerDialog.show();
    }

    public String getSimpleDateFormat() {
        return simpleDateFormat;
    }

    public void setSimpleDateFormat(String simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    public boolean isDisablePastDate() {
        return disablePastDate;
    }

    public void setDisablePastDate(boolean disablePastDate) {
        this.disablePastDate = disablePastDate;
    }

    public Long getMinimumDate() {
        return minimumDate;
    }

    /**
     * set Minimum Date
     *
     * @param minimumDate date in milliseconds since epoch
     */
    public void setMinimumDate(Long minimumDate) {
        this.minimumDate = minimumDate;
    }

    public Long getMaximumDate() {
        return maximumDate;
    }

    /**
     * set Maximum Date
     *
     * @param maximumDate date in milliseconds since epoch
     */
    public void setMaximumDate(Long maximumDate) {
        this.maximumDate = maximumDate;
    }
}
