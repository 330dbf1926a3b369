/*
 * Explains the usage-access requirement before locking. Its button opens LockActivity and then the
 * system usage-access settings, and closes this screen. Back passes control to ADpps with
 * Principal as the target. Principal sends the user here when usage access is not yet granted.
 */
package com.alpha.appLock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;

@Pub(banner = R.id.banner)
public class AvisoDatos extends Activity implements View.OnClickListener{

	private ImageView bt_ok_aviso;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.avisodatos);
		bt_ok_aviso =  (ImageView) findViewById(R.id.bt_ok_aviso);
		bt_ok_aviso.setOnClickListener(this);
		
		ADpps.build(this);
	}

	@Override
	public void  onClick(View v){
		// LockActivity is started first so that it sits beneath the settings screen and is what
		// the user sees on returning from settings.
		Intent act_lock = new Intent(getApplicationContext(), LockActivity.class);
		startActivity(act_lock);
		Intent act_configuracion = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
		startActivity(act_configuracion);
		finish();
	}

	@Override
	public void onBackPressed() {
		ADpps.onBackPressed(this, Principal.class, null);
	}

}
