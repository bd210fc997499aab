package utilerias;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import desarrollo.maqueta.Maqueta;
import desarrollo.vista360.Vista360;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import modelo.CMS_Desarrollo;

/**
 * La clase AsyncTask de Android se utiliza para trabajar con los hilos de la aplicacion y no congelarla.<br>
 * El parametro <b>params</b> define la forma en la que se recibio el objeto de entrada
 * El parametro <b>objeto</b> es el objeto que se envia desde el doinbackground para saber los resultados obtenidos.
 */
public class DescomprimirAsyncTask extends AsyncTask<ObjetoDescomprimir, Integer, ArrayList<CMS_Desarrollo>> {
    //ProgressDialog
    ProgressDialog progressDialog;
    File myPath;
    private PowerManager.WakeLock mWakeLock;
    int noOfURLs;
    int contador = 0;
    /**
     * Receivers listen for this action, and "respuesta" = "2" marks a finished extraction.
     */
    final Intent intent = new Intent("DownloadComplete");
    private Activity context;

    public DescomprimirAsyncTask(Activity context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user presses the power button during decompression
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running if the screen turns off; it is released in
        // onPostExecute.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        mWakeLock.acquire();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("En Progreso...");
        progressDialog.setMessage("Descomprimiendo...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        // The dialog cannot be dismissed while extraction runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected ArrayList<CMS_Desarrollo> doInBackground(ObjetoDescomprimir... params) {
        ObjetoDescomprimir obj = params[0];
        // A slash is added to the path, and entries go to path/nombreCarpeta/. For example,
        // "/d/app_desa_esfera", "5.zip" and 5 extract into "/d/app_desa_esfera/5/". The result
        // passed on is always null.
        unZipFiles(obj.path + "/", obj.getZipname(), obj.getNombreCarpeta(), obj.getContext());
        return null;
    }

    public boolean unZipFiles(String path, String zipname, int nombreCarpeta, Context contexto) {
        InputStream mInputStream;
        final int mBufferSize = 1024;
        String mEntryName = null;

        try {
            // Whichever static dialog exists is updated, and Vista360's is checked first. A
            // dialog's text is set on the UI thread.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Vista360.mProgressDialogEsfera != null) {
                        Vista360.mProgressDialogEsfera.setMessage("Descomprimiendo...");
                    } else if (Maqueta.mProgressDialogMaqueta != null) {
                        Maqueta.mProgressDialogMaqueta.setMessage("Descomprimiendo...");
                    }
                }
            });
            /**
             * Save the decompression of the file
             */
            FileOutputStream mFileOutputStream;

            mInputStream = new FileInputStream(path + zipname);
            Log.e("Input", path + zipname);

            /**
             * Class to decompress the file
             */
            ZipInputStream mZipInputStream = new ZipInputStream(
                    new BufferedInputStream(mInputStream));
            /**
             * Current entry of the .zip
             */
            ZipEntry mZipEntry;
            byte[] mBuffer = new byte[mBufferSize];
            int mCount;
            Log.e("Descomprimir", "Antes del While");
            while ((mZipEntry = mZipInputStream.getNextEntry()) != null) {
                mEntryName = mZipEntry.getName();
                // mkdir creates only the last level, so path itself must already exist.
                if (!new File(path + nombreCarpeta + "/").exists()) {
                    new File(path + nombreCarpeta + "/").mkdir();
                }
                // Skip entries that would end up outside the target folder
                String carpetaDestino = new File(path + nombreCarpeta).getCanonicalPath() + File.separator;
                if (!new File(path + nombreCarpeta + "/" + mEntryName).getCanonicalPath().startsWith(carpetaDestino)) {
                    continue;
                }
                if (mZipEntry.isDirectory()) {
                    Log.e("Descomprimir", "if (mZipEntry.isDirectory()) {");
                    new File(path + nombreCarpeta + "/" + mEntryName).mkdirs();
                } else {
                    Log.e("Descomprimir", "FileOutputStream");
                    Log.e("Descomprimir", "fout" + path + nombreCarpeta + "/" + mEntryName);
                    // A zip may list a nested file without an entry for its folder.
                    new File(path + nombreCarpeta + "/" + mEntryName).getParentFile().mkdirs();
                    mFileOutputStream = new FileOutputStream(path + nombreCarpeta + "/" + mEntryName);
                    Log.e("Descomprimir", "fout" + path + nombreCarpeta + "/" + mEntryName);
                    Log.e("Descomprimir", "fout" + mFileOutputStream.toString());
                    while ((mCount = mZipInputStream.read(mBuffer)) != -1) { //Write the decompress file
                        mFileOutputStream.write(mBuffer, 0, mCount);
                    }
                    mFileOutputStream.close();
                    mZipInputStream.closeEntry();
                }
            }

            // The zip is deleted only after every entry has been written. After an IOException it
            // stays on disk.
            if (new File(path + zipname).delete()) {
                Log.e("Delete File", "Delete");
            }

            Log.e("OK", "." + path + zipname);
            Log.e("OK", "." + path + nombreCarpeta + "/" + mEntryName);
            mZipInputStream.close();
            intent.putExtra("respuesta", "2");
            contexto.sendBroadcast(intent);
            Log.e("respuesta", "2");
            if (Vista360.mProgressDialogEsfera != null) {
                Vista360.mProgressDialogEsfera.dismiss();
            } else if (Maqueta.mProgressDialogMaqueta != null) {
                Maqueta.mProgressDialogMaqueta.dismiss();
            }
            return true;
        } catch (IOException e) {
            Log.e("ERROR EN DESCOMPRIMIR", "" + e.toString());
            e.printStackTrace();
            // No "2" follows, so whichever dialog is up is closed here.
            if (Vista360.mProgressDialogEsfera != null) {
                Vista360.mProgressDialogEsfera.dismiss();
            }
            if (Maqueta.mProgressDialogMaqueta != null) {
                Maqueta.mProgressDialogMaqueta.dismiss();
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(ArrayList<CMS_Desarrollo> result) {
        // This runs on the UI thread after doInBackground, releases the wake lock and closes this
        // task's own dialog.
        mWakeLock.release();
        Log.e("Imagen ", "YA TERMINO");
        progressDialog.dismiss();
    }
}
