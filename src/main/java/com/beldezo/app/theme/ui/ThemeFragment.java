/*
 * Shows a grid of themes in three columns inside a pull-to-refresh layout. onViewCreated looks up
 * the views, sizes the grid and builds the adapter, then configures refresh. setData may be called
 * before or after that: the list is kept in mThemes and handed to the adapter whenever one exists.
 * Spacing and cell size are scaled from the screen size against a 1080 by 1920 reference, and the
 * grid is forced left-to-right.
 */
package com.beldezo.app.theme.ui;

import android.content.Context;
import android.os.Bundle;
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

import java.util.List;

import unnamed.ThemeGridAdapter;
import unnamed.DisplayUtils;

/**
 * 主题界面片段，展示主题网格和刷新功能
 * 对应 res/layout/fragment_theme.xml
 */
public class ThemeFragment extends BaseFragment {

    private static final String TAG = "ThemeFragment";

    // UI控件
    private GridView mGridView;
    private SwipeRefreshLayout mRefreshLayout;

    // 数据相关
    private List<Theme> mThemes;
    /**
     * Null until setGridViewParams runs, so setData and refreshDataSet check it before use.
     */
    private ThemeGridAdapter themesAdapter;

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
        return inflater.inflate(R.layout.fragment_theme, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = view.findViewById(R.id.swipefresh);
        mGridView = view.findViewById(R.id.gridView);
        // The views are looked up first because setGridViewParams and initData both use them.
        setGridViewParams(mGridView);
        initData();
    }

    /**
     * 初始化数据和刷新控件
     */
    private void initData() {
        // When the inherited mTagId is 5 the swipe gesture is turned off; any other value gets a
        // listener.
        if (mTagId == 5) {
            mRefreshLayout.setEnabled(false);
        } else {
            // 设置刷新监听，刷新完成后延迟隐藏进度条
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh reloads nothing: it only hides the spinner 1500 ms later, posted
                    // through the grid view.
                    mGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }, 1500);
                }
            });
        }
    }

    /**
     * 设置GridView相关参数和适配器
     */
    private void setGridViewParams(GridView gridView) {
        int width = DisplayUtils.getScreenWidth(LockApp.getInstance());
        int height = DisplayUtils.getScreenHeight(LockApp.getInstance());
        // Gaps scale against a 1080 by 1920 reference: a 1080-pixel-wide screen gives w = 15, and
        // a 1920-pixel-high one gives h = 12.
        int w = (int) (width * 15f / 1080);
        int h = (int) (height * 12f / 1920);
        gridView.setHorizontalSpacing(w);
        gridView.setVerticalSpacing(h);
        gridView.setPadding((int) (w * 1.6F), h, (int) (w * 1.6F), 0);
        ViewCompat.setLayoutDirection(gridView, View.LAYOUT_DIRECTION_LTR);

        // Three columns share the width left after side padding of 1.6w each and two gaps of w,
        // 5.2w in all. Width 1080 gives (1080 - 78) / 3 = 334, and h2 = 334 * 586 / 330 = 593
        // keeps a 330:586 cell shape.
        int w2 = (int) ((width - w * 5.2f) / 3f);
        int h2 = (int) ((w2 * 586) / 330f);

        // The host activity is cast to ThemeActivity, so this fragment only works inside that
        // activity. The adapter also handles item clicks.
        themesAdapter = new ThemeGridAdapter(
                (ThemeActivity) getActivity(),
                w2,
                h2,
                mTagId
        );
        mGridView.setAdapter(themesAdapter);
        mGridView.setOnItemClickListener(themesAdapter);

        // 如果已有数据，设置主题
        if (mThemes != null && mThemes.size() > 0) {
            themesAdapter.setThemes(mThemes);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void refreshDataSet() {
        if (themesAdapter != null) {
            themesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<Theme> themes) {
        // Kept even while the adapter is absent, so setGridViewParams can apply it later.
        mThemes = themes;
        if (themesAdapter != null) {
            themesAdapter.setThemes(themes);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
