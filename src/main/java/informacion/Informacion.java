/*
 * Activity that shows device diagnostics on one screen: build identifiers, internal storage sizes,
 * screen density and size, two error messages kept in SharedPreferences, and whether a gyroscope
 * and an accelerometer exist. onCreate fills the labels in order and delegates screen figures to
 * datosPantalla and the stored appointment error to errorCita. The static StatFs helpers read the
 * data partition in bytes, and formatSize turns each byte count into a comma-grouped string before
 * it is shown. The Wi-Fi network name is only written to the log, not to the layout.
 */
package informacion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import mx.valrofen.urbania.R;

import utilerias.Espacio_Disponible;

public class Informacion extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or every lookup returns
		// null.
		setContentView(R.layout.informacion);

		TextView lblLibre = findViewById(R.id.lblLibre);
		TextView lblTotalMemoria = findViewById(R.id.lblTotalMemori);
		TextView lblMemoriaUsada = findViewById(R.id.lblMemoriaUsada);
		TextView lblerror_descarga_desarrollo_json = findViewById(R.id.lblerror_descarga_desarrollo_json);
		TextView lblDensityName = findViewById(R.id.lblDensityName);
		TextView error_cita = findViewById(R.id.error_cita);

		((TextView) findViewById(R.id.lblManufacturado)).setText(Build.MANUFACTURER);
		((TextView) findViewById(R.id.lblModel)).setText(Build.MODEL);
		((TextView) findViewById(R.id.lblVersionSDK)).setText(Build.VERSION.SDK_INT + "");
		((TextView) findViewById(R.id.lblVersionRelease)).setText(Build.VERSION.RELEASE);

		// The formatted StatFs figure is followed by a second figure from Espacio_Disponible in
		// parentheses, so the label can show two readings side by side.
		lblLibre.setText(formatSize(getAvailableInternalMemorySize()) + "    (" + new Espacio_Disponible().obtenerEspacioDisponible() + ")");
		lblTotalMemoria.setText(formatSize(getTotalInternalMemorySize()) + "");
		// Used space is total minus available, each from its own new StatFs. For example, 10 GB
		// total and 4 GB free gives 6 GB, shown as "6,144 MB".
		lblMemoriaUsada.setText(formatSize(getTotalInternalMemorySize() - getAvailableInternalMemorySize()) + "");

		lblDensityName.setText(getDensityName(getApplicationContext()) + "");

		SharedPreferences settings = getSharedPreferences("errores_urbania", Context.MODE_PRIVATE);
		// If the key has never been written, the label shows "ok".
		String mensajeError = settings.getString("error_descarga_desarrollo_json", "ok");
		lblerror_descarga_desarrollo_json.setText(mensajeError);

		datosPantalla();

		// String concatenation turns a null result into the text "null", so the log call never
		// receives null.
		Log.e("getWifiName", getWifiName(getApplicationContext()) + "");

		errorCita(error_cita);

		TextView lblacele = findViewById(R.id.lblacele);
		TextView lblgiro = findViewById(R.id.lblgiro);

		SensorManager mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// getDefaultSensor returns null when the device has no sensor of that type, which the
		// checks below report as "No".
		Sensor mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		Sensor mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		if (mGyroscope == null) {
			lblgiro.setText("No");
		} else {
			lblgiro.setText("Si");
		}

		if (mAccelerometer == null) {
			lblacele.setText("No");
		} else {
			lblacele.setText("Si");
		}
	}

	/**
	 * Reads the default display's metrics; density is the logical scale factor, where 1.0 is the
	 * 160 dpi baseline, and width and height are in pixels.
	 */
	public void datosPantalla() {
		TextView lblDensity = findViewById(R.id.lblDensity);
		TextView lblAlto = findViewById(R.id.lblAlto);
		TextView lblAncho = findViewById(R.id.lblAncho);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		float logicalDensity = metrics.density;
		lblDensity.setText(logicalDensity + "");
		lblAncho.setText(metrics.widthPixels + "");
		lblAlto.setText(metrics.heightPixels + "");
	}

	public void errorCita(TextView textView) {
		// Uses a separate preferences file from onCreate's, with "no error" as the default when
		// nothing is stored.
		SharedPreferences settings = getSharedPreferences("error_cita", Context.MODE_PRIVATE);
		String mensajeError = settings.getString("error", "no error");
		textView.setText(mensajeError);
	}

	/**
	 * Thresholds are tested from highest to lowest, so the first match wins. For example, 2.75
	 * fails 4.0 and 3.0, then passes 2.0 and gives "xhdpi"; anything below 1.0 falls through to
	 * "ldpi".
	 */
	private static String getDensityName(Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		if (density >= 4.0) {
			return "xxxhdpi";
		}
		if (density >= 3.0) {
			return "xxhdpi";
		}
		if (density >= 2.0) {
			return "xhdpi";
		}
		if (density >= 1.5) {
			return "hdpi";
		}
		if (density >= 1.0) {
			return "mdpi";
		}
		return "ldpi";
	}

	public static long getTotalInternalMemorySize() {
		StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = statFs.getBlockSize();
		long totalBlocks = statFs.getBlockCount();

		// blockSize is widened to long before the product, so large partitions are multiplied in
		// 64-bit arithmetic.
		return totalBlocks * blockSize;
	}
	public static long getAvailableInternalMemorySize() {
		StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
		long blockSize = statFs.getBlockSize();
		long availBlocks = statFs.getAvailableBlocks();
		return availBlocks * blockSize;
	}
	/**
	 * Divides by 1024 at most twice, so MB is the largest unit, and integer division truncates.
	 * Values under 1024 keep no suffix. For example, 5368709120 becomes 5242880 KB, then 5120 MB,
	 * then "5,120 MB".
	 */
	public static String formatSize(long size) {
		String suffix = null;

		if (size >= 1024) {
			suffix = " KB";
			size /= 1024;
			if (size >= 1024) {
				suffix = " MB";
				size /= 1024;
			}
		}

		StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

		// Commas are inserted from the right end leftward, so each insertion leaves the positions
		// still to be handled unchanged. For example, "5120" gets a comma at offset 1, then the
		// offset drops to -2 and the loop stops.
		int commaOffset = resultBuffer.length() - 3;
		while (commaOffset > 0) {
			resultBuffer.insert(commaOffset, ',');
			commaOffset -= 3;
		}

		if (suffix != null){
			resultBuffer.append(suffix);
		}

		return resultBuffer.toString();
	}
	/**
	 * Returns the SSID only when Wi-Fi is enabled and the supplicant state maps to CONNECTED or
	 * OBTAINING_IPADDR; every other path returns null.
	 */
	public String getWifiName(Context context) {
		WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (manager.isWifiEnabled()) {
			WifiInfo wifiInfo = manager.getConnectionInfo();
			if (wifiInfo != null) {
				DetailedState state = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
				if (state == DetailedState.CONNECTED || state == DetailedState.OBTAINING_IPADDR) {
					return wifiInfo.getSSID();
				}
			}
		}
		return null;
	}
}
