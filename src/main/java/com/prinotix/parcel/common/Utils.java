/*
 * Static helpers shared across the app: URL detection in free text, simple email and password
 * checks, MD5 hex hashing, dp-to-pixel conversion, and parsing and formatting of date strings.
 * Several date helpers assume the pattern yyyy-MM-dd HH:mm:ss. They turn a timestamp into an
 * elapsed or remaining time label built from string and plural resources read through the App
 * context. Parse failures are printed and then turned into an empty string, a zero, or a calendar
 * left at the current time; they are not thrown. Two methods read outside state: the user id comes
 * from the token stored by PrefUtils, and the device label comes from Build.
 */
package com.prinotix.parcel.common;

import android.content.res.Resources;
import android.os.Build;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    public static String extractUrl(String strUrl) {
        String urlPattern = "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)";
        Pattern p = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
        Matcher m = p.matcher(strUrl);
        if (m.find()) {
            int start = m.start(1);
            int end = m.end(0);
            // Starting at group 1 rather than group 0 drops the separator character matched before
            // the scheme.
            return strUrl.substring(start, end).trim();
        }
        return "";
    }

    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }

        String[] parts = email.split("@");
        return Pattern.compile(".+@.+\\.[a-z]+").matcher(email).matches() && parts.length == 2;
    }

    /**
     * Uses the same pattern as extractUrl, but only reports whether a match exists.
     */
    public static boolean isExtractUrl(String strUrl) {
        String urlPattern = "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)";
        Pattern p = Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
        Matcher m = p.matcher(strUrl);
        return m.find();
    }

    /**
     * False for null or the empty string; text made only of whitespace counts as not empty.
     */
    public static boolean isNotEmpty(String text) {
        if (text == null) {
            return false;
        } else {
            return !(text.equals(""));
        }
    }

    /**
     * Parses pastDate as yyyy-MM-dd HH:mm:ss in the default time zone. It then picks the largest
     * unit still under its cutoff: under 60 seconds, under 60 minutes, under 24 hours, otherwise
     * whole days through a plural resource. For example, 90 minutes ago gives 5400 seconds and 90
     * minutes, so the result is 1 followed by the title_hours string. TimeUnit conversions
     * truncate. A future date gives a negative count, which falls into the seconds branch. An
     * unparsable string returns "".
     */
    public static String timeAgo(String pastDate) {
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date past = formatter.parse(pastDate);
            Date now = new Date();
            long differenceTime = now.getTime() - past.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(differenceTime);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(differenceTime);
            long hours = TimeUnit.MILLISECONDS.toHours(differenceTime);
            long days = TimeUnit.MILLISECONDS.toDays(differenceTime);
            if (seconds < 60) {
                result = seconds + App.getAppComponent().getContext().getString(R.string.title_seconds);
            } else if (minutes < 60) {
                result = minutes + App.getAppComponent().getContext().getString(R.string.title_minutes);
            } else if (hours < 24) {
                result = hours + App.getAppComponent().getContext().getString(R.string.title_hours);
            } else {
                // The day count is cast to int, both as the plural quantity and as the format
                // argument.
                result = App.getAppComponent().getContext().getResources().getQuantityString(R.plurals.title_days, (int)days, (int)days);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Mirror of timeAgo for a future date: the difference is target minus now, with the same unit
     * cutoffs. For example, a target 3 hours ahead gives 3 followed by the title_hours string.
     * Null or unparsable input returns "".
     */
    public static String daysToEnd(String desDate) {
        if (desDate == null) {
            return "";
        }
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date des = formatter.parse(desDate);
            Date now = new Date();
            long differenceTime = des.getTime() - now.getTime();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(differenceTime);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(differenceTime);
            long hours = TimeUnit.MILLISECONDS.toHours(differenceTime);
            long days = TimeUnit.MILLISECONDS.toDays(differenceTime);
            if (seconds < 60) {
                result = seconds + App.getAppComponent().getContext().getString(R.string.title_seconds);
            } else if (minutes < 60) {
                result = minutes + App.getAppComponent().getContext().getString(R.string.title_minutes);
            } else if (hours < 24) {
                result = hours + App.getAppComponent().getContext().getString(R.string.title_hours);
            } else {
                result = App.getAppComponent().getContext().getResources().getQuantityString(R.plurals.title_days, (int)days, (int)days);
            }
            // Once the target is now or already past, seconds is zero or negative, and the label
            // built above is replaced by an empty string.
            if (seconds<=0) {
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset. Returns null for null input or when MD5 is unavailable.
     */
    public static String md5(String s) {
        MessageDigest digest;
        if (s == null) {
            return null;
        }
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            final byte[] byteData = digest.digest();

            // convert the bytes to hex format
            final StringBuilder sb = new StringBuilder(byteData.length << 1);
            for (byte element : byteData) {
                // Each byte becomes two hex digits, high nibble first. The masks stop a negative
                // byte from sign-extending, so byte -1 (0xff) gives "ff".
                sb.append(Character.forDigit((element & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(element & 0x0f, 16));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Multiplies by the system display density and truncates toward zero; for example, 15 dp at
     * density 2.625 gives 39 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String dateNow() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date());
    }

    /**
     * Adds calendar days to the current moment, so months and years roll over; a negative count
     * moves back.
     */
    public static String dateNowPlusDays(int days) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        final Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.add(Calendar.DATE, days);
        return df.format(cal.getTime());
    }

    /**
     * Takes the first ten characters, the yyyy-MM-dd part of a full timestamp; shorter input
     * throws StringIndexOutOfBoundsException.
     */
    public static String getDate(String fullDate){
        return fullDate.substring(0, 10);
    }

    /**
     * Drops the first 11 characters (the date and the space) and the last 3 (":ss"), so
     * "yyyy-MM-dd HH:mm:ss" becomes "HH:mm".
     */
    public static String getDateTime(String fullDate){
        return fullDate.substring(11, fullDate.length() - 3);
    }

    /**
     * Reparses date from the formatHave pattern and formats it in the formatNeed pattern; returns
     * "" if it does not parse.
     */
    public static String getDateWithFormat(String date, String formatNeed, String formatHave) {

        try {
            SimpleDateFormat formatterOld = new SimpleDateFormat(formatHave);
            Date oldDate = formatterOld.parse(date);
            SimpleDateFormat formatterNew = new SimpleDateFormat(formatNeed);
            return formatterNew.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same conversion, with the input pattern fixed to yyyy-MM-dd HH:mm:ss.
     */
    public static String getDateWithFormat(String date, String formatNeed) {
        try {
            SimpleDateFormat formatterOld =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date oldDate = formatterOld.parse(date);
            SimpleDateFormat formatterNew = new SimpleDateFormat(formatNeed);
            return formatterNew.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses date with the formatNeed pattern and returns epoch milliseconds, or 0 when parsing
     * fails.
     */
    public static long getDateTimeWithFormat(String date, String formatNeed) {
        try {
            SimpleDateFormat formatterOld =  new SimpleDateFormat(formatNeed);
            Date oldDate = formatterOld.parse(date);
            return oldDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Checks only the length, 8 to 30 characters inclusive; a null password throws.
     */
    public static boolean passwordValidation(String password) {
        return password.length() >= 8 && password.length() <= 30;
    }

    /**
     * An empty date or pattern gives a calendar at the current time. A parse failure also leaves
     * the calendar at the instant Calendar.getInstance set.
     */
    public static Calendar getCalendarWithDate(String date, String dateFormat){
        Calendar calendar = Calendar.getInstance();
        if (date.equals("") || dateFormat.equals("")) {
            calendar.setTime(new Date());
        }
        else {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            try {
                calendar.setTime(sdf.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return calendar;
    }

    /**
     * The user id is the part of the stored token before the first '|', so "42|abc" gives "42".
     * With no token the id is "0". A token must contain '|', because indexOf returning -1 makes
     * substring throw.
     */
    public static String getUserID() {
        String token = new PrefUtils().getUserToken();
        if (token == null) return "0";
        return token.substring(0, token.indexOf("|"));
    }

    /**
     * Models longer than 40 characters are cut to their first 39. Non-ASCII characters are then
     * stripped, and " - " plus the Android release is appended.
     */
    public static String getModelVersion() {
        String model = Build.MODEL;
        if (model.length() > 40) model = model.substring(0, 39);
        String version = Build.VERSION.RELEASE;
        return model.replaceAll("[^\\p{ASCII}]", "") + " - "  + version;
    }
}
