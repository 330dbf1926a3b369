/*
 * Shows a three-column grid of themes with some plugin packages filtered out. onViewCreated finds
 * the views, builds the grid layout and adapter in setGridViewParams, then starts loading in
 * initData; that order matters because setData only reaches an adapter that already exists. The
 * load callback hands its work to mHandler, drops themes whose package name is in a fixed
 * exclusion set and passes the rest to setData. mThemes keeps the latest list, so an adapter
 * created after data has arrived still receives it.
 */
package com.beldezo.app.theme.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alpha.applock.R;
import com.beldezo.app.LockApp;
import com.beldezo.app.theme.Theme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.ThemeGridAdapter;
import unnamed.ThemeRepository;

public class HotThemeFragment extends BaseFragment {
    private static final String TAG = "HotThemeFragment";
    /**
     * Latest list given to setData; setGridViewParams hands it to a newly created adapter when it
     * is non-empty.
     */
    private List<Theme> mThemes;
    private ThemeGridAdapter themesAdapter;
    private SwipeRefreshLayout mRefreshLayout;
    private GridView mGridView;
    /**
     * Created when the fragment is constructed, so runnables posted from the loader callback run
     * on that thread's looper rather than on the loader's thread.
     */
    private Handler mHandler = new Handler();

    private void initData() {
        // Pull-to-refresh does not reload anything; it only hides the spinner again after 1500 ms.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mGridView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 1500);
            }
        });


        ThemeRepository.loadThemes(new ThemeRepository.ThemeLoadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoaded(final List<Theme> themes) {

                // A null or empty result leaves the grid as it is, with no message and no call to
                // setData.
                if (themes == null || themes.size() == 0) {

                } else {
                    // Filtering and setData run inside the posted runnable, so the adapter is only
                    // updated from mHandler's thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<Theme> temp = new ArrayList<Theme>();
                            // Plugin themes that are left out of the hot list
                            HashSet<String> set = new HashSet<>();

                            set.add("com.alpha.applock.plugin.skull.cartoon");
                            set.add("com.alpha.applock.plugin.skull.cartoon.one");

                            set.add("com.alpha.applock.plugin.sandglass");
                            set.add("com.alpha.applock.plugin.pudding");
                            set.add("com.alpha.applock.plugin.pattern.redlight");
                            set.add("com.alpha.applock.plugin.pin.redlight");

                            set.add("com.alpha.applock.plugin.monster");
                            set.add("com.alpha.applock.plugin.ice");

                            set.add("com.alpha.applock.plugin.easter.second");
                            set.add("com.alpha.applock.plugin.pattern.digital.planet");
                            set.add("com.alpha.applock.plugin.pin.digital.planet");

                            set.add("com.alpha.applock.plugin.cheese");
                            set.add("com.alpha.applock.plugin.christmas.red");
                            set.add("com.alpha.applock.plugin.candy");

                            set.add("com.alpha.applock.plugin.pattern.winter");
                            set.add("com.alpha.applock.plugin.pin.winter");


                            set.add("com.alpha.applock.plugin.live.robotpattern");
                            set.add("com.alpha.applock.plugin.live.robotpin");


                            // The original order is kept. A theme with a null package name stays
                            // in the list, because HashSet.contains(null) is false here.
                            for (Theme theme : themes) {


                                if (!set.contains(theme.getPackageName())) {
                                    temp.add(theme);
                                }
                            }

                            setData(temp);

                        }
                    });

                }
            }
        });
    }

    /**
     * Scales spacing from a 1080x1920 reference screen. On a 1080x1920 screen the horizontal gap
     * is 15 px, the vertical gap is 12 px, the side padding is (int)(15*1.6) = 24 px, each column
     * is (1080 - 78) / 3 = 334 px and each thumbnail is (int)(334*586/330) = 593 px tall.
     */
    private void setGridViewParams(GridView gridView) {
        int screenWidth = DisplayUtils.getScreenWidth(LockApp.getInstance());
        int screenHeight = DisplayUtils.getScreenHeight(LockApp.getInstance());

        int glidViewHorizontalSpacing = (int) (screenWidth * 15f / 1080f);
        int verIntervalSpacing = (int) (screenHeight * 12f / 1920f);

        gridView.setHorizontalSpacing(glidViewHorizontalSpacing);
        gridView.setVerticalSpacing(verIntervalSpacing);

        int paddingLeft = (int) (glidViewHorizontalSpacing * 1.6f);
        gridView.setPadding(paddingLeft, verIntervalSpacing, paddingLeft, 0);

        // Forces left-to-right, so padding and column order stay the same in right-to-left
        // locales.
        ViewCompat.setLayoutDirection(gridView, ViewCompat.LAYOUT_DIRECTION_LTR);
        // 5.2 gaps means two side paddings of 1.6 gaps each plus two gaps between three columns.
        // Changing the column count or the padding factor requires changing this constant too.
        int columnWidth = (int) ((screenWidth - 5.2f * glidViewHorizontalSpacing) / 3);
        int thumbWidth = columnWidth;
        int thumbHeight = (int) (thumbWidth * 586 / 330f);
        // The host activity must be a ThemeActivity, or this cast throws. The adapter also handles
        // item clicks.
        themesAdapter = new ThemeGridAdapter((ThemeActivity) getActivity(), thumbWidth, thumbHeight, mTagId);
        mGridView.setAdapter(themesAdapter);
        mGridView.setOnItemClickListener(themesAdapter);
        if (mThemes != null && mThemes.size() > 0) {
            themesAdapter.setThemes(mThemes);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_theme, container, false);


        return view;
    }



    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = view.findViewById(R.id.swipefresh);
        mGridView = view.findViewById(R.id.gridView);
        // Must run before initData, because the adapter has to exist for the load result to show.
        setGridViewParams(mGridView);
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void refreshDataSet() {
        // Does nothing before onViewCreated has created the adapter.
        if (themesAdapter != null) {
            themesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<Theme> data) {
        // Stored even when there is no adapter yet, so setGridViewParams can apply it later.
        mThemes = data;
        if (themesAdapter != null) {
            themesAdapter.setThemes(data);
        }
    }
}
