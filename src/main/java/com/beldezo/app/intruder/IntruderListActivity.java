/*
 * Lists all intruder records newest-first through a CursorAdapter and groups the rows under a date
 * header. Edit mode allows multi-select and deletion. updateData queries the intruder provider and
 * replaces the whole adapter. IntruderObserver, registered on the provider URI, calls updateData
 * on each change it receives, so the list reloads after provider changes. In normal mode a row tap
 * opens IntruderDetailActivity. In edit mode it toggles that row's _id in the adapter's selection.
 * delete turns the selected ids into one batch of provider deletes and then removes the matching
 * photo files.
 */
package com.beldezo.app.intruder;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.beldezo.app.intruder.data.IntruderContract;
import com.beldezo.app.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class IntruderListActivity extends BaseActivity {

    private ListView mListView;
    private TextView mSelectedCountTextView;
    private View mEditActionLayout;

    /**
     * updateData replaces this adapter with a new one, so after a reload edit mode is off and the
     * selection is empty.
     */
    private IntruderAdapter mIntruderAdapter;

    private IntruderObserver mObserver;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intruder_list);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_intruder, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made at the end of initView.
        getContentResolver().unregisterContentObserver(mObserver);
        if (mIntruderAdapter != null) {
            // CursorAdapter.changeCursor(null) closes the current cursor.
            mIntruderAdapter.changeCursor(null);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // On API 35 and above, the root gets left, right and bottom system-bar padding, and the
        // toolbar alone gets the top inset as padding. For example, a 64 px status bar gives the
        // toolbar 64 px of top padding and the root none, so the toolbar background reaches under
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
                @Override
                @NonNull
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets paddingInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(paddingInsets.left, 0, paddingInsets.right, paddingInsets.bottom);
                    toolbar.setPadding(0, paddingInsets.top, 0, 0);
                    return insets;
                }
            });
        }
        getSupportActionBar().setTitle(R.string.intruder_selfie);

        mListView = findViewById(R.id.listview);
        mEditActionLayout = findViewById(R.id.ll_edit_actions);
        mSelectedCountTextView = findViewById(R.id.tv_count);

        //设置无item展示的空View
        mListView.setEmptyView(findViewById(R.id.ll_empty));
        // updateData must run here because the click listener and the selection counter both rely
        // on mIntruderAdapter existing.
        updateData();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads mIntruderAdapter at click time, so it always uses the adapter
                // from the latest reload.
                Cursor cursor = mIntruderAdapter.getCursor();
                // ListView positions match cursor positions because the adapter is backed directly
                // by this cursor.
                cursor.moveToPosition(position);
                //根据当前编辑模式决定点击事件处理
                if (mIntruderAdapter.isEditMode()) {
                    // Selection is keyed by _id, which is the same key delete matches against when
                    // building its batch.
                    int key = cursor.getInt(cursor.getColumnIndex("_id"));
                    mIntruderAdapter.toggleSelection(key);
                } else {
                    String packageName = cursor.getString(cursor.getColumnIndex("package_name"));
                    String path = cursor.getString(cursor.getColumnIndex("path"));
                    String time = cursor.getString(cursor.getColumnIndex("time"));
                    Intent i = new Intent(IntruderListActivity.this, IntruderDetailActivity.class);
                    i.putExtra("packageName", packageName);
                    i.putExtra("time", time);
                    i.putExtra("path", path);
                    startActivity(i);
                }
            }
        });
        // new Handler() binds to the main thread's looper here, so onChange and the view updates
        // in updateData run on the UI thread.
        mObserver = new IntruderObserver(new Handler());
        // With notifyForDescendants false, only notifications for this exact URI or its ancestors
        // reach the observer.
        getContentResolver().registerContentObserver(IntruderContract.CONTENT_URI, false, mObserver);
    }

    private void updateData() {
        ContentResolver resolver = getContentResolver();
        String[] projection = {"_id", "package_name", "path", "time"};
        Cursor c = resolver.query(IntruderContract.CONTENT_URI, projection, null, null, "_id DESC");
        // Passing null to changeCursor closes the previous adapter's cursor before the new adapter
        // takes over.
        if (mIntruderAdapter != null) {
            mIntruderAdapter.changeCursor(null);
        }
        mIntruderAdapter = new IntruderAdapter(this, c, 0);
        mListView.setAdapter(mIntruderAdapter);
        // The new adapter starts with nothing selected, so the counter is reset to match.
        mSelectedCountTextView.setText("(0)");
        // A fresh adapter starts with editMode false, so this hides the edit actions after each
        // reload.
        mEditActionLayout.setVisibility(mIntruderAdapter.isEditMode() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_setting) {
            startActivity(new Intent(this, IntruderSettingsActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        } else if (itemId == R.id.action_edit) {
            //切换编辑模式
            mIntruderAdapter.setEditMode(!mIntruderAdapter.isEditMode());
            //通知ListView根据当前adapter的编辑模式，重新绘制itemView
            mIntruderAdapter.notifyDataSetChanged();
            mEditActionLayout.setVisibility(mIntruderAdapter.isEditMode() ? View.VISIBLE : View.INVISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void selectAll(View view) {
        // This View-parameter method toggles between selecting every collected id and selecting
        // none.
        mIntruderAdapter.toggleSelectAll();
    }

    /**
     * Deletes the selected rows in a single batch, then deletes their photo files. The file paths
     * come from checkedPaths, which is filled from the cursor for every selected record.
     */
    public synchronized void delete(View view) {
        // Remove image records from the database,
        // and delete the image file from the storage.
        ContentResolver resolver = getContentResolver();
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        Cursor cursor = mIntruderAdapter.getCursor();
        // Emptying the map first ensures that only paths gathered in this call are deleted from
        // storage.
        mIntruderAdapter.getCheckedPaths().clear();
        // The whole cursor is walked because each row's file path is only available there. It is
        // matched against the selected ids.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int rowId = cursor.getInt(cursor.getColumnIndex("_id"));
                if (mIntruderAdapter.getSelectedIds().contains(rowId)) {
                    mIntruderAdapter.getCheckedPaths().put(rowId, cursor.getString(cursor.getColumnIndex("path")));
                }
            } while (cursor.moveToNext());
        }
        // Each selected id becomes one delete operation with a bound "_id=?" argument. For
        // example, selected ids {3, 7} give two operations.
        Iterator<Integer> iterator = mIntruderAdapter.getSelectedIds().iterator();
        while (iterator.hasNext()) {
            int id = iterator.next();
            String[] args = new String[]{String.valueOf(id)};
            ContentProviderOperation operation = ContentProviderOperation.newDelete(IntruderContract.IntruderTable.CONTENT_URI).withSelection("_id=?", args).build();
            operations.add(operation);
        }
        try {
            // The first argument is the provider authority, and the operations are applied as one
            // batch.
            resolver.applyBatch("com.alpha.applock.intruder.provider", operations);
            // Observers registered on the table URI are notified so they can reload.
            resolver.notifyChange(IntruderContract.IntruderTable.CONTENT_URI, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SparseArray<String> paths = mIntruderAdapter.getCheckedPaths();
        // SparseArray is walked by index with keyAt, so each saved path is visited once regardless
        // of its row id.
        for (int i = 0; i < paths.size(); i++) {
            int key = paths.keyAt(i);
            String path = paths.get(key);
            try {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        paths.clear();
    }

    /**
     * Receives provider change notices and triggers a full reload. It does not update single rows.
     */
    private class IntruderObserver extends ContentObserver {

        /**
         * Creates a content observer.
         *
         * @param handler The handler to run {@link #onChange} on, or null if none.
         */
        public IntruderObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Which URI changed is ignored, and every notice leads to a full requery.
            super.onChange(selfChange, uri);
            updateData();
        }
    }

    private class IntruderAdapter extends CursorAdapter {

        /**
         * Decides whether rows show a check icon and whether taps select rows or open the detail
         * screen.
         */
        private boolean editMode;
        /**
         * Holds the _id values of the selected rows. delete reads this set to build its batch.
         */
        private final Set<Integer> selectedIds = new HashSet<Integer>();
        /**
         * Filled by bindView as rows are bound. toggleSelectAll copies it into selectedIds.
         */
        private final Set<Integer> allIds = new HashSet<Integer>();
        /**
         * Maps a cursor position to its formatted day, so each row can compare itself with the row
         * above.
         */
        private final SparseArray<CharSequence> dates = new SparseArray<CharSequence>();
        /**
         * Maps a row _id to its photo path. Only delete fills and clears it.
         */
        private final SparseArray<String> checkedPaths = new SparseArray<String>();
        private LayoutInflater inflater;

        public IntruderAdapter(Context context, Cursor c, int flags) {
            super(context, c, flags);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void toggleSelection(int _id) {
            if (selectedIds.contains(_id)) {
                // Set has no remove(int), so the int is boxed and removed by value.
                selectedIds.remove(_id);
            } else {
                selectedIds.add(_id);
            }

            // A redraw is needed so bindView can switch the row between the checked and unchecked
            // icons.
            notifyDataSetChanged();
            // The counter shows the selection size in brackets. For example, two selected ids show
            // "(2)".
            mSelectedCountTextView.setText(String.format("(%d)", selectedIds.size()));
        }

        public Set<Integer> getSelectedIds() {
            return selectedIds;
        }

        public SparseArray<String> getCheckedPaths() {
            return checkedPaths;
        }

        public boolean isEditMode() {
            return editMode;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            // Switching mode in either direction starts with no selection.
            selectedIds.clear();
            mSelectedCountTextView.setText("(0)");
        }

        public void toggleSelectAll() {
            // If every collected id is already selected, everything is cleared. Otherwise all are
            // selected. For example, 3 of 5 selected becomes 5 of 5, and 5 of 5 becomes 0.
            if (selectedIds.size() == allIds.size()) {
                selectedIds.clear();
            } else {
                selectedIds.clear();
                selectedIds.addAll(allIds);
            }
            notifyDataSetChanged();
            mSelectedCountTextView.setText(String.format("(%d)", selectedIds.size()));
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            View selectedContainer = view.findViewById(R.id.ll_date);
            ImageView intruderImageView = view.findViewById(R.id.imageView);
            ImageView appIconImageView = view.findViewById(R.id.iv_app_icon);
            TextView appNameTextView = view.findViewById(R.id.tv_app_name);
            TextView timeTextView = view.findViewById(R.id.tv_time);
            TextView dateTextView = view.findViewById(R.id.tv_date);
            ImageView checkImageView = view.findViewById(R.id.iv_check);
            int key = cursor.getInt(cursor.getColumnIndex("_id"));
            String packageName = cursor.getString(cursor.getColumnIndex("package_name"));
            String path = cursor.getString(cursor.getColumnIndex("path"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            // The photo is loaded asynchronously from the stored file path.
            Glide.with(IntruderListActivity.this).load(new File(path)).into(intruderImageView);
            try {
                PackageManager packageManager = getPackageManager();
                Drawable applicationIcon = packageManager.getApplicationIcon(packageName);
                appIconImageView.setImageDrawable(applicationIcon);
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                appNameTextView.setText(packageManager.getApplicationLabel(info));
            } catch (Exception e) {
                // A package that cannot be resolved falls back to the system default activity icon
                // and the raw package name.
                e.printStackTrace();
                appIconImageView.setImageDrawable(getPackageManager().getDefaultActivityIcon());
                appNameTextView.setText(packageName);
            }
            // The time column holds epoch milliseconds as text. This day string drives the header
            // grouping.
            CharSequence date = DateFormat.format("yyyy/MM/dd", Long.parseLong(time));

            //记录每一个Item的日期
            int position = cursor.getPosition();
            // The day is stored by position before the comparison, so the next row can read it.
            dates.put(position, date);

            // A header is shown at position 0 or when the day differs from the row above. For
            // example, if positions 4 and 5 format to the same day, row 5 hides its header. If the
            // row above has not been bound yet, its entry is null, and the header is shown.
            if (position == 0 || !date.equals(dates.get(position - 1))) {
                selectedContainer.setVisibility(View.VISIBLE);
                dateTextView.setText(date);
            } else {
                selectedContainer.setVisibility(View.GONE);
            }

            // This is a 12-hour clock with an AM/PM marker, so 14:05 and 02:05 read differently.
            timeTextView.setText(DateFormat.format("hh:mm:ss a", Long.parseLong(time)));
            // Each bound row adds its _id here, which is what select-all draws from.
            allIds.add(key);

            // Outside edit mode the check icon is INVISIBLE, so it still takes up space and the
            // row layout does not shift.
            if (editMode) {
                checkImageView.setVisibility(View.VISIBLE);
                if (selectedIds.contains(key)) {
                    checkImageView.setImageResource(R.drawable.checked);
                } else {
                    checkImageView.setImageResource(R.drawable.unchecked);
                }
            } else {
                checkImageView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Inflation uses attachToRoot false because the ListView attaches each returned row
            // itself.
            return inflater.inflate(R.layout.item_intruder, parent, false);
        }
    }
}
