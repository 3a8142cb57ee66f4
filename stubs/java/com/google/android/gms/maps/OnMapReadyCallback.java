// Stand-in for Google Play services Maps' OnMapReadyCallback (not the original library).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
