package unnamed;

/**
 * Makes the model loader for one model and data class pair. The loader registry (ChildMap) calls
 * build when a loader for that pair is first needed, and passes itself so that the new loader can
 * reuse the loaders of other pairs.
 */
public interface ObserverFactory {
    ModelLoader build(ChildMap registry);
}
