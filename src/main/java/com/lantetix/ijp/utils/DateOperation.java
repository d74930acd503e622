package com.lantetix.ijp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting helpers. Every pattern uses Locale.US so month names stay English, and each call
 * builds its own SimpleDateFormat, so no formatter state is shared.
 */
public class DateOperation {

    private static String getLocalTimeZone() {
        return Calendar.getInstance().getTimeZone().getID();
    }


    /**
     * Formats epoch milliseconds as day, short month name, comma and year; returns an empty string
     * if formatting throws.
     */
    public static String getDateFromMs(long l) {
        String date = "";
        try {
            String app_date_format = "dd MMM, yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(app_date_format, Locale.US);
            date = dateFormat.format(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    public static String getNotificationDate(Date l) {
        String date = "";
        try {
            // hh with aaa gives a 12-hour clock followed by an AM/PM marker.
            String app_date_format = "dd MMM yyyy, hh:mm aaa";
            SimpleDateFormat dateFormat = new SimpleDateFormat(app_date_format, Locale.US);
            date = dateFormat.format(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getHazardDate(Date l) {
        String date = "";
        try {
            String app_date_format = "dd MMM yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(app_date_format, Locale.US);
            date = dateFormat.format(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getPendingTaskDate(Date l) {
        String date = "";
        try {
            String app_date_format = "dd MMM yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(app_date_format, Locale.US);
            date = dateFormat.format(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getProcessDataDate(Date l) {
        String date = "";
        try {
            // HH is the 24-hour clock, unlike the hh/aaa patterns elsewhere in this class.
            String app_date_format = "dd MMM yyyy, HH:mm";
            SimpleDateFormat dateFormat = new SimpleDateFormat(app_date_format, Locale.US);
            date = dateFormat.format(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Relative age of a timestamp for feeds. Returns an empty string when l is null, because the
     * exception is caught.
     */
    public static String getFeedTime(Date l) {

        String date = "";
        try {
            Date now = new Date();

            // Despite the name this holds whole seconds, e.g. a 7,500,000 ms gap gives 7500 s, 125
            // min and 2 hours.
            long milliSeconds = (now.getTime() - l.getTime()) / 1000;
            long minutes = milliSeconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            if (hours == 0) {
                if (minutes == 0) {
                    date = milliSeconds + " sec ago";
                } else {
                    date = minutes + " min ago";
                }
            } else {
                if (hours < 24) {
                    date = hours + " hours ago";
                } else {
                    // Anything from 24 to 47 hours is labelled Yesterday by elapsed time, not by
                    // calendar day.
                    if (hours < 48) {
                        date = "Yesterday at " + (new SimpleDateFormat("HH:mm", Locale.US).format(l));
                    } else {
                        date = (new SimpleDateFormat("dd MMM", Locale.US).format(l)) + " at " + (new SimpleDateFormat("HH:mm", Locale.US).format(l));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getLikeCommentDate(Date l) {
        String date = "";
        try {
            String app_date_format = "dd MMM yyyy, hh:mm aaa";
            SimpleDateFormat dateFormat = new SimpleDateFormat(app_date_format, Locale.US);
            date = dateFormat.format(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return String.valueOf(cal.get(Calendar.YEAR));
    }


    /**
     * Converts UI text (dd MMM yyyy) to server text (yyyy/MM/dd). Returns null, not an empty
     * string, when the text does not parse.
     */
    public static String getServerDate(String dateString) {
        String format = "dd MMM yyyy";
        String responceFormat = "yyyy/MM/dd";

        SimpleDateFormat UIFormatter = new SimpleDateFormat(format, Locale.US);
        SimpleDateFormat ServerFormatter = new SimpleDateFormat(responceFormat, Locale.US);

        try {
            Date date = UIFormatter.parse(dateString);
            return ServerFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Formats a Date in the server pattern; returns an empty string on failure, unlike the String
     * overload, which returns null.
     */
    public static String getServerDate(Date l) {
        String date = "";
        try {
            String app_date_format = "yyyy/MM/dd";
            SimpleDateFormat dateFormat = new SimpleDateFormat(app_date_format, Locale.US);
            date = dateFormat.format(l);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Reverse of getServerDate(String): converts server text to UI text, or returns null when it
     * does not parse.
     */
    public static String getLocalDate(String dateString) {
        String format = "dd MMM yyyy";
        String responceFormat = "yyyy/MM/dd";

        SimpleDateFormat UIFormatter = new SimpleDateFormat(format, Locale.US);
        SimpleDateFormat ServerFormatter = new SimpleDateFormat(responceFormat, Locale.US);

        try {
            Date date = ServerFormatter.parse(dateString);
            return UIFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


}
