/*
 * Shows how much memory is in use as a percentage, as a "usedM/totalM" text and as the water level
 * of a circular wave, and lists running processes that are loaded on a background task. Pressing
 * the clean button animates the numbers, the wave and the header colour down to the reclaimed
 * level while rows leave the list, and memoryManager.killProcesses runs on a separate background
 * task. onCreate runs setupViews, which ends in loadData. When LockApplication.isSessionExpired()
 * is false, loadData shows the finished state from LockApplication.launchCountA instead of loading
 * processes. updateMemoryDisplay writes the shown used amount back into that field on every call.
 */
package com.beldezo.app;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.analytics.tracking.AnalyticsTracker;
import com.alpha.applock.R;
import com.facebook.ads.k;
import com.gelitenight.waveview.library.WaveView;
import com.beldezo.app.ad.AdManager;
import com.beldezo.app.ad.view.NativeAdView;
import com.beldezo.app.memory.MemoryManager;
import com.beldezo.app.memory.ProcessAdapter;
import com.beldezo.app.memory.ProcessInfo;
import com.beldezo.app.util.BackgroundTask;
import com.beldezo.app.util.ColorUtils;
import com.beldezo.app.util.DensityUtil;
import com.beldezo.app.util.ToastUtils;
import com.beldezo.app.view.DividerItemDecoration;

import java.util.List;

import recycler.view.item.animators.ListItemAnimator;

