/*
 * Receives a DeviceInfo result through its single callback method.
 */
package unnamed;

public interface DeviceInfoCallback {
   void onResult(DeviceInfo info);
}
