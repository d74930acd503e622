/*
 * Stores the user's profile in a single SQLite table and maps rows to and from
 * UserProfileResponseModel. onCreate must run once on the database before any other method uses
 * the table. insertData adds a row with an empty image column. updateMobileNo and updateImageUrl
 * then overwrite that column in every row, and getUserData rebuilds a model from the first row.
 * The data methods take the SQLiteOpenHelper and open the database themselves.
 */
package com.lantetix.ijp.database.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lantetix.ijp.response.model.UserProfileResponseModel;
import com.lantetix.ijp.utils.LogUtility;
import com.lantetix.ijp.utils.MyAnalytics;

public class UserTable {

    /**
     * The SQL table name is the class's simple name, so renaming the class changes the table the
     * queries use.
     */
    public static final String TABLE_NAME = UserTable.class.getSimpleName();

    private static final String FIELD_ID = "Id";
    private static final String FIELD_USER_IMAGE = "UserImage";
    private static final String FIELD_NAME = "Name";
    private static final String FIELD_MOBILE_NO = "MobileNumber";
    private static final String FIELD_GENDER = "Gender";
    private static final String FIELD_EMAIL = "Email";
    private static final String FIELD_ZONE_NAME = "Zone";
    private static final String FIELD_UNIT_NAME = "Unit";
    private static final String FIELD_AREA_NAME = "Area";
    private static final String FIELD_DESIGNATION_NAME = "Designation";


    /**
     * Id auto-increments; every other column is nullable TEXT, so null model fields are stored as
     * NULL.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
            + FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + FIELD_USER_IMAGE + " TEXT ,"
            + FIELD_NAME + " TEXT ,"
            + FIELD_MOBILE_NO + " TEXT ,"
            + FIELD_GENDER + " TEXT ,"
            + FIELD_EMAIL + " TEXT ,"
            + FIELD_ZONE_NAME + " TEXT ,"
            + FIELD_UNIT_NAME + " TEXT ,"
            + FIELD_AREA_NAME + " TEXT ,"
            + FIELD_DESIGNATION_NAME + " TEXT "
            + " )";

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Each call adds a further row and removes nothing, while getUserData reads only the first
     * row; call clearTable first to replace the stored user.
     */
    public static void insertData(UserProfileResponseModel object, SQLiteOpenHelper sqLiteOpenHelper) {
        SQLiteDatabase sqliteDatabase = null;
        try {
            sqliteDatabase = sqLiteOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            // The image column starts empty and is filled later by updateImageUrl.
            contentValues.put(FIELD_USER_IMAGE, "");
            contentValues.put(FIELD_NAME, object.getEmployee_Name());
            contentValues.put(FIELD_MOBILE_NO, object.getMobile_Number());
            contentValues.put(FIELD_GENDER, object.getGender());
            contentValues.put(FIELD_EMAIL, object.getEmail_ID());
            contentValues.put(FIELD_ZONE_NAME, object.getZone_Name());
            contentValues.put(FIELD_UNIT_NAME, object.getUnit_Name());
            contentValues.put(FIELD_AREA_NAME, object.getArea_Name());
            contentValues.put(FIELD_DESIGNATION_NAME, object.getDesignation_Name());
            // insert returns the new row id, or -1 on failure, which is only logged here.
            long count = sqliteDatabase.insert(TABLE_NAME, null, contentValues);
            LogUtility.printDebugMsg("Count : " + count);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the database even when a put or the insert throws;
            // exceptions are printed and never reach the caller.
            if (sqliteDatabase != null) {
                sqliteDatabase.close();
            }
        }
    }

    /**
     * Returns null when the table is empty; with several rows only the first is mapped.
     */
    public static UserProfileResponseModel getUserData(SQLiteOpenHelper sqLiteOpenHelper) {
        SQLiteDatabase sqliteDatabase = sqLiteOpenHelper.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME;
        Cursor cursor = sqliteDatabase.rawQuery(query, null);
        UserProfileResponseModel object = null;
        if (cursor.getCount() > 0) {
            // Columns are looked up by name, so the result does not depend on the column order of
            // SELECT *.
            cursor.moveToFirst();
            String userImage = cursor.getString(cursor.getColumnIndex(FIELD_USER_IMAGE));
            String name = cursor.getString(cursor.getColumnIndex(FIELD_NAME));
            String mobileNo = cursor.getString(cursor.getColumnIndex(FIELD_MOBILE_NO));
            String gender = cursor.getString(cursor.getColumnIndex(FIELD_GENDER));
            String email = cursor.getString(cursor.getColumnIndex(FIELD_EMAIL));
            String zone = cursor.getString(cursor.getColumnIndex(FIELD_ZONE_NAME));
            String unit = cursor.getString(cursor.getColumnIndex(FIELD_UNIT_NAME));
            String area = cursor.getString(cursor.getColumnIndex(FIELD_AREA_NAME));
            String designation = cursor.getString(cursor.getColumnIndex(FIELD_DESIGNATION_NAME));

            // The model is filled from the text columns only; the image value read above is not
            // set on it.
            object = new UserProfileResponseModel();
            object.setEmployee_Name(name);
            object.setMobile_Number(mobileNo);
            object.setGender(gender);
            object.setEmail_ID(email);
            object.setZone_Name(zone);
            object.setUnit_Name(unit);
            object.setArea_Name(area);
            object.setDesignation_Name(designation);
        }
        cursor.close();
        return object;
    }

    public static void updateMobileNo(String mobileNo, SQLiteOpenHelper sqLiteOpenHelper) {
        try {
            SQLiteDatabase sqliteDatabase = sqLiteOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(FIELD_MOBILE_NO, mobileNo);
            // A null where clause applies the new number to every row in the table.
            sqliteDatabase.update(TABLE_NAME, contentValues, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Failures are printed and reported through MyAnalytics instead of being thrown.
            MyAnalytics.trackException(ex);
        }
    }

    public static void updateImageUrl(String imageUrl, SQLiteOpenHelper sqLiteOpenHelper) {
        try {
            SQLiteDatabase sqliteDatabase = sqLiteOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(FIELD_USER_IMAGE, imageUrl);
            // Like updateMobileNo, this rewrites the image column in all rows.
            sqliteDatabase.update(TABLE_NAME, contentValues, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
            MyAnalytics.trackException(ex);
        }
    }

    /**
     * Deletes the rows but keeps the table, so insertData works again without onCreate.
     */
    public static void clearTable(SQLiteOpenHelper sqLiteOpenHelper) {
        String query = "DELETE FROM " + TABLE_NAME;
        sqLiteOpenHelper.getWritableDatabase().execSQL(query);
    }

    /**
     * Runs the full SELECT and takes the cursor's row count, giving 0 for an empty table; two
     * stored rows give 2.
     */
    public static int count(SQLiteOpenHelper sqLiteOpenHelper) {
        String query = "SELECT * FROM " + TABLE_NAME;
        SQLiteDatabase sqliteDatabase = sqLiteOpenHelper.getReadableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery(query, null);
        int count = 0;
        if (cursor != null && cursor.getCount() > 0){
            count = cursor.getCount();
        }
        if (cursor != null) {
            cursor.close();
        }
        return count;
    }

}
