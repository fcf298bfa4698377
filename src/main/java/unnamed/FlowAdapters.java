/*
 * Builds a FlowWrapper around a SavedStateController that combines the provider with a
 * ReportHelper made from 11 and the same provider.
 */
package unnamed;

public final class FlowAdapters {
    public static FlowWrapper toFlow(
            final DataSourceProvider provider) {
        ReportHelper nextValue = new ReportHelper(11, provider);
        SavedStateController controller = new SavedStateController(provider, nextValue);
        return new FlowWrapper(controller);
    }
}
