/*
 * Shows an advert's contact location in three parts: a locale text, an optional lite-mode Google
 * map with a marker, and a button that opens a Google Maps search for the address. The map loads
 * asynchronously, so callers run bindData() to store the advert and its coordinates and then
 * updateGoogleMap() to draw. If the map is not ready yet, the request is flagged as pending and
 * replayed on the UI thread once getMapAsync() delivers the map. Clicks on the map container or
 * the button build a search link from the stored advert, open it and record a tracking event.
 * onDestroy() releases the map and its view.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.presentation.utils.LinkUtils;
import ch.pelnebex.pelnebex.utils.TrackingUtils;
import ch.xmedia.mobile.xbasesdk.common.XBSettings;
import ch.xmedia.mobile.xbasesdk.model.XBAddress;
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail;
import ch.xmedia.mobile.xmkit.common.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.net.URLEncoder;

public class DetailMapViewHolder {

    private static final String TAG = "DetailMapViewHolder";
    /**
     * Zoom level passed to the camera when it centers on the advert's coordinates.
     */
    private static final int MAP_ZOOM = 9;

    private final Activity mActivity;
    private final TrackingManager mTrackingManager;

    private final TextView mTxtMapLocale;
    /**
     * Null when maps are disabled in settings or the layout has no container; the map methods test
     * this before doing any map work.
     */
    private ViewGroup mMapViewContainer;

    private MapView mMapView;
    /**
     * Set by the getMapAsync() callback; null before the map is delivered and after onDestroy().
     */
    private GoogleMap mGoogleMap = null;
    /**
     * Records that updateGoogleMap() ran before the map arrived, so the callback can replay it.
     */
    private boolean mIsGoogleMapPending = false;

    private XBAdvertDetail mAdvert;
    /**
     * Coordinates from the last bindData() that passed the range checks, or null when the address
     * lacks a valid latitude or longitude.
     */
    private LatLng mCoordinates = null;

    /**
     * Create a new map view content holder for the given container view.
     * The passed container view is expected to contain:
     * <ul>
     * <li>a text view [non null]</li>
     * <li>a layout vgMapViewContainer [nullable]</li>
     * <li>a button btnOpenGoogleMap [nullable]</li>
     * </ul>
     * If a map container is given, this class will add an instance of a google map lite mode
     * mapView to the container.
     *
     * @param activity           Activity parent
     * @param mapParentContainer container view - must not be null
     * @param trackingManager    tracking manager
     */
    public DetailMapViewHolder(Activity activity, View mapParentContainer, TrackingManager trackingManager) {
        mActivity = activity;
        mTrackingManager = trackingManager;

        mTxtMapLocale = (TextView) mapParentContainer.findViewById(R.id.txtMapLocale);

        // With maps disabled, no MapView is created and mMapViewContainer stays null, leaving only
        // the locale text and the button active.
        if (!XBSettings.instance().getDisableGoogleMap()) {
            mMapViewContainer = (ViewGroup) mapParentContainer.findViewById(R.id.vgMapViewContainer);
            if (mMapViewContainer != null) {

                // hidden until coordinates are bound
                mMapViewContainer.setVisibility(View.GONE);

                GoogleMapOptions options = new GoogleMapOptions().liteMode(true)
                        .zoomControlsEnabled(false)
                        .rotateGesturesEnabled(false)
                        .scrollGesturesEnabled(false)
                        .mapToolbarEnabled(false)
                        .compassEnabled(false);

                mMapView = new MapView(activity, options);
                mMapView.setClickable(false);
                // MapView requires its onCreate() lifecycle call before getMapAsync(); passing
                // null means there is no saved state.
                mMapView.onCreate(null);
                mMapView.getMapAsync(googleMap -> {
                    Log.d(TAG, "GoogleMap.getMapAsync()");
                    mGoogleMap = googleMap;
                    // run a map update that was requested before the map was ready
                    if (mIsGoogleMapPending) {
                        // Replayed on the UI thread because updateGoogleMap() changes view
                        // visibility.
                        mActivity.runOnUiThread(this::updateGoogleMap);
                    }
                });
                mMapViewContainer.addView(mMapView);
                // The lite map itself is not clickable, so taps on the container open the full map
                // link instead.
                mMapViewContainer.setOnClickListener(getClickListener());
            }
        }
        Button openGoogleMap = (Button) mapParentContainer.findViewById(R.id.btnOpenGoogleMap);
        if (openGoogleMap != null) {
            openGoogleMap.setOnClickListener(getClickListener());
        }
    }

    /**
     * Bind the map data to the view.
     * <b>The data must be displayed once the google map has been initialized</b>
     *
     * @param advert The advert detail which may contain the data to bind
     */
    public void bindData(XBAdvertDetail advert) {
        // Adverts without a contact address are ignored and the previous advert is kept. The
        // container is hidden here and shown again only by updateGoogleMap().
        if (advert != null && advert.contactAddress != null) {
            this.mAdvert = advert;
            bindAddressText(advert.contactAddress);
            if (mMapViewContainer != null) {
                mMapViewContainer.setVisibility(View.GONE);
                mCoordinates = getLatLng(advert);
            }
        }
    }

    public void updateGoogleMap() {
        if (mMapViewContainer != null && mAdvert != null) {
            // If bindData() and updateGoogleMap() run before the map is ready, this flag is set;
            // the getMapAsync() callback then calls this method again, which clears the flag and
            // draws.
            if (mGoogleMap == null) {
                mIsGoogleMapPending = true;
            } else {
                mIsGoogleMapPending = false;
                Log.d(TAG, String.format("Advert %s: bind GoogleMap", mAdvert.id));
                // calls to the map api may throw; the map is hidden on failure
                try {
                    // Clearing first removes the marker of any previously bound advert.
                    mGoogleMap.clear();
                    if (mCoordinates != null) {
                        mMapViewContainer.setVisibility(View.VISIBLE);
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCoordinates, MAP_ZOOM));
                        MarkerOptions mapOptions = new MarkerOptions().position(mCoordinates);
                        if (mAdvert.contactAddress != null) {
                            // The marker title is the address locale built from the contact
                            // address.
                            mapOptions.title(XBAddress.getLocale(mAdvert.contactAddress, false, true));
                        }
                        mGoogleMap.addMarker(mapOptions);
                    } else {
                        mMapViewContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    mMapViewContainer.setVisibility(View.GONE);
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Afterwards updateGoogleMap() can only set the pending flag, since mGoogleMap is null and no
     * callback remains.
     */
    public void onDestroy() {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
            mGoogleMap = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
    }

    //------------------ helpers -----------------//
    private View.OnClickListener getClickListener() {
        // Reads mAdvert at click time, so one listener serves whichever advert was bound last.
        // With no advert, or an empty link, nothing opens and nothing is tracked.
        return (View view) -> {
            if (mAdvert != null) {
                String url = getGoogleMapLink(mAdvert.contactAddress);
                if (!TextUtils.isEmpty(url)) {
                    LinkUtils.processLinkClick(mActivity, url);
                    // track opened map
                    mTrackingManager.getListing().trackOpenMap(TrackingUtils.Companion.getTrackingCategoryLayers(mAdvert.getCategory()));
                }
            }
        };
    }

    private void bindAddressText(XBAddress contactAddress) {
        String mapLocale = XBAddress.getLocale(contactAddress);
        // A locale that trims to a single character, or to nothing, is hidden, e.g. " x " trims to
        // length 1 and is not shown.
        boolean showLocale = !TextUtils.isEmpty(mapLocale) && mapLocale.trim().length() > 1;
        mTxtMapLocale.setVisibility(showLocale ? View.VISIBLE : View.GONE);
        if (showLocale) {
            mTxtMapLocale.setText(mapLocale);
        }
    }

    private static LatLng getLatLng(XBAdvertDetail advert) {
        LatLng result = null;
        // Both values must be present and inside the latitude and longitude ranges, e.g. a
        // latitude of 95 yields null, which keeps the map hidden.
        if (advert != null && advert.contactAddress != null
                && advert.contactAddress.latitude != null && advert.contactAddress.latitude >= -90.0F && advert.contactAddress.latitude <= 90.0F
                && advert.contactAddress.longitude != null && advert.contactAddress.longitude >= -180.0F && advert.contactAddress.longitude <= 180.0F) {
            result = new LatLng(advert.contactAddress.latitude, advert.contactAddress.longitude);
        }
        return result;
    }

    private static String encode(String str) {
        try {
            // If encoding throws, the input is returned unchanged.
            str = URLEncoder.encode(str, "UTF-8");
        } catch (Exception ignored) {
        }
        return str;
    }

    private static String getGoogleMapLink(XBAddress address) {
        if(address == null){
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Parts are joined with an encoded comma and a space, e.g. street "a b", zip 1234, city
        // "c" and country "CH" give "a+b%2C+1234+c%2C+CH". An empty street or city is skipped,
        // while the country part is appended in every case.
        if (!TextUtils.isEmpty(address.street)) {
            result.append(encode(address.street)).append("%2C+");
        }
        Object zip = address.zip;
        if (zip != null) {
            result.append(zip).append("+");
        }
        if (!TextUtils.isEmpty(address.city)) {
            result.append(encode(address.city));
        }
        result.append("%2C+").append(address.countryCode);
        // Replaces any spaces left in unencoded parts, such as the zip or the country code.
        return String.format("https://www.google.com/maps/search/?api=1&query=%s", result.toString().replaceAll(" ", "+"));
    }

}
