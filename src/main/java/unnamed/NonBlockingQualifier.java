package unnamed;

/** Qualifies the executor that runs short, non-blocking background work (TypeKey qualifier). */
public @interface NonBlockingQualifier {
}
