/*
 * Lists the saved bookmarks and lets the user either pick one, which returns its URL to the
 * caller, or swipe one away to delete it. A view model's live list feeds a FlexibleAdapter. A tap
 * sets a result and finishes. A swipe removes the row locally and then asks the view model to
 * delete the record. Back, home and an item tap all leave with a slide-out to the right. When an
 * interstitial is ready, back first routes through an alert fragment and the ad, and
 * BookmarkAdCloseCallback finishes the screen afterwards.
 */
package com.beldezo.app.privacy.browser.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.message.ui.ConsistencyLinearLayoutManager;
import com.beldezo.app.privacy.browser.db.Bookmark;
import com.beldezo.app.privacy.browser.db.BookmarkViewModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.BookmarkItem;

public class BrowserBookmarkActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSwipeListener {
    public static final int REQUEST_CODE = 1111;

    private BookmarkViewModel mBookmarkViewModel;
    private RecyclerView mRecyclerView;
    private FlexibleAdapter<BookmarkItem> mFlexibleAdapter;

    /**
     * Order matters here: the toolbar is set as the action bar before its title is applied, and
     * the adapter is attached before the observer can push data into it.
     */
    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Only on API 35 and above does the root take left, right and bottom system-bar padding
        // while the toolbar takes the top. Below that, no listener is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets inserts = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(inserts.left, 0, inserts.right, inserts.bottom);
                    // The top inset goes onto the toolbar rather than the root, so the root's top
                    // padding stays 0 and the toolbar itself sits below the status bar.
                    toolbar.setPadding(0, inserts.top, 0, 0);
                    // The insets are returned unconsumed, so child views still receive them.
                    return insets;
                }
            });
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.bookmark);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new ConsistencyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true); //Size of RV will not change
        // The adapter starts with no items and no listeners, with stable ids on; the live-data
        // observer below supplies the first list.
        mFlexibleAdapter = new FlexibleAdapter<>(null, null, true);
        mFlexibleAdapter.addListener(this);
        mRecyclerView.setAdapter(mFlexibleAdapter);
        mRecyclerView.setItemAnimator(null);
        mFlexibleAdapter.expandItemsAtStartUp()
                .setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setSwipeEnabled(true)
                .setStickyHeaders(true);

        mBookmarkViewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
        mBookmarkViewModel.getAllBookmarks().observe(this, new Observer<List<Bookmark>>() {
            @Override
            public void onChanged(List<Bookmark> bookmarks) {
                // Only a non-empty list replaces the data set. For example, when the last bookmark
                // is swiped, the row was already removed at swipe time, and the empty list that
                // follows is ignored without harm.
                if (null != bookmarks && bookmarks.size() > 0) {
                    List<BookmarkItem> items = new ArrayList<>();
                    for (Bookmark bookmark : bookmarks) {
                        items.add(new BookmarkItem(bookmark));
                    }
                    mFlexibleAdapter.updateDataSet(items);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_bookmark);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the tapped bookmark's URL under the extra key "URL" with RESULT_OK, so callers must
     * read that exact key.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        BookmarkItem item = mFlexibleAdapter.getItem(position);
        Intent it = new Intent();
        it.putExtra("URL", item.getBookmark().getUrl());
        setResult(RESULT_OK, it);
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
        return true;
    }

    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

    }

    @Override
    public void onItemSwipe(int position, int direction) {
        // The item is read before removal, because after removeItem the same position refers to
        // the next row, or to nothing if it was the last one.
        BookmarkItem item = mFlexibleAdapter.getItem(position);
        mFlexibleAdapter.removeItem(position);

        // The database delete goes through the view model; its resulting emission is handled by
        // the observer in initView.
        mBookmarkViewModel.deleteBookmark(item.getBookmark());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes with the slide-out and then still falls through to the superclass
            // handler.
            case android.R.id.home: {
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
            }
            break;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready, the screen stays open until the ad closes, and
        // BookmarkAdCloseCallback does the finishing. Otherwise it finishes at once. The
        // superclass back handling is never called on either path.
        if (AdConfig.getInstance().isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(BrowserBookmarkActivity.this, (d) -> {
                AdConfig.getInstance().showAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", new BookmarkAdCloseCallback(this));
            });
        } else {
            finish();
            overridePendingTransition(0, R.anim.slide_out_right);
        }
    }
}
