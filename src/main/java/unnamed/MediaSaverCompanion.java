package unnamed;

/**
 * MediaSaver's companion object; its static helpers (mediaCollectionUri) live on MediaSaver.
 */
public final class MediaSaverCompanion {
}
