// Stand-in for the MQTT Android service's Status: the outcome the service reports for each action.
package info.mqtt.android.service;

public enum Status {
    OK,
    ERROR,
    NO_RESULT
}
