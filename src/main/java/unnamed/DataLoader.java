/*
 * Interface giving access to a DataHolder and a load step that takes a DataTransform and
 * ContinuationBase.
 */
package unnamed;

public interface DataLoader {
    DataHolder getData();

    Object load(DataTransform dataTransform, ContinuationBase continuationBase);
}
