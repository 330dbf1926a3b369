package com.alpha.appLock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;

@Pub(banner = R.id.banner)

/*
 * Activity que coge dos textos:
 * pregunta de seguridad y respuesa de seguridad.
 * 
 * */
public class SecretQuestion extends Activity {
	ImageView button_ok;
	EditText editQuestion, editAnswer;
	String password;
	SharedPreferences preferencias;
	boolean primeraVez, servicio;
	int pasos;
	ImageView progreso;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_secret_question);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		button_ok =  (ImageView) findViewById(R.id.btnOkQuestion);
		progreso =  (ImageView) findViewById(R.id.iv_progresoulti);
		editQuestion =  (EditText) findViewById(R.id.editQuestion);
		editAnswer = (EditText) findViewById(R.id.editAnswer);
		preferencias = PreferenceManager.getDefaultSharedPreferences(this);
		primeraVez = preferencias.getBoolean("primeraVez", true);
		servicio = getIntent().getExtras().getBoolean("servicio");
		editQuestion.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (getResources().getDisplayMetrics().widthPixels/15));
		editAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (getResources().getDisplayMetrics().widthPixels/15));
		
		if(primeraVez){
			pasos = preferencias.getInt("pasosCompletados", 0);
			if(pasos == 2){
				progreso.setImageResource(R.drawable.marcadores_pagina3);
				password = getIntent().getExtras().getString("password");
			}
		}else{
			//deshabilitar el editText de la pregunta y cargar los datos en caso de volver a ser necesario
			editQuestion.setFocusable(false);
			editQuestion.setFocusableInTouchMode(false);
			editQuestion.setBackgroundResource(R.drawable.fondo_et_desactivado);
			editQuestion.setText(preferencias.getString("preguntaSecreta", ""));
		}
		
		ADpps.build(this);

	}
	
	@Override
	public void onBackPressed(){
		if(primeraVez){
			//reparamos que no afecte a la siguiente ejecucion 
			pasos = 0;
			preferencias.edit().putInt("pasosCompletados", pasos).commit();
			finish();
		}else{
			finish();
		}
	}
	public void btn_accept(View view){
		Intent siguiente = null;
		if(primeraVez){
			if(pasos == 2){
				String preg = editQuestion.getText().toString();
				String resp = editAnswer.getText().toString();
				if(preg.length() == 0 || resp.length() == 0){
					Toast.makeText(SecretQuestion.this, getResources().getString(R.string.insertar_pyr), 
							Toast.LENGTH_SHORT).show();
				}else{
					//guardar las preferencias, datos necesarios antes de cerrar y crear la activity lista apps
					SharedPreferences.Editor editor = preferencias.edit();
					editor.putString("password", password);
					editor.putInt("pasosCompletados", pasos);
					editor.putString("preguntaSecreta", preg);
					editor.putString("respuestaSecreta", resp);
					editor.putBoolean("primeraVez", false);
					editor.commit();
					pasos++;
					siguiente = new Intent(this, ListaApps.class);
					siguiente.putExtra("password", password);
					preferencias.edit().putInt("pasosCompletados", pasos).commit();
				}
			}
		}else{
			//en caso de que no sea la primera vez comprobamos la respuesta con la guardada
			//y si es correcta borramos los datos guardados y volvemos a LockActivity
			if(editAnswer.getText().toString().equals(preferencias.getString("respuestaSecreta", ""))){
				if(servicio){
					finish(); //cerramos para dejar paso al servicio
				}else{
					SharedPreferences.Editor editor = preferencias.edit();
					editor.clear();
					editor.commit();
					siguiente = new Intent(this, LockActivity.class);
				}
			}else{
				Toast.makeText(SecretQuestion.this, getResources().getString(R.string.respuesta_erronea),
						Toast.LENGTH_SHORT).show();
			}
		}
		if(siguiente!=null){
			startActivity(siguiente);
			finish();
		}
	}
	 

}
