package unnamed;

/** The media types a status can have. */
public enum MimeType {
    JPEG("image/jpeg"), MP4("video/mp4");

    private final String type;

    MimeType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
