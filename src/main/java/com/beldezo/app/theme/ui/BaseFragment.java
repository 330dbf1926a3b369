package com.beldezo.app.theme.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beldezo.app.theme.Theme;

import java.util.List;

/**
 * A tab of the theme browser. mTagId is the tab index ThemeActivity passes as "key_tag_id".
 */
public abstract class BaseFragment extends Fragment {

    protected int mTagId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTagId = getArguments().getInt("key_tag_id");
        }
    }

    public abstract void setData(List<Theme> themes);

    public abstract void refreshDataSet();
}
