// Stand-in for the MQTT Android service's MqttTraceHandler: receives the service's trace lines.
package info.mqtt.android.service;

public interface MqttTraceHandler {
    void traceDebug(String message);

    void traceError(String message);

    void traceException(String message, Exception e);
}
