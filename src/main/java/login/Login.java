/*
 * Shows the sign-in screen full screen in landscape, fills in the fields from the private "login"
 * preferences and keeps the mantenerSesion flag in step with the switch. When the login button is
 * tapped, the diagnostics credentials open Informacion directly, and any other input is passed to
 * DownloadLogin together with the typed text, this activity and the flag. The back image only
 * finishes the activity.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import informacion.Informacion;

import mx.valrofen.common.R;

import utilerias.DownloadLogin;
import utilerias.TipoLetra;

public class Login extends Activity {
    TextView txtLogin,txtPassword;
    /**
     * Starts true, so the pre-filled branch needs no assignment; only the else branch and the
     * switch listener change it, and the login button is what reads it.
     */
    boolean mantenerSesion =true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);

        txtLogin = findViewById(R.id.txtLogin);
        txtPassword = findViewById(R.id.txtPassword);
        final TextView lblMantener = findViewById(R.id.lblMantener);
        final Switch switchMantener = findViewById(R.id.switch1);
        Typeface fuenteNegrita = new TipoLetra().century_bold(getApplicationContext());
        lblMantener.setTypeface(new TipoLetra().century(getApplicationContext()));
        txtLogin.setTypeface(fuenteNegrita);
        txtPassword.setTypeface(fuenteNegrita);
        // SRC_IN tints each field's background drawable solid white while keeping its shape.
        txtLogin.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        txtPassword.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        SharedPreferences sharedPref = getSharedPreferences("login",Context.MODE_PRIVATE);
        // When no usuario key exists, the default "_no_user_" comes back, which is not empty, so
        // the first branch runs and fills both fields with getString's empty default, leaving them
        // blank with the switch on; only a stored empty usuario reaches the else branch.
        String user_saved = sharedPref.getString("usuario","_no_user_");

        if(!user_saved.equalsIgnoreCase("")){
            txtLogin.setText(sharedPref.getString("usuario",""));
            txtPassword.setText(sharedPref.getString("password",""));
            lblMantener.setText("Mantener sesión iniciada");
            switchMantener.setChecked(true);
        }else {
            lblMantener.setText("No mantener sesión iniciada");
            mantenerSesion =false;
            // setChecked runs before the listener is attached, so the listener does not fire here;
            // that is why this branch sets mantenerSesion itself.
            switchMantener.setChecked(false);
        }
        // From now on each toggle changes the label and the flag together, so the flag matches
        // what the switch shows.
        switchMantener.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    lblMantener.setText("Mantener sesión iniciada");
                    mantenerSesion =true;
                }else {
                    lblMantener.setText("No mantener sesión iniciada");
                    mantenerSesion =false;
                }
            }
        });
        // The back image closes this screen without saving anything.
        findViewById(R.id.imgRegresar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both fields and mantenerSesion are read at the moment of the tap, so DownloadLogin gets
        // whatever switch state the user left.
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The diagnostics account, taken from the settings and matched exactly, opens the
                // information screen without a server login, so it opens when the server can't be reached
                if (txtLogin.getText().toString().equals(getString(R.string.usuario_diagnostico)) &&
                        txtPassword.getText().toString().equals(getString(R.string.clave_diagnostico))){
                    startActivity(new Intent(getApplicationContext(), Informacion.class));
                }else
                    new DownloadLogin(getApplicationContext(),txtLogin.getText().toString(),txtPassword.getText().toString(),Login.this,mantenerSesion);
            }
        });



    }
}
