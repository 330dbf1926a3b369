package com.beldezo.app.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alpha.applock.R;
import com.beldezo.app.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class IntruderScreensTest {

    private static final String BANK = "com.example.bank";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        IntruderTestSupport.installApp(app, BANK, "Bank");
    }

    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MAY, day, hour, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void alertShowsTheNewestPhotoAndMoreLeadsOn() throws Exception {
        IntruderTestSupport.insertPhoto(app, "com.example.other", at(1, 9));
        IntruderTestSupport.insertPhoto(app, BANK, at(2, 14));
        Intent fromMain = new Intent(app, IntruderAlertActivity.class).putExtra("FromMain", true);
        IntruderAlertActivity alert = Robolectric.buildActivity(IntruderAlertActivity.class, fromMain).setup().get();
        assertEquals(app.getString(R.string.intruder_alert_title, "Bank"), text(alert, R.id.tv_app_name));
        assertEquals("05-02 02:00:00 PM", text(alert, R.id.tv_time));
        alert.findViewById(R.id.tv_more_info).performClick();
        assertEquals(IntruderSetupActivity.class.getName(), shadowOf(alert).getNextStartedActivity().getComponent().getClassName());

        IntruderAlertActivity outside = Robolectric.buildActivity(IntruderAlertActivity.class).setup().get();
        outside.findViewById(R.id.iv_more).performClick();
        Intent next = shadowOf(outside).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("OpenIntruder", false));
    }

    @Test
    public void alertWithoutPhotosCloses() {
        assertTrue(Robolectric.buildActivity(IntruderAlertActivity.class).setup().get().isFinishing());
    }

    @Test
    public void listGroupsByDayFollowsNewRowsOpensDetailAndDeletesSelected() throws Exception {
        File older = IntruderTestSupport.insertPhoto(app, BANK, at(1, 12));
        IntruderTestSupport.insertPhoto(app, BANK, at(2, 9));
        IntruderTestSupport.insertPhoto(app, BANK, at(2, 10));
        IntruderListActivity activity = Robolectric.buildActivity(IntruderListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        int[] headers = new int[3];
        for (int i = 0; i < 3; i++) {
            headers[i] = adapter.getView(i, null, list).findViewById(R.id.ll_date).getVisibility();
        }
        assertEquals(View.VISIBLE, headers[0]);
        assertEquals(View.GONE, headers[1]);
        assertEquals(View.VISIBLE, headers[2]);

        IntruderTestSupport.insertPhoto(app, BANK, at(3, 8));
        shadowOf(Looper.getMainLooper()).idle();
        adapter = list.getAdapter();
        assertEquals(4, adapter.getCount());

        list.performItemClick(adapter.getView(0, null, list), 0, adapter.getItemId(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntruderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(at(3, 8)), detail.getStringExtra("time"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_actions).getVisibility());
        for (int i = 0; i < 4; i++) {
            adapter.getView(i, null, list);
        }
        activity.findViewById(R.id.iv_select_all).performClick();
        assertEquals("(4)", text(activity, R.id.tv_count));
        for (int i = 0; i < 4; i++) {
            adapter.getView(i, null, list);
        }
        activity.findViewById(R.id.fl_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, IntruderTestSupport.rowCount(app));
        assertFalse(older.exists());
        assertEquals(0, list.getAdapter().getCount());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_setting));
        assertEquals(IntruderSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAllThenDeleteRemovesThePhotosOfRowsScrolledAway() throws Exception {
        File[] photos = new File[6];
        for (int i = 0; i < photos.length; i++) {
            photos[i] = IntruderTestSupport.insertPhoto(app, BANK, at(1, 8 + i));
        }
        IntruderListActivity activity = Robolectric.buildActivity(IntruderListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        // the user scrolls through every row once; only the rows on screen are bound again
        for (int i = 0; i < photos.length; i++) {
            list.getAdapter().getView(i, null, list);
        }
        activity.findViewById(R.id.iv_select_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fl_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, IntruderTestSupport.rowCount(app));
        for (File photo : photos) {
            assertFalse(photo.exists());
        }
    }

    @Test
    public void detailShowsAppAndTimeAndClosesWithoutAPath() throws Exception {
        File photo = IntruderTestSupport.insertPhoto(app, BANK, at(2, 14));
        Intent intent = new Intent(app, IntruderDetailActivity.class).putExtra("packageName", BANK)
                .putExtra("time", String.valueOf(at(2, 14))).putExtra("path", photo.getAbsolutePath());
        IntruderDetailActivity detail = Robolectric.buildActivity(IntruderDetailActivity.class, intent).setup().get();
        assertEquals("Bank", text(detail, R.id.tv_app_name));
        assertEquals(DateFormat.format("MM-dd hh:mm:ss a", at(2, 14)).toString(), text(detail, R.id.tv_time));
        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());

        intent.removeExtra("path");
        assertTrue(Robolectric.buildActivity(IntruderDetailActivity.class, intent).setup().get().isFinishing());
    }
}
