/*
 * Final subclass of BaseFragment2 that adds no members or behaviour.
 */
package unnamed;

public final class SimpleFragment2 extends BaseFragment2  {

}
