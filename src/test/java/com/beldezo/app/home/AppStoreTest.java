package com.beldezo.app.home;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.beldezo.app.ui.AppStoreActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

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
    public void anInstalledAppOpensFromTheListAndFromTheBanner() throws Exception {
        ComponentName main = new ComponentName("com.example.photovault", "com.example.photovault.Main");
        ShadowPackageManager pm = shadowOf(HomeTestSupport.app().getPackageManager());
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        HomeTestSupport.serve(new String(Files.readAllBytes(Paths.get("stubs/config-host/store/config.json")), "UTF-8"));
        AppStoreActivity store = Robolectric.buildActivity(AppStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.recycler_view);
        HomeTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(main, shadowOf(store).getNextStartedActivity().getComponent());

        // The banner holds the one app shown in the gallery.
        BannerAdapter banner = ((Banner) store.findViewById(R.id.bannerView)).getAdapter();
        assertEquals(1, banner.getRealCount());
        RecyclerView.ViewHolder page = banner.onCreateViewHolder(list, 0);
        banner.onBindViewHolder(page, 0);
        page.itemView.performClick();
        assertEquals(main, shadowOf(store).getNextStartedActivity().getComponent());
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
