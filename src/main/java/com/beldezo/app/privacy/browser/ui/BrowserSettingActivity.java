/*
 * Settings screen for the private browser. Three switches write booleans to preferences as they
 * are toggled. A row clears browsing data, and another picks the search engine, stored as an index
 * into the engines array. Edge-to-edge padding on API 35 and above mirrors the bookmark screen.
 * Back can route through an interstitial, and SettingAdCloseCallback finishes the screen after the
 * ad closes.
 */
package com.beldezo.app.privacy.browser.ui;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alpha.applock.R;
import com.beldezo.app.ad.view.InterstitialAlertFragment;
import com.beldezo.app.privacy.browser.BrowserConfig;

import unnamed.AdConfig;
import unnamed.BrowserDataCleaner;

public class BrowserSettingActivity extends AppCompatActivity {
    private TextView mEngineTextView;
    /**
     * The array order defines the stored index: 0 is Google, 1 is Bing, 2 is DuckDuckGo.
     */
    private final String[] engines = {"Google", "Bing", "DuckDuckGo"};
    /**
     * Shared between the dialog's item clicks and its OK button. If the user taps Bing and then
     * cancels, this stays 1 while the label and the preference keep the old value, and the next
     * dialog opens with Bing preselected.
     */
    private int checkedEngine;

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Same inset handling as the bookmark screen: side and bottom padding on the root, top
        // padding on the toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootContentView), new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    Insets inserts = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(inserts.left, 0, inserts.right, inserts.bottom);
                    toolbar.setPadding(0, inserts.top, 0, 0);
                    return insets;
                }
            });
        }

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.setting);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // Each switch starts from its preference and default (tracker blocking on, resource cache
        // off, ad blocking on), and each toggle is written immediately, so no save step exists.
        SwitchCompat sc = findViewById(R.id.sc_track);
        sc.setChecked(BrowserConfig.Prefs.getBoolean("browser_track_block", true));
        sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BrowserConfig.Prefs.putBoolean("browser_track_block", isChecked);
            }
        });
        SwitchCompat sc1 = findViewById(R.id.sc_cache);
        sc1.setChecked(BrowserConfig.Prefs.getBoolean("browser_res_cache", false));
        sc1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BrowserConfig.Prefs.putBoolean("browser_res_cache", isChecked);
            }
        });
        SwitchCompat sc2 = findViewById(R.id.sc_ad_block);
        sc2.setChecked(BrowserConfig.Prefs.getBoolean("browser_ad_block", true));
        sc2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BrowserConfig.Prefs.putBoolean("browser_ad_block", isChecked);
            }
        });

        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is fully delegated; this screen shows no confirmation and does not
                // update itself afterwards.
                BrowserDataCleaner.clear(BrowserSettingActivity.this);
            }
        });

        mEngineTextView = findViewById(R.id.tv_sn);
        // The key includes a trailing space, which every reader and writer must match exactly. The
        // stored value must be 0 to 2 to index engines.
        checkedEngine = BrowserConfig.Prefs.getInt("browser_search_engine ", 0);
        mEngineTextView.setText(engines[checkedEngine]);

        findViewById(R.id.ll_sn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(BrowserSettingActivity.this, R.style.AlertDialogTheme)
                        .setTitle(R.string.search_engine)
                        .setSingleChoiceItems(engines, checkedEngine, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                checkedEngine = which;
                            }
                        })
                        .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mEngineTextView.setText(engines[checkedEngine]);
                                BrowserConfig.Prefs.putInt("browser_search_engine ", checkedEngine);
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_setting);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Home finishes without the slide-out transition, then falls through to the
                // superclass handler.
                finish();
            }
            break;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready, finishing is left to SettingAdCloseCallback after the ad closes;
        // otherwise the default back behaviour runs.
        if (AdConfig.getInstance().isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
            InterstitialAlertFragment.show(BrowserSettingActivity.this, (d) -> {
                AdConfig.getInstance().showAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID", new SettingAdCloseCallback(this));
            });
        } else {
            super.onBackPressed();
        }
    }
}
