/*
 * Presents the store's subscription and one-time products as a one-column list, keeps the row the
 * user picks, and reacts to purchase results. onCreate registers the activity as PurchaseSDK's
 * listener and copies subscriptions, then in-app products, into skus. It hands that list with
 * selectedIndex to MultiTypeAdapter, which reports picks back through setSelectedIndex. The five
 * buttons and the back callback are delegated to listener objects built with this activity. Each
 * onResume sends a premium user to HomeActivity in a fresh task and shows the banner slot.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.actions.PremiumEventParams
import app.actions.PurchaseLandscapeClickListener
import app.ads.NoteCatalog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import bindings.PurchaseLandscapeBinding
import app.ui.browse.MultiTypeAdapter
import app.ui.browse.PositionListener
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
import tasks.DelayedTask

class PurchaseLandscapeActivity : BaseActivity(), PositionListener, PurchaseListener {
    lateinit var binding: PurchaseLandscapeBinding
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Starts at 1, the second entry of skus. Subscriptions are added first, so with two
     * subscriptions and one in-app product this preselects the second subscription.
     */
    @JvmField var selectedIndex: Int = defaultIndex + 1
    /**
     * Holds both product kinds as Any, so the adapter receives one mixed list ordered
     * subscriptions first, then in-app products.
     */
    @JvmField val skus = arrayListOf<Any>()

    lateinit var premiumAdapter: MultiTypeAdapter
    /**
     * Called by the adapter through PositionListener; the value is an index into skus.
     */
    override fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun openUrl(url: String) {
        // Runs before the intent is launched, so it applies to the resume that follows returning
        // from the external app.
        AdsSDK.preventShowNextOpenResume()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A missing handler here and an ActivityNotFoundException at launch both end in the same
        // toast instead of a crash.
        if (intent.resolveActivity(packageManager) != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No application found to open the URL", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(this, "No application found to open the URL", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchaseLandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Tracking.logEvent("iap_show", PremiumEventParams.LESSON_PURCHASE)

        PurchaseSDK.purchaseListener = this
        // finish() only schedules the close, so onCreate continues and builds the list from the
        // empty product lists.
        if (PurchaseSDK.skuListINAPFromStore.isEmpty() && PurchaseSDK.skuListSubsFromStore.isEmpty()) {
            Toast.makeText(this, R.string.load_product_fail_check_network, Toast.LENGTH_SHORT).show()
            finish()
        }

        try {
            skus.clear()
            skus.addAll(PurchaseSDK.skuListSubsFromStore)
            skus.addAll(PurchaseSDK.skuListINAPFromStore)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        premiumAdapter = MultiTypeAdapter(this, skus, selectedIndex)

        premiumAdapter.listener = this
        val layoutManager = GridLayoutManager(this, 1)
        binding.rvProduct.layoutManager = layoutManager
        binding.rvProduct.adapter = premiumAdapter

        val showBannerHandler = Handler(Looper.getMainLooper())
        // DelayedTask runs on the main thread 2000 ms after this point, which comes after
        // setContentView.
        showBannerHandler.postDelayed(DelayedTask(this, 29), 2000)

        // Kinds as in PurchaseClickListener: 0 back (btContact is this screen's close control),
        // 1 continue, 2 terms, 3 policy, 4 restore.
        binding.btTermOfUse.setOnClickListener(PurchaseLandscapeClickListener(this, 2))
        binding.btPrivacyPolicy.setOnClickListener(PurchaseLandscapeClickListener(this, 3))
        binding.btContact.setOnClickListener(PurchaseLandscapeClickListener(this, 0))
        binding.btRestorePurchase.setOnClickListener(PurchaseLandscapeClickListener(this, 4))
        binding.btnContinue.setOnClickListener(PurchaseLandscapeClickListener(this, 1))


        addBackCallback(ActivityCallback(this, 13))

    }

    override fun onProductPurchased(productItem: ProductDetails?, purchase: Purchase) {
        super.onProductPurchased(productItem, purchase)
        if (productItem != null) {
            // The purchase is only forwarded when it maps to a queried product. A null item is
            // ignored.
            NoteCatalog.track(productItem, "LESSON")
        }

    }

    override fun onResume() {
        super.onResume()
        if (AdsSDK.isPremium) {
            val home = Intent(this, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity of the current task, this
            // screen included, before HomeActivity starts.
            val flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            home.setFlags(flag)
            startActivity(home)
        }
        // Runs on every resume, also for a premium user right after the HomeActivity start was
        // requested.
        BannerNativeAds.show(
            binding.adView, "space_screen_purchase_landscape"
        )
    }

}
