/*
 * Formats dates for display and converts between the UI and server patterns from AppConstant,
 * always with Locale.US. Most formatters catch any exception, print it and return an empty string.
 * The two string converters return null on a ParseException instead. getFeedTime builds a relative
 * age from the current clock rather than a fixed pattern.
 */
package com.lantetix.ijp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateOperation {

    private static String getLocalTimeZone() {
        return Calendar.getInstance().getTimeZone().getID();
    }


    /**
     * Takes epoch milliseconds directly; SimpleDateFormat formats a Number as a millisecond
     * instant in the device time zone.
     */
    public static String getDateFromMs(long milliseconds) {
        String date = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
            date = dateFormat.format(milliseconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    public static String getNotificationDate(Date dateTime) {
        String date = "";
        try {
            // Uses a 12-hour clock with an AM/PM marker, unlike the 24-hour HH pattern in
            // getProcessDataDate.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.US);
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getHazardDate(Date dateTime) {
        String date = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(AppConstant.DATE_FORMAT_UI, Locale.US);
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Gives the same output as getHazardDate, since both use the shared UI pattern.
     */
    public static String getPendingTaskDate(Date dateTime) {
        String date = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(AppConstant.DATE_FORMAT_UI, Locale.US);
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getProcessDataDate(Date dateTime) {
        String date = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US);
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Relative age of a timestamp for feeds. Returns an empty string when dateTime is null,
     * because the exception is caught.
     */
    public static String getFeedTime(Date dateTime) {

        String date = "";
        try {
            Date now = new Date();

            // Whole seconds, e.g. a 7,500,000 ms gap gives 7500 s, 125 min and 2 hours.
            long seconds = (now.getTime() - dateTime.getTime()) / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            // Branches on whole hours. Under one hour it shows seconds or minutes, 1 to 23 hours
            // shows an hour count, 24 to 47 shows yesterday's clock time, and 48 or more shows
            // day, month and time.
            if (hours == 0) {
                if (minutes == 0) {
                    // Reached when under 60 seconds have passed; a 45 s gap gives "45 sec ago".
                    date = seconds + " sec ago";
                } else {
                    date = minutes + " min ago";
                }
            } else {
                if (hours < 24) {
                    // A 90-minute gap gives hours 1 and the text "1 hours ago".
                    date = hours + " hours ago";
                } else {
                    if (hours < 48) {
                        // Uses elapsed hours rather than the calendar day, so anything 24 to 47
                        // hours old is labelled yesterday.
                        date = "Yesterday at " + (new SimpleDateFormat("HH:mm", Locale.US).format(dateTime));
                    } else {
                        // The year is left out, so older items show only the day, the month and
                        // the 24-hour time.
                        date = (new SimpleDateFormat("dd MMM", Locale.US).format(dateTime)) + " at " + (new SimpleDateFormat("HH:mm", Locale.US).format(dateTime));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getLikeCommentDate(Date dateTime) {
        String date = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.US);
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns the year of the current moment in the device's default time zone and calendar.
     */
    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return String.valueOf(cal.get(Calendar.YEAR));
    }


    /**
     * Converts a string in the UI pattern dd MMM yyyy into the server pattern yyyy/MM/dd, and
     * returns null when the input does not parse.
     */
    public static String getServerDate(String dateString) {
        SimpleDateFormat uiFormatter = new SimpleDateFormat(AppConstant.DATE_FORMAT_UI, Locale.US);
        SimpleDateFormat serverFormatter = new SimpleDateFormat(AppConstant.DATE_FORMAT_SERVER, Locale.US);

        try {
            Date date = uiFormatter.parse(dateString);
            return serverFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Formats a Date straight into the server pattern and returns an empty string if formatting
     * throws.
     */
    public static String getServerDate(Date dateTime) {
        String date = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(AppConstant.DATE_FORMAT_SERVER, Locale.US);
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Does the reverse of getServerDate(String): it parses yyyy/MM/dd and renders dd MMM yyyy, or
     * returns null on a ParseException.
     */
    public static String getLocalDate(String dateString) {
        SimpleDateFormat uiFormatter = new SimpleDateFormat(AppConstant.DATE_FORMAT_UI, Locale.US);
        SimpleDateFormat serverFormatter = new SimpleDateFormat(AppConstant.DATE_FORMAT_SERVER, Locale.US);

        try {
            Date date = serverFormatter.parse(dateString);
            return uiFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


}
