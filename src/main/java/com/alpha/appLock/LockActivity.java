/*
 * PIN keypad screen used in two modes chosen by the primeraVez preference. During setup it takes a
 * password (step 0), relaunches itself with that password as an extra to confirm it (step 1), then
 * passes it to SecretQuestion. Once set up, it compares the entry with the stored password and
 * opens ListaApps, or just finishes when the servicio flag was passed. A wrong entry goes to the
 * home screen. Setup progress is shared with SecretQuestion through the pasosCompletados
 * preference, which each screen reads on create and commits before moving on.
 */
package com.alpha.appLock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.adpps.ADpps;
import com.startapp.android.publish.adpps.event.Pub;

@Pub(banner = R.id.banner)
public class LockActivity extends Activity {
	LinearLayout llActivityPrincipal;
	ImageView button_ok, button_borrar, button_1, button_2, button_3, button_4, button_5, button_6, button_7, button_8, button_9, button_0;
	EditText editPass;
	String password, repitePassword;
	SharedPreferences preferencias;
	/**
	 * primeraVez stays true until SecretQuestion commits it as false. servicio is true only when
	 * the launching intent carries a true servicio extra.
	 */
	boolean primeraVez, servicio;
	/**
	 * Mirrors pasosCompletados: 0 means enter the password, 1 means confirm it, 2 means it has
	 * been handed to SecretQuestion.
	 */
	int pasos;
	ImageView progreso, iv_texto_enter;
	private ImageView bt_fotgot;
	
	/**
	 * Método que oculta la password introducieda
	 */
	public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
	    @Override
	    public CharSequence getTransformation(CharSequence source, View view) {
	        return new PasswordCharSequence(source);
	    }
	    /**
	     * Wraps the typed text without copying it, so the shown length always follows the source:
	     * one asterisk per digit.
	     */
	    private class PasswordCharSequence implements CharSequence {
	        private CharSequence mSource;
	        public PasswordCharSequence(CharSequence source) {
	            mSource = source; // Store char sequence
	        }
	        public char charAt(int index) {
	            return '*'; // This is the important part
	        }
	        public int length() {
	            return mSource.length(); // Return default
	        }
	        /**
	         * Unlike charAt, this returns the real characters of the range, not asterisks.
	         */
	        public CharSequence subSequence(int start, int end) {
	            return mSource.subSequence(start, end); // Return default
	        }
	    }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		llActivityPrincipal= (LinearLayout) findViewById(R.id.llActivityLock);
		
		button_1 =  (ImageView) findViewById(R.id.button1);
		button_2 =  (ImageView) findViewById(R.id.button2);
		button_3 =  (ImageView) findViewById(R.id.button3);
		button_4 =  (ImageView) findViewById(R.id.button4);
		button_5 =  (ImageView) findViewById(R.id.button5);
		button_6 =  (ImageView) findViewById(R.id.button6);
		button_7 =  (ImageView) findViewById(R.id.button7);
		button_8 =  (ImageView) findViewById(R.id.button8);
		button_9 =  (ImageView) findViewById(R.id.button9);
		button_0 =  (ImageView) findViewById(R.id.button0);
		button_ok = (ImageView) findViewById(R.id.buttonAceptar);
		button_borrar =  (ImageView) findViewById(R.id.buttonBorrar);
		progreso =  (ImageView) findViewById(R.id.iv_progreso);
		iv_texto_enter= (ImageView) findViewById(R.id.iv_texto_enter);
		editPass =  (EditText) findViewById(R.id.editPass);
		editPass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
		bt_fotgot=(ImageView) findViewById(R.id.bt_forgot);
		
