/*
 * Interface whose only member is the Companion constant ConfigHolder3Companion.INSTANCE.
 */
package unnamed;

public interface ConfigHolder3 {
   ConfigHolder3Companion Companion = ConfigHolder3Companion.INSTANCE;
}
