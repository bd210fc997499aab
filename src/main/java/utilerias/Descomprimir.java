/*
 * Extracts a zip that sits in a folder into a subfolder named after the development id, deletes
 * the zip, then broadcasts "DownloadComplete" with respuesta "2". While it runs it relabels
 * whichever static progress dialog is open, preferring the 360 view's over the model's, and
 * afterwards dismisses it. Every entry path goes through resolverDestino, so nothing is written
 * outside the target folder.
 */
package utilerias;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import desarrollo.maqueta.Maqueta;
import desarrollo.vista360.Vista360;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Descomprimir {
    final Intent intent = new Intent("DownloadComplete");

    /**
     * directory is joined by plain string concatenation, so it must end with a separator: "/d/"
     * with "x.zip" and id 7 reads /d/x.zip and writes into /d/7/. Returns false only on an I/O
     * error, true otherwise.
     */
    public boolean unZipFiles(String directory, String zipFile, int idDesarrollo, final Context context) {
        try {

            if (Vista360.mProgressDialogEsfera != null) {
                Vista360.mProgressDialogEsfera.setMessage("Descomprimiendo...");
            } else if (Maqueta.mProgressDialogMaqueta != null) {
                Maqueta.mProgressDialogMaqueta.setMessage("Descomprimiendo...");
            }

            String name = null;
            FileInputStream fin = new FileInputStream(directory + zipFile);
            Log.e("Input", directory + zipFile);
            ZipInputStream zin = new ZipInputStream(new BufferedInputStream(fin));
            byte[] buffer = new byte[1024];
            ZipEntry ze = null;

            while ((ze = zin.getNextEntry()) != null) {
                name = ze.getName();
                if (!(new File(directory + idDesarrollo + "/")).exists()) {
                    new File(directory + idDesarrollo + "/").mkdir();
                }
                // An entry that resolves outside the target, such as "../a.txt", comes back null
                // and is skipped without its data being read.
                File destino = resolverDestino(new File(directory + idDesarrollo + "/"), name);
                if (destino == null) {
                    Log.e("Descomprimiendo...", "omitido " + name);
                    zin.closeEntry();
                    continue;
                }
                if (ze.isDirectory()) {
                    destino.mkdirs();
                } else {
                    // A zip may list a nested file without an entry for its folder.
                    destino.getParentFile().mkdirs();
                    FileOutputStream fout = new FileOutputStream(destino);
                    while (true) {
                        int count = zin.read(buffer);
                        if (count == -1) {
                            break;
                        }
                        fout.write(buffer, 0, count);
                        Log.e("Descomprimiendo...", "des " + count);
                    }
                    fout.close();
                    zin.closeEntry();
                }
            }

            // The zip is deleted before the stream reading it is closed, and a failed delete is
            // silent and still ends in success.
            if (new File(directory + zipFile).delete()) {
                Log.e("Delete File", "Delete");
            }


            Log.e("OK", "." + directory + zipFile);
            Log.e("OK", "." + directory + idDesarrollo + "/" + name);
            zin.close();


            // The broadcast is sent whether or not a dialog exists, and before the dialog is
            // dismissed.
            intent.putExtra("respuesta", "2");
            context.sendBroadcast(intent);
            Log.e("respuesta", "2");

            if (Vista360.mProgressDialogEsfera != null) {
                Vista360.mProgressDialogEsfera.dismiss();
                return true;
            } else if (Maqueta.mProgressDialogMaqueta != null) {
                Maqueta.mProgressDialogMaqueta.dismiss();
            }


        } catch (IOException e) {
            Log.e("ERROR EN DESCOMPRIMIR", "" + e.toString());
            e.printStackTrace();
            // No "2" follows, so whichever dialog the download showed is closed here.
            if (Vista360.mProgressDialogEsfera != null) {
                Vista360.mProgressDialogEsfera.dismiss();
            }
            if (Maqueta.mProgressDialogMaqueta != null) {
                Maqueta.mProgressDialogMaqueta.dismiss();
            }
            return false;
        }
        return true;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The trailing separator
     * keeps a sibling such as /d/70 from passing as inside /d/7, and it also rejects an entry that
     * resolves to the base folder itself.
     */
    private static File resolverDestino(File base, String name) throws IOException {
        File destino = new File(base, name);
        String basePath = base.getCanonicalPath() + File.separator;
        if (!destino.getCanonicalPath().startsWith(basePath)) {
            return null;
        }
        return destino;
    }
}
