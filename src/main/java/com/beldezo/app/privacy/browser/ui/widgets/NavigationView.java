/*
 * Bottom navigation bar that inflates its item layout into itself as a horizontal row and reports
 * item clicks, by view id, to one registered listener. The item views are looked up and given this
 * class as click listener in onFinishInflate. setItemActivated, setBadgeVisible and setIncognito
 * use those fields, so they rely on onFinishInflate having run, since the fields are null before
 * it. setIncognito swaps every icon between a normal and an incognito drawable in one call.
 */
package com.beldezo.app.privacy.browser.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alpha.applock.R;

public class NavigationView extends LinearLayout implements View.OnClickListener {

  /**
   * Receives the resource id of the clicked view, for example R.id.iv_back or R.id.fl_download.
   */
  public interface NavigationItemListener {

    void onNavigationItemClicked(int id);
  }

  private ImageView backButton;
  private ImageView forwardButton;
  private ImageView homeButton;
  private ImageView incognitoButton;
  private ImageView downloadButton;
  private ImageView badgeView;
  private NavigationItemListener listener;

  public NavigationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initLayout();
  }

  private void initLayout() {
    setOrientation(LinearLayout.HORIZONTAL);
    LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_navigation, this, true);
  }

  public void setItemActivated(int id, boolean activated) {
    // Only back, forward and home respond. Any other id, including incognito and download, falls
    // to the default and changes nothing.
    switch (id) {
      case R.id.iv_back:
        backButton.setActivated(activated);
        break;
      case R.id.iv_forward:
        forwardButton.setActivated(activated);
        break;
      case R.id.iv_home:
        homeButton.setActivated(activated);
        break;
      default:
        break;
    }
  }

  @Override
  public void onClick(View v) {
    // With no listener registered, clicks are dropped.
    if (listener != null) {
      listener.onNavigationItemClicked(v.getId());
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    backButton = findViewById(R.id.iv_back);
    forwardButton = findViewById(R.id.iv_forward);
    homeButton = findViewById(R.id.iv_home);
    incognitoButton = findViewById(R.id.iv_incognito);
    downloadButton = findViewById(R.id.iv_download);
    badgeView = findViewById(R.id.iv_badge);
    backButton.setOnClickListener(this);
    incognitoButton.setOnClickListener(this);
    forwardButton.setOnClickListener(this);
    homeButton.setOnClickListener(this);
    // The download click is taken on the fl_download container rather than on iv_download, so
    // listeners receive R.id.fl_download for it.
    findViewById(R.id.fl_download).setOnClickListener(this);
  }

  public void setBadgeVisible(boolean visible) {
    // INVISIBLE rather than GONE keeps the badge's space in the layout while it is hidden.
    badgeView.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void setIncognito(boolean incognito) {
    backButton.setImageResource(incognito ? R.drawable.nv_back_incognito_selector
        : R.drawable.nv_back_selector);
    forwardButton.setImageResource(incognito ? R.drawable.nv_forward_incognito_selector
        : R.drawable.nv_forward_selector);
    homeButton.setImageResource(incognito ? R.drawable.nv_home_enabled : R.drawable.nv_home);
    incognitoButton
        .setImageResource(incognito ? R.drawable.nv_incognito_enabled : R.drawable.nv_incognito);
    downloadButton.setImageResource(
        incognito ? R.drawable.nv_download_enable : R.drawable.nv_download);
  }

  public void setOnNavigationItemClickedListener(NavigationItemListener l) {
    this.listener = l;
  }

}
