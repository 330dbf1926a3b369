package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.beldezo.app.privacy.browser.DownloadService;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.beldezo.app.privacy.browser.ui.download.DownloadFilesActivity;
import com.beldezo.app.privacy.browser.ui.widgets.PrivacyWebView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        BrowserTestSupport.freshBrowserStore();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        byte[] video = new byte[200_000];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void detectedVideoDownloadsAndLandsInTheDownloadedList() throws Exception {
        BrowserMainActivity browser = Robolectric.buildActivity(BrowserMainActivity.class,
                new Intent(app, BrowserMainActivity.class).putExtra("URL", base + "/page.html")).setup().get();
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        PrivacyWebView webView = browser.findViewById(R.id.webView);
        View fab = browser.findViewById(R.id.fab);
        assertEquals(View.GONE, fab.getVisibility());

        shadowOf(webView).getWebViewClient().onLoadResource(webView, base + "/clip.mp4");
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        AlertDialog videos = (AlertDialog) ShadowDialog.getLatestDialog();
        videos.getListView().performItemClick(null, 0, 0);

        System.out.println("ALL=" + Aria.download(this).getTaskList());
        BrowserTestSupport.waitFor(() -> completed().size() == 1);
        System.out.println("ALL=" + Aria.download(this).getTaskList());
        List<DownloadEntity> done = completed();
        assertEquals(1, done.size());
        assertEquals("clip.mp4", done.get(0).getFileName());
        assertEquals(base + "/page.html", done.get(0).getStr());
        assertEquals(200_000, done.get(0).getFileSize());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertFalse(shadowOf(nm).getAllNotifications().isEmpty());

        browser.findViewById(R.id.fl_download).performClick();
        Intent list = shadowOf(browser).getNextStartedActivity();
        assertEquals(DownloadFilesActivity.class.getName(), list.getComponent().getClassName());
        DownloadFilesActivity files = Robolectric.buildActivity(DownloadFilesActivity.class, list).setup().get();
        RecyclerView rv = files.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.downloaded),
                ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("clip.mp4",
                ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        service.destroy();
    }

    @Test
    public void emptyListOpensTheTutorialOnce() {
        DownloadFilesActivity files = Robolectric.buildActivity(DownloadFilesActivity.class).setup().get();
        assertEquals(View.VISIBLE, files.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("com.beldezo.app.privacy.browser.ui.download.DownloadTutorialActivity",
                shadowOf(files).getNextStartedActivity().getComponent().getClassName());
        DownloadFilesActivity again = Robolectric.buildActivity(DownloadFilesActivity.class).setup().get();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    private List<DownloadEntity> completed() {
        List<DownloadEntity> list = Aria.download(this).getAllCompleteTask();
        return list == null ? java.util.Collections.emptyList() : list;
    }
}
