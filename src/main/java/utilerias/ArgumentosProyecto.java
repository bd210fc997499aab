package utilerias;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The development a page of Desarrollo shows, kept in the fragment's arguments. The system keeps
 * them when it restores the page in a new process, where the pages' static ids are back to 0.
 */
public class ArgumentosProyecto {

    public static <T extends Fragment> T con(T pagina, int projectId) {
        Bundle argumentos = new Bundle();
        argumentos.putInt("project_id", projectId);
        pagina.setArguments(argumentos);
        return pagina;
    }

    public static int de(Fragment pagina) {
        return pagina.getArguments().getInt("project_id");
    }
}
