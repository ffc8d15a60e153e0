/*
 * Caches ListUniversitas entries, each a code and a name, in the list_universitas table of its own
 * SQLite database. insertAll stores entries one by one, and getAll or a substring search on
 * nama_univ rebuild them as new objects. count and deleteAll let a caller check or reset the
 * cache.
 */
package id.co.braviria.agenbni46.Entity.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;

import java.util.ArrayList;

public class UniversitasDbHelper extends SQLiteOpenHelper {

    public UniversitasDbHelper(Context context) {
        // This database file is separate from ProviderPdamDbHelper's. onCreate runs only once per
        // file, so two helpers sharing one file at version 1 would leave the second table
        // uncreated.
        super(context, "systemdumpuniv", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS list_universitas(_id INTEGER PRIMARY KEY AUTOINCREMENT,kode_univ TEXT,nama_univ TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Each call opens the database, inserts one row and closes it again. AUTOINCREMENT assigns
     * _id.
     */
    private void insert(ListUniversitas data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("kode_univ", data.getKode_univ());
        cv.put("nama_univ", data.getNama_univ());
        db.insert("list_universitas", null, cv);
        db.close();
    }

    public ArrayList<ListUniversitas> getAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ListUniversitas> ret = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM list_universitas", null);
        // Column 0 (_id) is skipped. Columns 1 and 2 are kode_univ and nama_univ in onCreate
        // order. An empty table gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                ListUniversitas data = new ListUniversitas();
                data.setKode_univ(cursor.getString(1));
                data.setNama_univ(cursor.getString(2));

                ret.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return ret;
    }

    public ArrayList<ListUniversitas> search(String search) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ListUniversitas> ret = new ArrayList<>();
        // The term is wrapped in %, so "ab" matches any name containing ab, ignoring ASCII case. A
        // % or _ in the term also acts as a wildcard.
        Cursor cursor = db.rawQuery("SELECT * FROM list_universitas WHERE nama_univ LIKE ?", new String[]{"%" + search + "%"});
        if (cursor.moveToFirst()) {
            do {
                ListUniversitas data = new ListUniversitas();
                data.setKode_univ(cursor.getString(1));
                data.setNama_univ(cursor.getString(2));

                ret.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return ret;
    }

    public void insertAll(ArrayList<ListUniversitas> datas) {
        for (int i = 0; i < datas.size(); i++) {
            this.insert(datas.get(i));
        }
    }

    public int count() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The long row count is narrowed to int.
        int count = (int) DatabaseUtils.queryNumEntries(db, "list_universitas");

        return count;
    }

    public void deleteAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM list_universitas");
        // Deleting the sequence entry restarts _id numbering at 1 for the next insertAll.
        db.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'list_universitas'");
        db.close();
    }
}
