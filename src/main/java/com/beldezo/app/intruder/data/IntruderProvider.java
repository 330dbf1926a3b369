package com.beldezo.app.intruder.data;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldezo.app.intruder.data.IntruderContract.IntruderTable;

import java.util.ArrayList;

/**
 * The intruder photo table on SQLite. Selections come in with their arguments, so values are
 * bound by SQLite and never joined into the SQL text.
 */
public class IntruderProvider extends ContentProvider {

    /**
     * Photos inserted since the last alert; the unlock screens open the alert while it is above 0
     * and set it to -1 when they do.
     */
    public static int lastMatchCount;

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "intruder.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + IntruderTable.TABLE_NAME + " (" + IntruderTable._ID
                        + " INTEGER PRIMARY KEY AUTOINCREMENT, " + IntruderTable.PACKAGE_NAME + " TEXT, "
                        + IntruderTable.PATH + " TEXT, " + IntruderTable.TIME + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(IntruderTable.TABLE_NAME, projection, selection,
                selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), IntruderTable.CONTENT_URI);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "vnd.android.cursor.dir/vnd." + IntruderContract.AUTHORITY + "." + IntruderTable.TABLE_NAME;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        long id = helper.getWritableDatabase().insert(IntruderTable.TABLE_NAME, null, values);
        if (id < 0) {
            return null;
        }
        lastMatchCount = Math.max(lastMatchCount, 0) + 1;
        notifyChange();
        return ContentUris.withAppendedId(IntruderTable.CONTENT_URI, id);
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(IntruderTable.TABLE_NAME, selection, selectionArgs);
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(IntruderTable.TABLE_NAME, values, selection, selectionArgs);
        if (count > 0) {
            notifyChange();
        }
        return count;
    }

    /**
     * Runs the whole batch in one transaction: all operations apply, or none.
     */
    @NonNull
    @Override
    public ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    private void notifyChange() {
        Context context = getContext();
        context.getContentResolver().notifyChange(IntruderTable.CONTENT_URI, null);
    }
}
