/*
 * Caches ProviderPdamModel entries in the providerpdam table of a local SQLite database. insertAll
 * writes the entries one by one, and getAll or a name substring search rebuild them as new model
 * objects. count and deleteAll let a caller check or wipe the cache. Reads map columns by
 * position, so they rely on the column order set in onCreate.
 */
package id.co.braviria.agenbni46.Entity.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;

import java.util.ArrayList;

public class ProviderPdamDbHelper extends SQLiteOpenHelper {

    public ProviderPdamDbHelper(Context context) {
        // This is version 1 and onUpgrade does nothing, so the table only exists through onCreate
        // when this database file is first made.
        super(context, "systemdump", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS providerpdam(_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,nomer TEXT,tipe TEXT,biller TEXT,adminfeeflag TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the database, writes one row and closes it. _id comes from AUTOINCREMENT, and the row
     * id that db.insert returns is not used.
     */
    private void insert(ProviderPdamModel data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", data.getProvider_name());
        cv.put("nomer", data.getProvider_id());
        cv.put("tipe", data.getPdam_type());
        cv.put("biller", data.getBiller_code());
        cv.put("adminfeeflag", data.getAdmin_fee_flag());
        db.insert("providerpdam", null, cv);
        db.close();
    }

    public ArrayList<ProviderPdamModel> getAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ProviderPdamModel> ret = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM providerpdam", null);
        // Column 0 (_id) is never read. Columns 1 to 5 follow the onCreate order name, nomer,
        // tipe, biller, adminfeeflag. An empty table returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                ProviderPdamModel data = new ProviderPdamModel();
                data.setProvider_name(cursor.getString(1));
                data.setProvider_id(cursor.getString(2));
                data.setPdam_type(cursor.getString(3));
                data.setBiller_code(cursor.getString(4));
                data.setAdmin_fee_flag(cursor.getString(5));

                ret.add(data);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ret;
    }

    public ArrayList<ProviderPdamModel> search(String search) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ProviderPdamModel> ret = new ArrayList<>();
        // The term is wrapped in % for a substring match, so "ab" becomes "%ab%" and matches any
        // name containing ab. SQLite LIKE ignores ASCII case, and a % or _ in the term also acts
        // as a wildcard.
        Cursor cursor = db.rawQuery("SELECT * FROM providerpdam WHERE name LIKE ?", new String[]{"%" + search + "%"});
        if (cursor.moveToFirst()) {
            do {
                ProviderPdamModel data = new ProviderPdamModel();
                data.setProvider_name(cursor.getString(1));
                data.setProvider_id(cursor.getString(2));
                data.setPdam_type(cursor.getString(3));
                data.setBiller_code(cursor.getString(4));
                data.setAdmin_fee_flag(cursor.getString(5));

                ret.add(data);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ret;
    }

    public void insertAll(ArrayList<ProviderPdamModel> datas) {
        // Rows are inserted in list order with no shared transaction, so the database opens and
        // closes once per row. An empty list writes nothing.
        for (int i = 0; i < datas.size(); i++) {
            this.insert(datas.get(i));
        }
    }

    public int count() {
        SQLiteDatabase db = this.getWritableDatabase();
        // queryNumEntries returns a long, which is narrowed to int.
        int count = (int) DatabaseUtils.queryNumEntries(db, "providerpdam");

        return count;
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM providerpdam");
        // Removing the AUTOINCREMENT counter makes the next insert start _id at 1 again.
        db.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'providerpdam'");
        db.close();
    }
}
