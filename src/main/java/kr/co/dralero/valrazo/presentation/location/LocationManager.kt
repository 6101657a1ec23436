package kr.co.dralero.valrazo.presentation.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The device location for a screen that asks for it: checks the permission (asking the screen to
 * request it when missing), the location settings, then hands back the last known location or
 * one fresh update.
 */
class LocationManager @Inject constructor(@ApplicationContext private val context: Context) {

    interface LocationCheckCallback {
        fun onFailure()
        fun onRequestFineLocationPermission()
        fun onRequestLocationPermissions()
        fun onLocationSettingsRequired()
        fun onCurrentLocation(location: Location?)
        fun onLastLocation(location: Location?)
    }

    interface LocationSettingsCallback {
        fun onSettingsSatisfied()
        fun onSettingsFailure(e: Exception)
    }

    interface LocationResultCallback {
        fun onLocationResult(locationResult: LocationResult)
    }

    /**
     * The event detail's callbacks: the permission check ([checkPermission]) tells a denial
     * (location turned off), a permission to request, a granted permission (the settings are
     * checked next), and the last known or current location.
     */
    interface PermissionListener {
        fun onPermissionDenied()
        fun onRequestFinePermission()
        fun onRequestPermissions()
        fun onPermissionGranted()
        fun onCurrentLocation(location: Location?)
        fun onLastLocation(location: Location?)
    }

    interface SettingsListener {
        fun onSettingsSatisfied()
        fun onSettingsFailure(e: Exception)
    }

    interface LocationUpdateListener {
        fun onLocationResult(locationResult: LocationResult)
    }

    fun setFusedLocationClient(client: FusedLocationProviderClient) = setFusedLocationProviderClient(client)

    fun setLocationUpdateListener(listener: LocationUpdateListener) = setLocationResultCallback(object : LocationResultCallback {
        override fun onLocationResult(locationResult: LocationResult) = listener.onLocationResult(locationResult)
    })

    fun checkLocationSettings(listener: SettingsListener) = checkLocationSettings(object : LocationSettingsCallback {
        override fun onSettingsSatisfied() = listener.onSettingsSatisfied()
        override fun onSettingsFailure(e: Exception) = listener.onSettingsFailure(e)
    })

    /**
     * The permission check for [PermissionListener]: a missing permission is requested, location
     * turned off is a denial, and with a permission the last known location is handed back.
     */
    fun checkPermission(listener: PermissionListener) = checkPermission(object : LocationCheckCallback {
        override fun onFailure() = listener.onLastLocation(null)
        override fun onRequestFineLocationPermission() = listener.onRequestFinePermission()
        override fun onRequestLocationPermissions() = listener.onRequestPermissions()
        override fun onLocationSettingsRequired() = listener.onPermissionDenied()
        override fun onCurrentLocation(location: Location?) = listener.onCurrentLocation(location)
        override fun onLastLocation(location: Location?) = listener.onLastLocation(location)
    })

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var settingsClient: SettingsClient? = null
    private var locationResultCallback: LocationResultCallback? = null

    private val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS).setMaxUpdates(1).build()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            fusedLocationProviderClient?.removeLocationUpdates(this)
            locationResultCallback?.onLocationResult(result)
        }
    }

    fun setFusedLocationProviderClient(client: FusedLocationProviderClient) {
        fusedLocationProviderClient = client
    }

    fun setSettingsClient(client: SettingsClient) {
        settingsClient = client
    }

    fun setLocationResultCallback(callback: LocationResultCallback) {
        locationResultCallback = callback
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Without a location permission the screen is asked to request it (both permissions from
     * Android 12 on, where the user may grant only the coarse one); with location turned off the
     * settings are required; otherwise the last known location is handed back.
     */
    @SuppressLint("MissingPermission")
    fun checkPermission(callback: LocationCheckCallback) {
        if (!isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && !isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) callback.onRequestLocationPermissions()
            else callback.onRequestFineLocationPermission()
            return
        }
        val systemLocationManager = ContextCompat.getSystemService(context, android.location.LocationManager::class.java)
        if (systemLocationManager == null || !LocationManagerCompat.isLocationEnabled(systemLocationManager)) {
            callback.onLocationSettingsRequired()
            return
        }
        val client = fusedLocationProviderClient ?: return callback.onFailure()
        client.lastLocation
            .addOnSuccessListener { location -> callback.onLastLocation(location) }
            .addOnFailureListener { callback.onFailure() }
    }

    /** Whether the device's location settings allow a high-accuracy fix. */
    fun checkLocationSettings(callback: LocationSettingsCallback) {
        val client = settingsClient ?: return callback.onSettingsFailure(IllegalStateException("No settings client"))
        val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        client.checkLocationSettings(request)
            .addOnSuccessListener { callback.onSettingsSatisfied() }
            .addOnFailureListener { callback.onSettingsFailure(it) }
    }

    /** One fresh location, handed to the LocationResultCallback. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 1_000L
    }
}
