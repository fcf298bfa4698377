package unnamed;

/**
 * Image editor state kept for the app's run: the shape color last picked while editing in crop
 * (camera photo) mode.
 */
public final class Status {
    public static int savePenCameraColor;
}
