package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a status file to the save folder. */
public final class FileUtils2 {
    private FileUtils2() {
    }

    public static File copyTo(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            FileUtils.copy(in, out);
        }
        return to;
    }
}