public class MemoryCleanActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Memory figures are in the unit MemoryManager returns and are shown with an "M" suffix.
     * freeMemory keeps its pre-clean value during the animation, because each frame is computed
     * from it.
     */
    private int totalMemory, freeMemory, primaryColor,overheadColor;
    /**
     * Set when usage is at least 55%, and only then does the clean animation fade the header and
     * button from overheadColor to primaryColor.
     */
    private boolean highUsage;
    /**
     * Stays null until the background process load finishes, and cleanMemory iterates it.
     */
    private List<ProcessInfo> processes;
    private TextView percentText, memoryInfoText;
    private MemoryManager memoryManager;
    private TextView cleanButton;
    private RecyclerView recyclerView;
    private ProcessAdapter processAdapter;
    private ProgressBar progressBar;
    private WaveView waveView;
    private View topContainer,adContainer;
    private NativeAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A colour of 0 makes the status bar fully transparent; setStatusBarColor only exists
            // from Lollipop on, hence the version check.
            getWindow().setStatusBarColor(0);
        }
        setContentView(R.layout.activity_memory_clean);
        AnalyticsTracker.trackEvent("MemoryCleanActivity");

        setupViews();

    }

    private void setupViews(){
        primaryColor = getResources().getColor(R.color.primary);
        overheadColor = getResources().getColor(R.color.memory_overhead);
        findViewById(R.id.iv_back).setOnClickListener(this);
        topContainer = findViewById(R.id.ll_top_container);
        adView = (NativeAdView) findViewById(R.id.adView);
        adContainer =findViewById(R.id.cv_ad_container);
        percentText = (TextView) findViewById(R.id.tv_percent);
        memoryInfoText = (TextView) findViewById(R.id.tv_memory_info);
        memoryManager = new MemoryManager(getApplicationContext());
        cleanButton = (TextView) findViewById(R.id.tv_clean);
        cleanButton.setOnClickListener(this);
        totalMemory = memoryManager.getTotalMemory();
        freeMemory = memoryManager.getFreeMemory();

        waveView = (WaveView)findViewById(R.id.waveView);
        waveView.a(DensityUtil.dpToPx(this,0.7f), Color.WHITE);
        waveView.setCircleMargin(DensityUtil.dpToPx(this,5));
        waveView.setAmplitudeRatio(0.03f);
        waveView.setShapeType(WaveView.a_2.CIRCLE);
        // The water level is the used share of total memory, for example total 4000 and free 1000
        // give 3000 / 4000 = 0.75.
        waveView.setWaterLevelRatio((totalMemory - freeMemory)*1.0f / totalMemory);
        waveView.setShowWave(true);
        // ObjectAnimator drives the view's waveShiftRatio property from 0 to 1 every 1500 ms,
        // forever and at constant speed, so the wave appears to flow continuously.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1500);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        waveShiftAnim.start();

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // This tells the RecyclerView that adapter changes never alter its own size, which lets
        // row removals skip a full relayout.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.a(new DividerItemDecoration(Color.parseColor("#50cdcdcd"), 1, 1));
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.getItemAnimator().a(100);
        loadData();
    }

    private void loadData(){
        AdManager.getInstance().loadNativeAd("YOUR_FB_NATIVE_PLACEMENT_ID", new com.facebook.ads.d_2() {
            @Override
            public void a(com.facebook.ads.a_2 ad, com.facebook.ads.c_2 adError) {

            }

            @Override
            public void a(com.facebook.ads.a_2 ad) {
                // The ad is bound only when the view holds no ad or a different one, so a repeated
                // load callback for the same ad does not rebind it.
                if(adView.getBindAd() == null || adView.getBindAd() != ad){
                    adView.bindAd((k) ad);
                }
            }

            @Override
            public void b(com.facebook.ads.a_2 ad) {

            }
        });
        if(!LockApplication.isSessionExpired()){ //cleaned recently
            // launchCountA holds the used amount last stored by updateMemoryDisplay, so free is
            // rebuilt from it: for example total 4000 and stored 1800 give 2200. Returning here
            // skips the process load, which leaves processAdapter null, so later clean clicks only
            // show the loading toast.
            freeMemory = totalMemory - LockApplication.launchCountA;
            cleanButton.setEnabled(false);
            cleanButton.setText(R.string.cleaned);
            recyclerView.setVisibility(View.INVISIBLE);
            adContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);


            updateMemoryDisplay(totalMemory, freeMemory);
            waveView.setWaterLevelRatio((totalMemory - freeMemory)*1.0f / totalMemory);
            return;
        }
        // Integer percentage, truncated: for example 2300 used of 4000 gives 230000 / 4000 = 57,
        // which switches to the high-usage colours.
        int usage = (totalMemory - freeMemory) * 100 / totalMemory;
        if(usage >= 55){
            topContainer.setBackgroundColor(overheadColor);
            cleanButton.setTextColor(overheadColor);
            highUsage = true;
        }
        updateMemoryDisplay(totalMemory, freeMemory);

        // The process list is read off the main thread. processAdapter stays null until
        // onPostExecute runs, and onClick relies on that to refuse cleaning early.
        new BackgroundTask<Void,Void,List<ProcessInfo>>(){
            @Override
            protected List<ProcessInfo> doInBackground(Void... params) {
                return memoryManager.getProcesses();
            }

            @Override
            protected void onPostExecute(List<ProcessInfo> list) {
                progressBar.setVisibility(View.INVISIBLE);
                processes = list;
                processAdapter = new ProcessAdapter(getApplicationContext(), list);
                recyclerView.setAdapter(processAdapter);
            }
        }.execute();
    }


    /**
     * With total 4000 and free 1000, the percent text becomes "75" and the info text becomes
     * "3000M/4000M". The used amount is then saved to LockApplication.launchCountA for the
     * recently-cleaned path in loadData.
     */
    private void updateMemoryDisplay(int total,int free){
        int boosted = total - free;
        StringBuilder builder = new StringBuilder();
        percentText.setText(""+boosted*100 / total);
        builder.append(total-free).append("M").append("/").append(total).append("M");
        memoryInfoText.setText(builder.toString());
        LockApplication.launchCountA = boosted;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                exitWithDelay();
                break;
            case R.id.tv_clean:
                // A null adapter means the processes are not loaded yet, or that this visit took
                // the recently-cleaned path, so a toast is shown instead of calling cleanMemory.
                if(processAdapter == null){
                    ToastUtils.show(getApplicationContext(), R.string.loading_process);
                    break;
                }
                cleanMemory();
                break;
        }
    }

    private void cleanMemory(){
        cleanButton.setEnabled(false);
        cleanButton.setText(R.string.cleaning);

        // The claimed amount is the sum of every listed process's memory. claimedPercent is its
        // share of total, for example 600 of 4000 gives 0.15.
        int claimMemory = 0;
        for(ProcessInfo processInfo : processes){
            claimMemory += processInfo.getMemory();
        }
        final float claimedPercent = claimMemory * 1.0f / totalMemory;
        final int claimedMemory = claimMemory;
        final int items = processes.size();

        // The clean time and the claimed amount are kept in static LockApplication fields, so they
        // outlive this activity.
        LockApplication.lastActiveTime = System.currentTimeMillis();
        LockApplication.launchCountB = claimMemory;

        // The animator counts from 0 to items * 10 over items * 320 ms, giving ten values per
        // process and 320 ms per row. With no items, both the range and the duration are zero.
        ValueAnimator intValueAnimator = ValueAnimator.ofInt(0, items * 10).setDuration(items * 320);
        intValueAnimator.setInterpolator(new LinearInterpolator());
        intValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            // lastCount starts at -1 so the first update always acts. animating makes sure the
            // finished-state runnable is posted only once.
            int lastCount = -1;
            boolean animating;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Free memory rises linearly with the fraction, for example free 1000 and claimed
                // 600 at 0.5 show 1300. This also leaves launchCountA at the post-clean used
                // amount when the animation ends.
                updateMemoryDisplay(totalMemory,(int)( freeMemory + claimedMemory * fraction));
                if(highUsage){
                    int color = ColorUtils.getInstance().evaluate(fraction, overheadColor, primaryColor);
                    topContainer.setBackgroundColor(color);
                    cleanButton.setTextColor(color);
                }
                // The level falls from the starting ratio by claimedPercent times the fraction,
                // for example 0.75 - 0.15 * 0.5 = 0.675 halfway through.
                waveView.setWaterLevelRatio((totalMemory - freeMemory)*1.0f / totalMemory - claimedPercent * fraction);
                waveView.setOuterRotate(fraction * 360 * 1.5f);
                waveView.setMiddkeRotate(fraction * 360 * 3f);

                // one row leaves the list per step until four fifths of the steps are done
                Integer valueAni = (Integer) animation.getAnimatedValue();
                int currentCount = valueAni/10;
                if(lastCount != currentCount){
                    // With 10 items the limit is 10 * 4 / 5 = 8. removeAt(0) therefore runs on
                    // step changes while lastCount is -1 through 7, up to nine rows if no step is
                    // skipped, and later changes call refreshAll. The first of those later changes
                    // posts the switch to the cleaned view after 400 ms.
                    if(items == 0 || lastCount >= items * 4/5){
                        processAdapter.refreshAll();
                        if(!animating) {
                            animating = true;
                            adContainer.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cleanButton.setText(R.string.cleaned);
                                    recyclerView.setVisibility(View.INVISIBLE);
                                    adContainer.setVisibility(View.VISIBLE);
                                }
                            },400L);
                        }
                    } else {
                        processAdapter.removeAt(0);
                    }
                    lastCount = currentCount;
                }
            }
        });
        intValueAnimator.start();
        // Processes are killed while the animation plays. onPostExecute does nothing, so the UI
        // never waits for this task.
        new BackgroundTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                memoryManager.killProcesses(processes);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The native ad is released and unbound, and the field is cleared so the destroyed
        // activity no longer holds the ad view.
        AdManager.getInstance().releaseNativeAd("YOUR_FB_NATIVE_PLACEMENT_ID");
        if(adView != null){
            adView.unbindAd();
            adView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While the button reads "cleaning", back only shows a wait toast, so the animation cannot
        // be left halfway.
        if(cleanButton.getText().equals(getResources().getText(R.string.cleaning))){
            ToastUtils.show(getApplicationContext(), R.string.wait_clean);
        }else{
            exitWithDelay();
        }
    }

    private void exitWithDelay(){
        final Handler handler = new Handler();
        // The window is forced out of fullscreen before finishing. finish then runs 1 ms later
        // through a Handler on the current thread's looper, with transition animations set to
        // none.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        }, 1L);
    }
}
