/*
 * Stateless encoder, shared through INSTANCE, that writes six fields of a LogEvent to an
 * ObjectEncoderContext under fixed descriptor names.
 */
package unnamed;

import java.io.IOException;

/** SessionEvent encoder */
public final class SessionEventEncoder implements ObjectEncoder {
  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

  /**
   * Descriptors are created once, when the class loads, and reused for every encode call.
   */
  public static final Registry timestampDescriptor = Registry.of("timestamp");
  public static final Registry typeDescriptor = Registry.of("type");
  public static final Registry appDescriptor = Registry.of("app");
  public static final Registry deviceDescriptor = Registry.of("device");
  public static final Registry logDescriptor = Registry.of("log");
  public static final Registry rolloutsDescriptor = Registry.of("rollouts");

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    // The object is cast to ReportEventBase and then to LogEvent, so any other type throws
    // ClassCastException. timestamp goes through addLong and the other five through add, in the
    // order timestamp, type, app, device, log, rollouts.
    ReportEventBase logSourceMetrics = (ReportEventBase) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
    objectEncoderContext.addLong(
        timestampDescriptor, (((LogEvent) logSourceMetrics).timestamp));
    objectEncoderContext.add(typeDescriptor, (((LogEvent) logSourceMetrics).type));
    objectEncoderContext.add(appDescriptor, (((LogEvent) logSourceMetrics).app));
    objectEncoderContext.add(deviceDescriptor, (((LogEvent) logSourceMetrics).device));
    objectEncoderContext.add(logDescriptor, (((LogEvent) logSourceMetrics).log));
    objectEncoderContext.add(rolloutsDescriptor, (((LogEvent) logSourceMetrics).rollouts));
  }
}
