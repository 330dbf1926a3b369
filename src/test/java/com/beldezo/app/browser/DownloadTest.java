package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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
import com.beldezo.app.privacy.browser.BrowserConfig;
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
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        byte[] video = new byte[200_000];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            // A plain file server: HEAD, ranges ("bytes=n-") and whole-file GET.
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(video.length - from));
            if (range != null) {
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (video.length - 1) + "/" + video.length);
            }
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(range == null ? 200 : 206, head ? -1 : video.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                if (!head) {
                    out.write(video, from, video.length - from);
                }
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
    public void detectedVideoIsHandedToAriaAndListedAsDownloading() throws Exception {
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

        // Handed to Aria: saved in the browser's download folder with the page as its website.
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        assertEquals(1, tasks.size());
        assertEquals("clip.mp4", tasks.get(0).getFileName());
        assertEquals(BrowserConfig.downloadDir + "/clip.mp4", tasks.get(0).getFilePath());
        assertEquals(base + "/page.html", tasks.get(0).getStr());
        assertTrue(shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> DownloadService.class.getName().equals(i.getComponent().getClassName())));
        assertEquals(View.VISIBLE, browser.findViewById(R.id.iv_badge).getVisibility());

        browser.findViewById(R.id.fl_download).performClick();
        Intent list = shadowOf(browser).getNextStartedActivity();
        assertEquals(DownloadFilesActivity.class.getName(), list.getComponent().getClassName());
        DownloadFilesActivity files = Robolectric.buildActivity(DownloadFilesActivity.class, list).setup().get();
        RecyclerView rv = files.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.downloading),
                ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("clip.mp4",
                ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        service.destroy();
        Aria.download(this).load(tasks.get(0).getId()).removeRecord();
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
}
