/*
 * Creates two boolean measurement experiment-reporting flags once, at class initialisation,
 * through the shared FlagFactory2 factory, each with true as its second argument.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanPreference passthroughFlag;
    public static final BooleanPreference phenotypeFlag;

    static {
        TaggedHolder factory = FlagFactory2.factory;
        passthroughFlag = factory.newSession("measurement.experiment.enable_passthrough_experiment_reporting", true);
        phenotypeFlag = factory.newSession("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
