/*
 * Start screen. On API 21 and above, its button checks through AppOpsManager whether this app
 * holds usage-stats access. It opens AvisoDatos when access is missing, and LockActivity when
 * access is granted or on older versions; then it closes itself. Creating the screen connects
 * Tapjoy and builds ADpps, and back calls ADpps.exit. The last check result is kept in the static
 * estado field, which every instance shares.
 */
package com.alpha.appLock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;
import com.tapjoy.Tapjoy;

@Pub(banner = R.id.banner, main = true)
public class Principal extends Activity implements View.OnClickListener{
	
	private ImageView bt_start;
	
	/**
     * Método principal de la Activity
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.principal);
		
		bt_start= (ImageView) findViewById(R.id.bt_start);
		bt_start.setOnClickListener(this);

		Tapjoy.connect(this, "YOUR_TAPJOY_SDK_KEY");
		
		ADpps.build(this);
		
	}

	public void  onClick(View v){
		// SDK_INT above 20 means version 21 or newer, where usage access has to be granted in
		// system settings; older versions skip the check.
		if(Build.VERSION.SDK_INT > 20){
			estado = estado_acceso_uso();
			if(!estado){//volver al aviso
				Intent siguiente =new Intent(getApplicationContext(), AvisoDatos.class);
				startActivity(siguiente);
			}else{//ir al lock activity
				Intent siguiente =new Intent(getApplicationContext(), LockActivity.class);
				startActivity(siguiente);
			}
		}else{
			Intent siguiente =new Intent(getApplicationContext(), LockActivity.class);
			startActivity(siguiente);
		}
		// Closes in every branch, so this screen does not remain beneath the next one.
		finish();
	}
	/**
     * Vble para controlar el estado de acesso datos
     */
	public static boolean estado = false;
	/**
     * Método que devuelve el estado del modo acesso a datos
     * @return boolean
     */
	@SuppressLint("NewApi")
	public boolean estado_acceso_uso(){
		// Starts false, so if the package lookup fails the method reports no access.
		boolean existe = false;
		try {
			PackageManager packageManager = this.getPackageManager();
	        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.getPackageName(), 0);
	        AppOpsManager appOpsManager = (AppOpsManager) this.getSystemService(Context.APP_OPS_SERVICE);
	        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as
	        // access, so MODE_IGNORED or MODE_DEFAULT both give false.
	        int acceso_uso = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,applicationInfo.uid, applicationInfo.packageName);
	        if(acceso_uso == AppOpsManager.MODE_ALLOWED){
	        	existe = true;
	        }
		} catch (PackageManager.NameNotFoundException e) {}
		return existe;
	}

	@Override
	public void onBackPressed() {
		ADpps.exit(this); 
	}
	
}
