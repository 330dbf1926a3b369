package unnamed;

import androidx.annotation.NonNull;

/** Glide model for a vault file, read as a stream by StreamModelLoader. */
public class PhotoSource {

    private final String path;

    public PhotoSource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhotoSource && String.valueOf(path).equals(String.valueOf(((PhotoSource) o).path));
    }

    @Override
    public int hashCode() {
        return String.valueOf(path).hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(path);
    }
}
