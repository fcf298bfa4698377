package unnamed;

/**
 * A file attached to a disease record (getDiseaseFileData): its id, original file name and the
 * place it belongs to.
 */
public final class DiseaseFile {
    public int fileId;
    public String fileName;
    public String placeId;
}
