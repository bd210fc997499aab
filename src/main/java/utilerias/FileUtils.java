package utilerias;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class FileUtils {

    /**
     * Closes the stream, if any, ignoring a failure to close.
     */
    public static void close(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            // nada que hacer
        }
    }
}
