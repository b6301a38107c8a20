/*
 * Runs the purchase screen. onCreate binds the views, logs the show event, registers this activity
 * as the global purchase listener and closes at once with a toast when the store returned no
 * products. It lists subscription products first and then in-app products in a single-column
 * RecyclerView through MultiTypeAdapter, and the adapter reports the chosen row back through
 * setSelectedIndex. Five controls get PurchaseClickListener codes 0 to 4, and a DelayedTask runs
 * two seconds after creation. On every resume a premium user is sent to HomeActivity in a fresh
 * task.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.actions.PremiumEventParams
import app.actions.PurchaseClickListener
import app.actions.ScreenEventLogger
import app.ui.browse.MultiTypeAdapter
import app.ui.browse.PositionListener
import app.ads.NoteCatalog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.utils.Tracking
import com.tech.libPurchase.PurchaseListener
import com.tech.libPurchase.PurchaseSDK
import core.ActivityCallback
import databinding.PurchaseBinding
import tasks.DelayedTask

class PurchaseActivity : BaseActivity(), PositionListener, PurchaseListener {

    lateinit var binding: PurchaseBinding
    /**
     * Holds subscriptions first, then in-app products. Indices in this list are shared by the
     * adapter and by selectedIndex.
     */
    @JvmField val products = ArrayList<Any>()
    lateinit var premiumAdapter: MultiTypeAdapter
    /**
     * Stays -1 until onCreate loads the products. After that, setSelectedIndex keeps it updated.
     */
    @JvmField var selectedIndex = -1

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_purchase, null, false)

        // Looks up a required child view, failing with its resource name when it is absent
        fun find(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val adView = find(R.id.adView) as FrameLayout
        val button0 = find(R.id.imgPurchaseBack) as ImageView
        val button1 = find(R.id.btnPurchaseContinue) as LinearLayout
        val button4 = find(R.id.txtPurchaseRestore) as TextView
        val extraView = find(R.id.viewPurchaseExtra)
        find(R.id.imgPurchaseCrown) as ImageView
        find(R.id.imgPurchaseBanner) as ImageView
        find(R.id.layoutPurchaseFeatures) as LinearLayout
        find(R.id.layoutPurchaseLinks) as LinearLayout
        val root = view as ConstraintLayout
        val recycler = find(R.id.rvPurchaseProducts) as RecyclerView
        find(R.id.txtPurchaseTitle) as TextView
        val button3 = find(R.id.txtPurchasePolicy) as TextView
        find(R.id.txtPurchaseNote) as TextView
        val button2 = find(R.id.txtPurchaseTerms) as TextView
        // Arguments bind by position, so the order decides which view each binding field holds.
        binding = PurchaseBinding(root, adView, button0, button1, button4, extraView, recycler, button3, button2)
        setContentView(root)

        Tracking.logEvent("iap_show", ScreenEventLogger.iapPositionHome)

        addBackCallback(ActivityCallback(this, 12))

        // PurchaseSDK keeps a single listener, so assigning this activity replaces any earlier
        // one.
        PurchaseSDK.purchaseListener = this

        // When neither product list has entries, a toast is shown and the activity finishes.
        if (PurchaseSDK.skuListINAPFromStore
                .isEmpty() && PurchaseSDK.skuListSubsFromStore.isEmpty()
        ) {
            Toast.makeText(this, R.string.purch_in_update, Toast.LENGTH_SHORT).show()
            finish()
        }

        try {
            // The list is cleared before filling. For example, 2 subscriptions and 1 in-app
            // product give the list [sub0, sub1, inapp0], and index 1 preselects sub1.
            products.clear()
            products.addAll(PurchaseSDK.skuListSubsFromStore)
            products.addAll(PurchaseSDK.skuListINAPFromStore)
            selectedIndex = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The adapter receives this same list object and the starting index.
        premiumAdapter = MultiTypeAdapter(this, products, selectedIndex).apply {
            listener = this@PurchaseActivity
        }
        // A span count of 1 makes the grid a single column.
        binding.recycler.layoutManager = GridLayoutManager(this, 1)
        binding.recycler.adapter = premiumAdapter

        // DelayedTask is posted to the main thread with code 28 and runs 2000 ms after creation.
        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 28), 2000)

        // Register click listeners programmatically
        binding.button0.setOnClickListener(PurchaseClickListener(this, defaultValue))
        binding.button1.setOnClickListener(PurchaseClickListener(this, 1))
        binding.button2.setOnClickListener(PurchaseClickListener(this, 2))
        binding.button3.setOnClickListener(PurchaseClickListener(this, 3))
        binding.button4.setOnClickListener(PurchaseClickListener(this, 4))

    }

    /**
     * Opens the URL in an external app, or shows a toast when none can take it.
     */
    fun openUrl(url: String) {
        AdsSDK.preventShowNextOpenResume()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A null result means no app handles the intent. The catch covers the case where
        // startActivity still fails after this check.
        if (intent.resolveActivity(packageManager) != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "No application found to open the URL",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(this, "No application found to open the URL", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // CLEAR_TASK with NEW_TASK removes this screen and the rest of its task before
        // HomeActivity starts.
        if (AdsSDK.isPremium) {
            Tracking.logEvent("screen_go", PremiumEventParams.PREMIUM_PORTRAIT_HOME)
            startActivity(Intent(this, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        // The ad is requested on every resume, including after the premium redirect above.
        BannerNativeAds.show(binding.adView, "space_screen_purchase_portrait")
    }


    /**
     * Receives the index reported through PositionListener and stores it.
     */
    override fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun onProductPurchased(productItem: ProductDetails?, purchase: Purchase) {
        super.onProductPurchased(productItem, purchase)
        // Tracked with the "HOME" label only when product details are present.
        productItem?.let { NoteCatalog.track(it, "HOME") }
    }

    override fun onUserCancelBilling() {
        // Only delegates to the default handling.
        super.onUserCancelBilling()
    }
}