		//tamaño de fuente según el ancho de la pantalla
		editPass.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (getResources().getDisplayMetrics().widthPixels/15));
		
		//preferencias (primera vez, pasos completados, preguntas, respuestas etc)
        preferencias = PreferenceManager.getDefaultSharedPreferences(this);
		
        bt_fotgot.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				forget_pass(v);
				
			}
		});
		
        // servicio defaults to false, so an intent with extras but no true servicio flag also
        // leaves it false.
        if(getIntent().getExtras()==null){
        	servicio = false;
        }else{
        	if(getIntent().getExtras().getBoolean("servicio")){
        		servicio = true;
        	}
        }
        //comprobar si hay algo guardado (pasos previos necesario)
        primeraVez = preferencias.getBoolean("primeraVez", true);
        if(primeraVez){
          pasos = preferencias.getInt("pasosCompletados", 0); //0 si no hay nada
          if(pasos == 1 && getIntent().getStringExtra("password") == null){
            pasos = 0; //sin password previa que confirmar, se vuelve a pedir
          }
          // Other stored values, such as 2, set no images here and keep the layout defaults.
          if(pasos == 0){
            progreso.setImageResource(R.drawable.marcadores_pagina1);
            iv_texto_enter.setImageResource(R.drawable.enter_password);
          }
          if(pasos == 1){
            progreso.setImageResource(R.drawable.marcadores_pagina2);
            iv_texto_enter.setImageResource(R.drawable.confirm_password);
            password = getIntent().getStringExtra("password");
            llActivityPrincipal.setBackgroundResource(R.drawable.fondo);
          }
          // Hidden for the whole of setup, so forget_pass is reachable only once primeraVez is
          // false.
          bt_fotgot.setVisibility(View.INVISIBLE);
        }else{
            // The step markers only make sense during setup.
            progreso.setVisibility(View.INVISIBLE);
        }

        
        ADpps.build(this);
        
	}
	
	@Override
	public void onBackPressed(){
		if(primeraVez){
			//reparamos que no afecte a la siguiente ejecucion 
			pasos = 0;
			preferencias.edit().putInt("pasosCompletados", pasos).commit();
			ADpps.onBackPressed(this, Principal.class, null);
		}
	}

	//Boton numerico presionado
	public void button_num(View view) {
		// The digit comes from the tapped view's tag, so each key's tag must hold its digit. A
		// view without a tag throws NullPointerException here.
		String num = ((ImageView)view).getTag().toString();
		String pass_actual = editPass.getText().toString();
		pass_actual+=num;
		editPass.setText(pass_actual);
	}

	//Boton borrar presionado
	public void button_delete(View view) {
		String contenido = editPass.getText().toString();
		String new_text = contenido;
		// On an empty field the text is set back unchanged rather than throwing.
		if(contenido.length()>0){
			new_text = contenido.substring(0, contenido.length()-1);
		}
		editPass.setText(new_text);
	}
	
	//Boton aceptar presionado
	public void button_accept(View view) {
		// Stays null when the input is rejected, so the activity stays open for another try.
		Intent siguiente = null;
		if(primeraVez){
			if(pasos == 0){
				//pedimos password
				password = editPass.getText().toString();
				if(password.length() == 0){
					Toast.makeText(LockActivity.this, getResources().getString(R.string.enter_valida),
							Toast.LENGTH_SHORT).show();
				}else{
					pasos =1;
					// Relaunches this activity. Its onCreate reads pasosCompletados 1 together
					// with this extra and shows the confirm screen; without the extra it falls
					// back to step 0.
					siguiente = new Intent(this, LockActivity.class);
					siguiente.putExtra("password", password);
				}
			}else if(pasos == 1){
				repitePassword = editPass.getText().toString();
				// On a mismatch pasos stays 1, so the user can retype the confirmation against the
				// same password.
				if(repitePassword.equals(password) == true){
					pasos = 2;
					siguiente = new Intent(this, SecretQuestion.class);
					siguiente.putExtra("password", password);
				}else{
					Toast.makeText(LockActivity.this, getResources().getString(R.string.incorrect_pass),
							Toast.LENGTH_SHORT).show();
				}
			}
			// Committed synchronously before the next activity starts, so that activity's onCreate
			// reads the new step. SecretQuestion acts only when it reads 2.
			preferencias.edit().putInt("pasosCompletados", pasos).commit();
			if(siguiente!=null){
				startActivity(siguiente);
				finish();
			}
		}else{
			//en caso de que no sea la primera vez comprobamos la contraseña metida
			//con la guardada; si es correcta seguimos, y si no volvemos al inicio
			password = editPass.getText().toString();
			// Compares with the password SecretQuestion stored at the end of setup.
			if(password.equals(preferencias.getString("password", ""))){
				if(servicio){
					finish(); //cerramos para dejar paso al servicio
				}else{
					Intent nuevo = new Intent(this, ListaApps.class);	
					startActivity(nuevo);
					finish();
				}
			}else{
				//si la password es erronea salimos de esta app
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				startActivity(intent);
				finish();
			}
			
		}
	}
	//Hemos olvidado la password. Cambiamos de actividad a la de respuesta.
	public void forget_pass (View view){
		// Passes servicio on so that a correct answer in SecretQuestion just finishes when
		// launched for the service, instead of clearing the data.
		Intent nuevo = new Intent(this, SecretQuestion.class);
		nuevo.putExtra("servicio", servicio);
		startActivity(nuevo);
		finish();
	}
}
