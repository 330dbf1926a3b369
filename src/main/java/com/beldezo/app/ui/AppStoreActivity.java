/*
 * Shows a store screen: a swiping image banner above a vertical list of apps, both filled from one
 * JSON list fetched over HTTP when the screen is built. onCreate lays out the views in initView,
 * which then starts requestStoreConfig; the OkHttp callback parses the list on a background thread
 * and posts the UI update through mHandler to the main thread. Every parsed app becomes a list
 * row, and only those flagged for the gallery also go to the banner. Tapping a row or a banner
 * page launches the app if it is installed, otherwise opens its store page. onDestroy drops
 * pending posts and cancels the request.
 */
package com.beldezo.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.applock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.beldezo.app.LockApp;
import com.beldezo.app.bean.InnerAdApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.transformer.AlphaPageTransformer;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.Analytics2;
import unnamed.DisplayUtils;
import unnamed.GridSpacingDecoration;
import unnamed.StoreAppItem;

public class AppStoreActivity extends AppCompatActivity implements FlexibleAdapter.OnItemClickListener {
    private static final String TAG = "AppStoreActivity";
    /**
     * Created in the constructor with the no-argument Handler, so it binds to the main looper the
     * activity is built on; runnables posted from the network thread therefore run on the UI
     * thread.
     */
    private Handler mHandler;
    private AppBannerAdapter mBannerAdapter;
    private FlexibleAdapter mFlexibleAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Call mCall;


    public AppStoreActivity() {
        mHandler = new Handler();
    }


