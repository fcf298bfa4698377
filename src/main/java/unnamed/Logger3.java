package unnamed;

/** The transcoder used when a resource already has the wanted class: it is passed on as is. */
public final class Logger3 implements Transcoder {
    public static final Logger3 IDENTITY = new Logger3();
}
