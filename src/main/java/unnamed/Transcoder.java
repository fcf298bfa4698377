package unnamed;

/** Turns a resource of one class into a resource of another; found through TranscoderRegistry. */
public interface Transcoder {
}
