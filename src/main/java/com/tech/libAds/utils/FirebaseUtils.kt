/*
 * Sets up Firebase Remote Config with defaults and a 10-second minimum fetch interval, then
 * fetches and activates. After the fetch completes it logs every key, and it activates later
 * real-time config updates as they arrive.
 */
package com.tech.libAds.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.tech.libAds.R

fun fetchRemoteConfig(onComplete: () -> Unit = {}) {
    val remoteConfig = Firebase.remoteConfig
    val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 10 }
    remoteConfig.setConfigSettingsAsync(configSettings)

    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    // The listener runs on success or failure, so onComplete fires even when the fetch fails. It
    // runs before the values are logged.
    remoteConfig.fetchAndActivate().addOnCompleteListener {
        onComplete()
        val all = Firebase.remoteConfig.all
        all.entries.forEach {
            val key = it.key
            val value = it.value
            AdsLogger.logRemoteConfig(key, value)
        }
    }
    remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            // Pushed updates are only activated here. No logging or callback follows.
            Firebase.remoteConfig.activate()
        }

        override fun onError(error: FirebaseRemoteConfigException) {
        }

    })
}
