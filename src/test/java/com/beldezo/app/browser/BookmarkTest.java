package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.beldezo.app.privacy.browser.db.Bookmark;
import com.beldezo.app.privacy.browser.db.BookmarkDatabase;
import com.beldezo.app.privacy.browser.ui.BrowserBookmarkActivity;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.beldezo.app.privacy.browser.ui.widgets.PrivacyWebView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Needs Room's generated code: runs in the Maven build (room-compiler), not in the quick check. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    private static final String PAGE = "http://127.0.0.1:8123/news.html";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BrowserTestSupport.freshBrowserStore();
    }

    @Test
    public void addCurrentPageListOpenAndSwipeAway() throws Exception {
        BrowserMainActivity browser = Robolectric.buildActivity(BrowserMainActivity.class,
                new Intent(app, BrowserMainActivity.class).putExtra("URL", PAGE)).setup().get();
        PrivacyWebView webView = browser.findViewById(R.id.webView);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "News");

        // An empty URL is refused and the dialog stays open.
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_bookmark));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tet_url)).setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.til_url)).getError());

        ((EditText) dialog.findViewById(R.id.tet_url)).setText(PAGE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AtomicReference<List<Bookmark>> stored = new AtomicReference<>();
        BookmarkDatabase.getInstance(app).bookmarkDao().getAllBookmarks().observeForever(stored::set);
        BrowserTestSupport.waitFor(() -> stored.get() != null && stored.get().size() == 1);
        assertEquals("News", stored.get().get(0).getTitle());
        assertEquals(PAGE, stored.get().get(0).getUrl());

        // The list opens the bookmark: its URL comes back and the browser loads it.
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        Intent open = shadowOf(browser).getNextStartedActivityForResult().intent;
        BrowserBookmarkActivity list = Robolectric.buildActivity(BrowserBookmarkActivity.class, open).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        BrowserTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(list.isFinishing());
        ShadowActivity shadowList = shadowOf(list);
        assertEquals(Activity.RESULT_OK, shadowList.getResultCode());
        assertEquals(PAGE, shadowList.getResultIntent().getStringExtra("URL"));

        // Swiping deletes it from the database.
        BrowserBookmarkActivity again = Robolectric.buildActivity(BrowserBookmarkActivity.class).setup().get();
        RecyclerView rv2 = again.findViewById(R.id.recycler_view);
        BrowserTestSupport.waitFor(() -> rv2.getAdapter().getItemCount() == 1);
        again.onItemSwipe(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT);
        BrowserTestSupport.waitFor(() -> stored.get().isEmpty());
        assertEquals(0, rv2.getAdapter().getItemCount());
        assertTrue(stored.get().isEmpty());
    }
}