    private void initView() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(R.string.store);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.getNavigationIcon().setTint(Color.WHITE);
        }

        Banner mBanner = findViewById(R.id.bannerView);
        // The indicator is an external view from the layout, so it is not attached inside the
        // banner.
        mBanner.setIndicator(findViewById(R.id.bannerIndicator), false);
        mBanner.setBannerGalleryEffect(20, 6);
        mBanner.addPageTransformer(new AlphaPageTransformer(0.8f));
        ViewGroup.LayoutParams mBannerLP = mBanner.getLayoutParams();
        // Keeps the banner at a 31:15 width-to-height ratio after removing 52dp of horizontal
        // space; e.g. a 1080px-wide screen at density 3 gives 1080 - 156 = 924, and 15 * 924 / 31
        // ≈ 447px high.
        mBannerLP.height = (int) ((15f * (DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 52.0f)) / 31f));
        mBanner.setLayoutParams(mBannerLP);
        // Starts empty; the banner pages are filled by setDatas once the request returns.
        mBannerAdapter = new AppBannerAdapter(new ArrayList<>(), this);
        // The lifecycle observer lets the banner's auto-play follow the activity's lifecycle.
        mBanner.addBannerLifecycleObserver(this).setAdapter(mBannerAdapter).start();
        mBanner.setIndicatorNormalWidth(DisplayUtils.dpToPx(this, 24.0f));
        mBanner.setIndicatorSelectedWidth(DisplayUtils.dpToPx(this, 24.0f));
        mBanner.setIndicatorNormalColorRes(R.color.home_text_normal);
        mBanner.setIndicatorSelectedColorRes(R.color.store_accent);
        mBanner.setIndicatorHeight(DisplayUtils.dpToPx(this, 4.0f));
        mBanner.setIndicatorSpace(DisplayUtils.dpToPx(this, 14.0f));
        mBanner.setIndicatorRadius(DisplayUtils.dpToPx(this, 3.0f));

        mRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(GridSpacingDecoration.create(1, 0, DisplayUtils.dpToPx(this, 12.0f), true));
        // Starts with no items; the rows arrive later through updateDataSet.
        mFlexibleAdapter = new FlexibleAdapter(null, null, true);
        mFlexibleAdapter.addListener(this);
        mRecyclerView.setAdapter(mFlexibleAdapter);

        mFlexibleAdapter.expandItemsAtStartUp()
                .setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setSwipeEnabled(false)
                .setStickyHeaders(true);

        // Must run after both adapters exist, because the response handler writes into
        // mFlexibleAdapter and mBannerAdapter.
        requestStoreConfig();
    }

    private void requestStoreConfig() {
        // Lets a cached response up to 12 hours old satisfy the request instead of always going to
        // the network.
        CacheControl cacheControl = new CacheControl.Builder().maxAge(12, TimeUnit.HOURS).build();
        Request.Builder requestBuilder = new Request.Builder().url("http://www.config-host.example/store/config.json").cacheControl(cacheControl);
        mCall = LockApp.getOkHttpClient().newCall(requestBuilder.build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call paramHttpCall, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx reply is closed and turned into an exception that the catch below
                    // logs, so nothing is shown.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response);
                    }
                    Gson gsonParser = new Gson();
                    Type type = new TypeToken<List<InnerAdApp>>() {
                    }.getType();
                    // Parsed here on the OkHttp thread so only the view updates run on the main
                    // thread.
                    List<InnerAdApp> appList = gsonParser.fromJson(response.body().string(), type);
                    if (!isFinishing()) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again inside the runnable because the activity may
                                // finish between posting and running; a null or empty list leaves
                                // the views untouched.
                                if (appList != null && appList.size() > 0 && !isFinishing()) {
                                    List<InnerAdApp> galleryList = new ArrayList<>();
                                    List<StoreAppItem> appItemList = new ArrayList<>();
                                    for (InnerAdApp info : appList) {
                                        // Every app becomes a list row; only gallery-flagged apps
                                        // also become banner pages, so the banner may be empty
                                        // while the list is not.
                                        if (info.isShowInGallery()) {
                                            galleryList.add(info);
                                        }
                                        appItemList.add(new StoreAppItem(info));
                                    }
                                    mFlexibleAdapter.updateDataSet(appItemList);
                                    mBannerAdapter.setDatas(galleryList);
                                    mBannerAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                    if (response.body() != null) response.body().close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_store);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a result runnable still queued so it cannot touch views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        try {
            if (mCall != null && !mCall.isCanceled()) {
                mCall.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Rows are built only as StoreAppItem in requestStoreConfig, so the cast matches what the
        // adapter holds.
        InnerAdApp appInfo = ((StoreAppItem) mFlexibleAdapter.getItem(position)).getAppInfo();
        if (Analytics2.isAppInstalled(LockApp.getInstance(), appInfo.getPackageName())) {
            startActivity(getPackageManager().getLaunchIntentForPackage(appInfo.getPackageName()));
        } else {
            Analytics2.openStorePage(LockApp.getInstance(), appInfo.getPackageName());
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home closes the screen, and the item is still passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    static class AppBannerAdapter extends BannerAdapter<InnerAdApp, AppBannerAdapter.BannerViewHolder> {

        /**
         * Weak so the adapter does not keep the activity alive; each bind checks that it still
         * exists.
         */
        private WeakReference<AppStoreActivity> activityRef;

        public AppBannerAdapter(List<InnerAdApp> datas, AppStoreActivity activity) {
            super(datas);
            activityRef = new WeakReference(activity);
        }

        @Override
        public void onBindView(BannerViewHolder holder, InnerAdApp data, int position, int size) {
            AppStoreActivity activity = activityRef.get();
            // Skips binding once the activity is gone or closing, so no image load starts for a
            // dead activity and no click listener is set.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            RequestBuilder requestOptions = Glide.with(activity)
                    .load(data.getGalleryImageUrl()).apply(new RequestOptions());
            requestOptions.into(holder.imageView);
            // Same launch-or-store rule as onItemClick, applied to the banner page's app.
            holder.itemView.setOnClickListener(view -> {
                if (Analytics2.isAppInstalled(LockApp.getInstance(), data.getPackageName())) {
                    activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(data.getPackageName()));
                } else {
                    Analytics2.openStorePage(LockApp.getInstance(), data.getPackageName());
                }
            });
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_CENTER shows the whole gallery image inside the page while keeping its aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new BannerViewHolder(imageView);
        }

        static class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView view) {
                super(view);
                this.imageView = view;
            }
        }
    }

}
