/*
 * Shows a paged list of nearby users, gated first on the device location switch and then on the
 * app's location permission. onFirstVisible calls loadNearbyData, which shows a settings prompt or
 * moves on to refreshPermissionView; that either calls showNearbyContent or requests permission,
 * and onRequestPermissionsResult brings the user back to showNearbyContent. Each refresh finds a
 * location, either the last known one or the first network fix, and passes it to
 * viewModel.updateLocation. Pages then return through userPages into the adapter. genderFilter
 * goes out with every request and is checked against each result, and viewModel.refreshing links a
 * trip to settings with the reload on return.
 */
package app.home2

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.broadcast.HomeNearbyViewModel
import app.picker2.BaseLoadingFragment
import app.store.UserIdCache
import app.util2.AppUtils
import app.util2.LocationUtils
import com.lorvofen.liaoba.server.LocationsServer
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeGeoUser
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.databinding.FragmentLiteNearbyListBinding
import com.velrelin.lite.view.home.party.HomeLitePartyAdapter

class NearbyPartyFragment : BaseLoadingFragment<FragmentLiteNearbyListBinding, HomeNearbyViewModel>() {

    companion object {
        /**
         * onRequestPermissionsResult matches this code to recognise its own location request.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 0x1111
    }

    private var adapter: HomeLitePartyAdapter? = null
    private var locationServiceConnection: LocationServiceConnection? = null
    /**
     * Each list and location request sends this value, and userPages results are checked against
     * it as result.first.
     */
    private var genderFilter = 0 // 0:全部, 1:男生, 2:女生
    /**
     * Stops the listener from being registered twice and lets stopLocationUpdates return early
     * when nothing is running.
     */
    private var locationUpdating = false
    /**
     * Kept in one field so that removeUpdates receives the same instance requestLocationUpdates
     * registered.
     */
    private val locationListener = LocationListener { location -> onLocationReceived(location) }

    override fun initView(savedInstanceState: Bundle?) {
        val ctx = context ?: return
        adapter = HomeLitePartyAdapter(ctx)
        adapter?.let {
            it.stateManager.setLoadingEnabled(false)
            it.loadMoreModule.setOnLoadMoreListener {
                // Here `it` is the adapter, so the next page number comes from its currentPage and
                // is paired with the current filter.
                viewModel.getNearbyUserList( it.currentPage, genderFilter)
            }
            it.setOnItemClickListener { _, _, position ->
                val item = it.getItem(position)
                // Rows that are not PartyItem are ignored, and only a HomeGeoUser payload opens
                // the greet screen.
                if (item !is PartyItem<*>) {
                    return@setOnItemClickListener
                }
                val innerData = item.data
                if (innerData is HomeGeoUser) {
                    openFriendGreet(innerData)
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.recyclerView.adapter = adapter

    }

    override fun initEvent() {
        // Without this guard, a repeat run of initEvent on the same view model would add a second
        // observer.
        if (!viewModel.userPages.hasObservers()) {
            viewModel.userPages.observe(this, Observer { result ->
                if (result.second.page <= 1 && genderFilter==result.first) {
                    binding.refreshLayout.finishRefresh()
                }
                adapter?.handlePageData(result.second)
            })
        }
        // Each new cached id removes every row whose HomeGeoUser.user_id equals it.
        UserIdCache.getIdChangeLiveData().observe(this, Observer { id ->
            adapter?.let {
                // Iterate over a copy, matching items are removed from the adapter's list
                it.data.toList().forEachIndexed { index, multiItemEntity ->
                    if (multiItemEntity is PartyItem<*>) {
                        val innerData = multiItemEntity.data
                        if (innerData!=null && innerData is HomeGeoUser) {
                            if (innerData.user_id == id) {
                                it.remove(multiItemEntity)
                            }
                        }
                    }
                }
            }
        })

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Every call to loadNearbyData passes true, so the permission prompt can appear.
        loadNearbyData(true)
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends any running network updates and releases the bound location service.
        stopLocationUpdates()
    }

    override fun onWithoutFirstVisible() {
        // Reload once the user comes back from a settings screen
        if (viewModel.refreshing) {
            // The flag is cleared first, so one trip to settings triggers only one reload.
            viewModel.refreshing = false
            loadNearbyData(true)
        }
    }

    private fun loadNearbyData(refresh: Boolean) {
        // If the device location switch is off, the user is sent to location settings; if it is
        // on, app permission is checked next.
        if (LocationUtils.isLocationEnabled(context)) {
            refreshPermissionView(refresh);
        } else {
            binding.viewPermissionDenied.visibility = View.VISIBLE
            binding.setting.setOnClickListener { v ->
                AppUtils.openLocationSettings(context)
                viewModel.refreshing = true
            }
            binding.viewNearby.visibility = View.GONE
        }
    }

    private fun refreshPermissionView(refresh: Boolean) {
        if (context == null) return
        if (hasLocationPermission()) {
            showNearbyContent();
        } else {
            binding.viewPermissionDenied.visibility = View.VISIBLE
            binding.setting.setOnClickListener { v ->
                AppUtils.openAppDetailsSettings(context)
                viewModel.refreshing = true
            }
            binding.viewNearby.visibility = View.GONE
            if(refresh==false) return;
            // Both permissions are requested together, and the answer arrives in
            // onRequestPermissionsResult under this code.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }
    private fun showNearbyContent() {
        if (context == null) return;
        // Reorders the radio buttons and may reset genderFilter before the listeners below are
        // attached.
        setupGenderRadioButtons()
        binding.viewPermissionDenied.visibility = View.GONE
        binding.viewNearby.visibility = View.VISIBLE
        binding.refreshLayout.setOnRefreshListener {
            // Schedules the spinner to close after 15000 ms, so it stops even if no first page
            // ever arrives.
            it.finishRefresh(15000)
            // A cached location is used at once; otherwise network updates start and the first fix
            // goes through onLocationReceived.
            val loc = LocationUtils.getLastKnownLocation(requireContext())
            if (loc != null) {
                viewModel.updateLocation(loc, genderFilter)
            } else {
                startLocationUpdates()
            }
        }
        // Changing the filter updates genderFilter, then autoRefresh runs the refresh listener
        // above with the new value.
        binding.radioGroup.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                binding.radioAll.id -> genderFilter = 0
                binding.radioMale.id -> genderFilter = 1
                binding.radioFemale.id -> genderFilter = 2
            }
            binding.refreshLayout.autoRefresh()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // autoRefresh fires the refresh listener, so loading begins as soon as the content is
        // shown.
        binding.refreshLayout.autoRefresh()
    }

    private fun hasLocationPermission(): Boolean {
        // Either fine or coarse permission is enough.
        return context != null && (hasFineLocationPermission() || hasCoarseLocationPermission())
    }

    private fun hasFineLocationPermission(): Boolean {
        return context != null && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCoarseLocationPermission(): Boolean {
        return context != null && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationUpdates() {
        if (!hasLocationPermission() || locationUpdating) return

        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return

        try {
            // Only the network provider is used; if it is disabled nothing starts and the spinner
            // waits out the 15000 ms timeout.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // Minimum of 5000 ms and 10 m between updates, with callbacks delivered on the
                // main looper.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5_000L, 10f, locationListener, Looper.getMainLooper())
                locationUpdating = true
                // The service is bound only while updates run, so stopLocationUpdates releases it.
                bindLocationService()
            }
        } catch (_: Exception) {
        }
    }

    private fun stopLocationUpdates() {
        if (!hasLocationPermission() || !locationUpdating) return
        // The service is released before the listener is removed.
        unbindLocationService()
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        locationManager.removeUpdates(locationListener)
        // Reset so that a later refresh with no cached location can start updates again.
        locationUpdating = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One granted entry is enough: coarse granted with fine denied still shows the content,
        // while all denied leaves the denied view up.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        showNearbyContent()
                        break
                    }
                }
            }
        }
    }

    private fun setupGenderRadioButtons() {
        // For 1 the order becomes All, Female, Male; for 2 it becomes All, Male, Female; any other
        // value leaves the group and filter as they are.
        when (AppUtils.getSex()) {
            1 -> {
                // Removes the existing buttons and adds them back, because only the order of the
                // children changes.
                binding.radioGroup.removeAllViews()
                binding.radioGroup.addView(binding.radioAll)
                binding.radioGroup.addView(binding.radioFemale)
                binding.radioGroup.addView(binding.radioMale)
                genderFilter=0
                binding.radioAll.isChecked = true
            }
            2 -> {
                binding.radioGroup.removeAllViews()
                binding.radioGroup.addView(binding.radioAll)
                binding.radioGroup.addView(binding.radioMale)
                binding.radioGroup.addView(binding.radioFemale)
                genderFilter=0
                binding.radioAll.isChecked = true
            }

        }


    }
    /**
     * Once showNearbyContent has attached its listener, a change of checked button updates
     * genderFilter and refreshes the list.
     */
    fun setGenderChecked(gender: Int) {
        when (gender) {
            1 -> binding.radioFemale.isChecked = true
            2 -> binding.radioMale.isChecked = true
            else -> binding.radioAll.isChecked = true
        }
    }

    private fun onLocationReceived(location: Location) {
        // Only the first fix of each refresh is used, because updates stop straight after it is
        // sent.
        viewModel.updateLocation(location,genderFilter)
        stopLocationUpdates()
    }

    private fun openFriendGreet(user: HomeGeoUser) {
        val intent = Intent(activity, FriendGreetUserActivity::class.java)
        val bundle = Bundle()
        // The user goes in nested inside a Bundle, which is passed under the "bundle" extra.
        bundle.putParcelable("friend_square_item", user)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
        // The new screen slides in from the bottom, and 0 gives the outgoing screen no animation.
        activity?.overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0)
    }
    private fun bindLocationService() {
        // At most one connection is held, so a repeat call while bound does nothing.
        if (locationServiceConnection == null) {
            // With no activity, nothing is bound and the field stays null.
            val activity = activity ?: return
            val connection = LocationServiceConnection().also {
                locationServiceConnection = it
            }
            val intent = Intent(activity, LocationsServer::class.java)
            // BIND_AUTO_CREATE starts the service if it is not running, and it stays alive while
            // bound.
            activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun unbindLocationService() {
        try {
            // The field is cleared only after unbindService returns; with no activity it keeps its
            // old value.
            locationServiceConnection?.let { connection ->
                activity?.let {
                    it.unbindService(connection)
                    locationServiceConnection = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A nested class, not inner, so it holds no reference to the fragment.
     */
    class LocationServiceConnection : ServiceConnection {
        private var service: LocationsServer? = null

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // The service reference is stored only when the binder is a LocationBinder.
            if (service is LocationsServer.LocationBinder) {
                this.service = service.getService()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Calls stopForeground(true) on the last stored service; the stored reference is not
            // cleared.
            service?.stopForeground(true)
        }
    }



}
