package com.beldezo.app.home;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.ui.AppStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

    @Test
    public void theListComesFromTheConfigHostAndATapOpensTheStorePage() throws Exception {
        // The config host's file as kept in stubs/.
        HomeTestSupport.serve(new String(Files.readAllBytes(Paths.get("stubs/config-host/store/config.json")), "UTF-8"));
        AppStoreActivity store = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recycler_view);
        HomeTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf((android.app.Application) HomeTestSupport.app()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.photovault", page.getDataString());
    }

    @Test
    public void aFetchFailureLeavesAnEmptyList() throws Exception {
        HomeTestSupport.serve(null);
        AppStoreActivity store = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = store.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
