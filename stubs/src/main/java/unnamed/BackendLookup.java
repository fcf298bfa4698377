// Stand-in for Firebase datatransport's backend registry: names the backends events may go to.
package unnamed;

public interface BackendLookup {
}
