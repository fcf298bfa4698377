/*
 * Contract for reading one object from an ExportStreamChain, which may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface Parser
{
  Object parse(ExportStreamChain chain)
          throws IOException;
}
