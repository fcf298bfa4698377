package unnamed;

/** Qualifies the executor that runs blocking work (TypeKey qualifier). */
public @interface BlockingQualifier {
}
