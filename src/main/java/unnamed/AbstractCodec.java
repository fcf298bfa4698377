/*
 * Abstract base type that joins the DatabaseConfig and Codec interfaces and adds no members.
 */
package unnamed;

public abstract class AbstractCodec implements DatabaseConfig, Codec {
}
