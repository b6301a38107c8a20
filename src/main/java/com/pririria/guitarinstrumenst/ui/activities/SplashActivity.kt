/*
 * Shows the launch screen, plays a looping intro track and starts loading guitar sounds. It then
 * routes notification launches straight to onboarding and sends every other launch into the
 * consent check. The consent result object receives the checkConsent trace and its start time.
 * loadAds sets the consent listener and loads the splash ad with an ActivityCallback as onNext; it
 * is not called within this class. The player is paused on pause and released on destroy.
 */
package com.pririria.guitarinstrumenst.ui.activities

import app.actions.BackPressCallback
import app.actions.ConsentListener
import app.actions.NoOpAction
import app.actions.SplashConsentResult
import app.ads.SplashAdCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import app.core.SoundLoader
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.pririria.guitarinstrumenst.R
import com.pririria.guitarinstrumenst.ui.base.BaseActivity
import com.tech.libAds.AdsSDK
import com.tech.libAds.CMP
import core.ActivityCallback
import databinding.ActivityThemeBinding

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    lateinit var binding: ActivityThemeBinding

    /**
     * Nullable so onDestroy can release it once and mark it gone; MediaPlayer.create returns null
     * when the resource cannot be prepared, and the safe calls then do nothing.
     */
    private var player: MediaPlayer? = null

    private var fromNotification = false
    private var notificationAction: String? = null
    fun loadAds() {
        CMP.iContentListener = ConsentListener()
        AdsSDK.loadSplash(
            this,
            false,
            SplashAdCallback(),
            onNext = ActivityCallback(this, 14)
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate, so the trace covers inflation, sound loading and the
        // start of the consent check.
        val splashTrace =
            com.google.firebase.perf.FirebasePerformance.startTrace("onCreateSplash")
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
        player = MediaPlayer.create(this, R.raw.intro)
        player?.start()
        player?.isLooping = true
        SoundLoader.loadGuitarSounds(this, NoOpAction.NO_OP)

        if (intent != null) {
            // The extra defaults to false, so an intent without it takes the consent path.
            fromNotification = intent!!.getBooleanExtra("EXTRA_NOTIFY", false)
            notificationAction = intent!!.action
        }
        // A notification launch skips consent and ads and goes to onboarding, and the splash
        // finishes as on the normal path. The action is forwarded only when non-empty.
        // splashTrace is stopped before returning so it is never left open.
        if (fromNotification) {
            val intent = Intent(this, OnboardingActivity::class.java)
            if (fromNotification) {
                if (notificationAction != null && !TextUtils.isEmpty(
                        notificationAction
                    )
                ) {
                    intent.setAction(notificationAction)
                }
                intent.putExtra("EXTRA_NOTIFY", true)
            }
            startActivity(intent)
            finish()
            splashTrace.stop()
            return
        }
        val checkConsentTrace = Firebase.performance.newTrace("checkConsent")
        checkConsentTrace.start() // Bắt đầu trace
        val startTime = System.currentTimeMillis() // Ghi lại thời gian bắt đầu
        CMP.checkConsent(this, false, SplashConsentResult(checkConsentTrace, startTime, this))
        // Stopped once checkConsent has been called; checkConsentTrace is passed on to
        // SplashConsentResult and is not stopped here.
        splashTrace.stop()
    }

    override fun onPause() {
        super.onPause()
        // The track only pauses; nothing in this class starts it again, and it is freed in
        // onDestroy.
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.let {
            it.release()
            player = null
        }
    }
}
