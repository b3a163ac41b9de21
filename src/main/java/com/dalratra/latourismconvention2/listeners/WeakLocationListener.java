package com.dalratra.latourismconvention2.listeners;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.lang.ref.WeakReference;

/**
 * Class implements the following listeners
 * {@link com.google.android.gms.location.LocationListener},
 * {@link com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks} and
 * {@link com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener}
 * this class will perform the necessary checks on the target listener and proxy the calls to the
 * weak listener, so the target will not keep hard references to this object and avoid memory leaks
 */

public class WeakLocationListener
  implements com.google.android.gms.location.LocationListener,
  GoogleApiClient.ConnectionCallbacks,
  GoogleApiClient.OnConnectionFailedListener {

  /**
   * Only a weak hold on the target. Once the target is collected, every callback below does
   * nothing.
   */
  private final WeakReference<LocationListener> mLocationListenerRef;

  /**
   * The caller must keep its own strong reference to the listener. Otherwise it may be collected
   * at once and no callback arrives.
   */
  public WeakLocationListener(@NonNull LocationListener pLocationListener) {
    mLocationListenerRef = new WeakReference<LocationListener>(pLocationListener);
  }

  @Override
  public void onLocationChanged(Location location) {
    // The target is gone, so the call is dropped silently; the same check guards each callback
    // below.
    if (mLocationListenerRef.get() == null) {
      return;
    }

    mLocationListenerRef.get().onLocationChange(location);
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    if (mLocationListenerRef.get() == null) {
      return;
    }

    mLocationListenerRef.get().onConnected(bundle);
  }

  @Override
  public void onConnectionSuspended(int i) {
    if (mLocationListenerRef.get() == null) {
      return;
    }

    mLocationListenerRef.get().onConnectionSuspended(i);
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    if (mLocationListenerRef.get() == null) {
      return;
    }

    mLocationListenerRef.get().onConnectionFailed(connectionResult);
  }

  /**
   * Target side of the proxy. The location callback here is named onLocationChange, not the Play
   * services onLocationChanged.
   */
  public interface LocationListener {
    void onConnected(@Nullable Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(@NonNull ConnectionResult connectionResult);

    void onLocationChange(Location location);
  }
}
