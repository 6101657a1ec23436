/*
 * Exposes the app version code, the version name and a device identifier.
 */
package device;

public interface DeviceInfo {
    int getVersionCode();

    String getVersionName();

    String getDeviceId();
}
