// Stand-in for the compass/location library (com.tmg.compass): finds the device's city through
// the platform's LocationManager and Geocoder. Without a location permission, a location or a
// city, it reports a failure. Exactly one result is posted on the main looper per call.
package com.tmg.compass.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tmg.compass.tool.data.LocationData;
import com.tmg.compass.tool.intrtface.LocationInterfaceCustom;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CompassTool {
    /** How long to wait for a fresh fix when no last known location exists. */
    private static final long FIX_TIMEOUT_MILLIS = 15000;

    public void getLocation(Activity activity, LocationInterfaceCustom callback) {
        final Context context = activity.getApplicationContext();
        final Report report = new Report(context, callback);
        if (!granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            report.fail();
            return;
        }
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            List<String> providers = manager.getProviders(true);
            Location last = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                report.locate(last);
            } else if (providers.isEmpty()) {
                report.fail();
            } else {
                requestFix(manager, providers, report);
            }
        } catch (SecurityException e) {
            report.fail();
        }
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Listens on every enabled provider until the first fix or the timeout. */
    private static void requestFix(final LocationManager manager, List<String> providers,
            final Report report) {
        final Runnable[] timeout = new Runnable[1];
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                report.handler.removeCallbacks(timeout[0]);
                report.locate(location);
            }

            // Abstract before API 29.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        timeout[0] = () -> {
            manager.removeUpdates(listener);
            report.fail();
        };
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        }
        report.handler.postDelayed(timeout[0], FIX_TIMEOUT_MILLIS);
    }

    private static final class Report {
        final Handler handler = new Handler(Looper.getMainLooper());
        private final Context context;
        private final LocationInterfaceCustom callback;
        private boolean done;

        Report(Context context, LocationInterfaceCustom callback) {
            this.context = context;
            this.callback = callback;
        }

        void fail() {
            send(new LocationData(false, ""));
        }

        void locate(Location location) {
            if (!Geocoder.isPresent()) {
                fail();
                return;
            }
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1,
                        new Geocoder.GeocodeListener() {
                            @Override
                            public void onGeocode(List<Address> addresses) {
                                sendCity(addresses);
                            }

                            @Override
                            public void onError(String message) {
                                fail();
                            }
                        });
            } else {
                try {
                    sendCity(geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1));
                } catch (IOException | IllegalArgumentException e) {
                    fail();
                }
            }
        }

        private void sendCity(List<Address> addresses) {
            String city = null;
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                city = firstNonEmpty(address.getLocality(), address.getSubAdminArea(),
                        address.getAdminArea());
            }
            send(city == null ? new LocationData(false, "") : new LocationData(true, city));
        }

        private static String firstNonEmpty(String... names) {
            for (String name : names) {
                if (name != null && !name.isEmpty()) return name;
            }
            return null;
        }

        /** The geocoder may answer on another thread; results always go out on the main looper. */
        private void send(final LocationData data) {
            handler.post(() -> {
                if (done) return;
                done = true;
                callback.onLocation(data);
            });
        }
    }
}
