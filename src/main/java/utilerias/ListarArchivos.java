/*
 * Logs the names of the entries directly inside a directory, between two marker lines.
 */
package utilerias;

import android.util.Log;

import java.io.File;

public class ListarArchivos {


    public ListarArchivos(String path) {
        try {
            File root = new File(path );
            // listFiles returns null for a missing path or a non-directory; the length read then
            // throws and the catch ends the listing without output.
            File[] files = root.listFiles();
            Log.e("***************","*******"+path+"********");
            for (int i = 0; i < files.length; i++) {
                Log.e("directorios","directorios      " + files[i].getName());
            }
            Log.e("***************","***************");

        }catch (Exception e){

        }


    }
}
