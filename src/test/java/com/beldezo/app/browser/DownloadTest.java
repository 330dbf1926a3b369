package com.beldezo.app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.alpha.applock.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.TaskRecord;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.wrapper.ITaskWrapper;
import com.beldezo.app.privacy.browser.BrowserConfig;
import com.beldezo.app.privacy.browser.DownloadService;
import com.beldezo.app.privacy.browser.ui.BrowserMainActivity;
import com.beldezo.app.privacy.browser.ui.download.DownloadFilesActivity;
import com.beldezo.app.privacy.browser.ui.widgets.PrivacyWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServerSocket server;
    private String base;

    @Before
    public void setUp() throws Exception {
        BrowserTestSupport.freshBrowserStore();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Aria checks the free space of the download folder before it starts.
        ShadowStatFs.registerStats(BrowserConfig.downloadDir, 1000, 1000, 1000);
        byte[] video = new byte[200_000];
        // A plain file server on loopback: HEAD, ranges ("bytes=n-") and whole-file GET. Its
        // header names are written as servers send them (the JDK's HttpServer would send
        // "Content-length", which Aria's length lookup misses on the JVM's case-sensitive map).
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread serving = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    String request = in.readLine();
                    String range = null;
                    for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                        range = line.regionMatches(true, 0, "Range:", 0, 6) ? line : range;
                    }
                    int from = range == null ? 0 : Integer.parseInt(range.replaceAll(".*bytes=(\\d+)-.*", "$1"));
                    String head = (range == null ? "HTTP/1.1 200 OK\r\n" : "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes "
                            + from + "-" + (video.length - 1) + "/" + video.length + "\r\n")
                            + "Content-Type: video/mp4\r\nAccept-Ranges: bytes\r\nContent-Length: " + (video.length - from)
                            + "\r\nConnection: close\r\n\r\n";
                    OutputStream out = socket.getOutputStream();
                    out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                    if ("GET".equals(request.split(" ")[0])) {
                        out.write(video, from, video.length - from);
                    }
                } catch (IOException e) {
                    // the server is closed, or the client hung up
                }
            }
        });
        serving.setDaemon(true);
        serving.start();
        base = "http://127.0.0.1:" + server.getLocalPort();
    }

    @After
    public void tearDown() throws IOException {
        server.close();
    }

    @Test
    public void detectedVideoDownloadsFromARangeServerAndIsListedAsDownloaded() throws Exception {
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
        // Aria fetches it from the range server on its own threads; on API 29+ DownloadService then
        // moves the finished file into the shared Movies collection.
        long id = tasks.get(0).getId();
        BrowserTestSupport.waitFor(() -> Aria.download(this).getDownloadEntity(id).getFilePath().startsWith("content:"));
        try (InputStream arrived = app.getContentResolver().openInputStream(Uri.parse(Aria.download(this).getDownloadEntity(id).getFilePath()))) {
            assertEquals(200_000, arrived.readAllBytes().length);
        }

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
        Aria.download(this).load(tasks.get(0).getId()).removeRecord();
    }

    @Test
    public void deletingADownloadKeptAtAFilePathRemovesTheFile() throws Exception {
        File video = new File(BrowserConfig.downloadDir, "kept.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[1000]);
        DownloadEntity entity = new DownloadEntity();
        entity.setUrl(base + "/kept.mp4");
        entity.setFileName("kept.mp4");
        entity.setFilePath(video.getPath());
        entity.setTaskType(ITaskWrapper.D_HTTP);
        entity.setComplete(true);
        entity.setState(IEntity.STATE_COMPLETE);
        entity.insert();
        // Aria keeps a finished http download's task record beside its entity.
        TaskRecord record = new TaskRecord();
        record.filePath = video.getPath();
        record.fileName = "kept.mp4";
        record.taskType = ITaskWrapper.D_HTTP;
        record.insert();
        DownloadFilesActivity files = Robolectric.buildActivity(DownloadFilesActivity.class).setup().get();
        RecyclerView rv = files.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(video.exists());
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
