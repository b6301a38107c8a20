package com.tech.libAds

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import android.provider.Settings
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Lớp đảm nhiệm việc quản lý quyền riêng tư (Consent Management Platform - CMP)
 * Tích hợp SDK UMP (User Messaging Platform) của Google
 * Chức năng chính:
 * - Kiểm tra và hiển thị form đồng ý quyền riêng tư
 * - Quản lý trạng thái đồng ý của người dùng
 */
object CMP {
    /**
     * Starts true and turns false only after a shown form leaves the stored TCF strings short of
     * what canShowAds needs. canShowAd reads it.
     */
    private var isUserConsent = true

    /**
     * Giao diện lắng nghe các sự kiện liên quan đến quá trình xử lý consent
     */
    interface IContentListener {
        fun onConsentLoaded(loadTime: Long, isLoaded: Boolean)       // Khi form consent được tải
        fun onConsentRequestUpdate(loadTime: Long, isLoaded: Boolean) // Khi cập nhật thông tin consent
        fun onConsentShow(isShow: Boolean)                            // Khi hiển thị form consent
    }

    var iContentListener: IContentListener? = null

    /**
     * Hiển thị form CMP (Consent Management Platform) cho người dùng
     * @param activity Activity hiện tại
     * @param isDebug true nếu là chế độ debug để test
     * @param onDone Callback được gọi sau khi xử lý xong
     */
    fun showCMP(activity: Activity, isDebug: Boolean = false, onDone: () -> Unit) {
        // Đo thời gian bắt đầu để theo dõi hiệu suất
        val start = System.currentTimeMillis()

        // Cấu hình debug settings nếu cần test
        val debugSettings =
            ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA) // Test như thể đang ở EU
                .addTestDeviceHashedId(getDeviceID(activity)) // ID thiết bị để test
                .build()

        // Cấu hình request cho thông tin consent
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false) // Không tag người dùng dưới tuổi thành niên
            .setConsentDebugSettings(if (isDebug) debugSettings else null)
            .build()

        // The debug settings and the hashed device ID are built on every call, but they reach the
        // request only when isDebug is true.
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        // Yêu cầu cập nhật thông tin consent
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                startCMP(start, activity) {
                    onDone.invoke()
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                try {
                    // The throw is caught at once, only to hand logError a Throwable carrying the
                    // message. onDone still runs after it.
                    throw RuntimeException(requestConsentError.message)
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // A failed update does not block the caller: onDone runs first, then the listener
                // reports false.
                onDone.invoke()
                iContentListener?.onConsentRequestUpdate(System.currentTimeMillis() - start, false)
            }
        )
    }

    /**
     * Bắt đầu quy trình CMP chính
     * Kiểm tra trạng thái đồng ý và hiển thị form nếu cần
     */
    private fun startCMP(
        start: Long,
        activity: Activity,
        next: () -> Unit,
    ) {
        iContentListener?.onConsentRequestUpdate(System.currentTimeMillis() - start, true)

        // When the stored TCF strings already allow ads, no form is loaded and next runs at once.
        var canRequestAds = canShowAds(activity)
        if (canRequestAds) {
            isUserConsent = true
            return next.invoke() // Đã có consent, tiếp tục luồng
        }

        val start1 = System.currentTimeMillis()
        // Tải form consent
        UserMessagingPlatform.loadConsentForm(activity, {
            iContentListener?.onConsentLoaded(System.currentTimeMillis() - start1, true)

            // Hiển thị form consent
            it.show(activity) {
                // A null error from show means the form closed without failure.
                iContentListener?.onConsentShow(it == null)

                canRequestAds = canShowAds(activity)
                if (canRequestAds) {
                    isUserConsent = true
                    return@show next.invoke() // Người dùng đã đồng ý, tiếp tục luồng
                }
                // next runs whether or not consent was given; only isUserConsent differs.
                isUserConsent = false
                return@show next.invoke()

            }
        }, {
            try {
                throw RuntimeException(it.message)
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // On a load failure next still runs, and isUserConsent keeps its previous value.
            next.invoke()
            iContentListener?.onConsentLoaded(System.currentTimeMillis() - start1, false)
        })
    }

    // Kiểm tra xem đã có consent chưa (kiểm tra qua các tham số trong SharedPreferences)
    private fun canShowAds(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // These IAB TCF strings hold one '0' or '1' per purpose or vendor, starting at position 1.
        // A missing key reads as empty, so every check below then fails.
        val purposeConsent = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent = preferences.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLI = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLI = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        // Google ID: 755
        val googleId = 755
        // Positions are 1-based. With "1101", index 2 gives true, index 3 gives false, and index 5
        // gives false because the string is too short.
        val hasGoogleVendorConsent = hasAttribute(vendorConsent, index = googleId)
        val hasGoogleVendorLI = hasAttribute(vendorLI, index = googleId)

        // Check for minimum required purposes:
        // - Purpose 1 (Store and/or access information on a device) with consent
        // - Google vendor consent
        val hasMinimumConsent =
            hasConsentFor(listOf(1), purposeConsent, hasGoogleVendorConsent)

        // - Purpose 2 (Select basic ads)
        // - Purpose 7 (Measure ad performance)
        // - Purpose 9 (Apply market research to generate audience insights)
        // - Purpose 10 (Develop and improve services)
        // with consent or legitimate interest + Google vendor consent or legitimate interest
        val hasInformedConsent =
            hasConsentOrLegitimateInterestFor(
                listOf(2, 7, 9, 10),
                purposeConsent,
                purposeLI,
                hasGoogleVendorConsent,
                hasGoogleVendorLI
            )

        // Both groups must pass. Purpose 1 has no legitimate-interest alternative.
        return hasMinimumConsent && hasInformedConsent
    }

    // Kiểm tra xem người dùng có đồng ý cho tất cả các mục đích cụ thể hay không
    private fun hasConsentFor(
        indexes: List<Int>,
        purposeConsent: String,
        hasVendorConsent: Boolean,
    ): Boolean {
        for (i in indexes) {
            if (!hasAttribute(purposeConsent, index = i)) {
                return false
            }
        }
        return hasVendorConsent
    }

    // Kiểm tra xem người dùng có đồng ý hoặc có lợi ích hợp pháp cho tất cả các mục đích cụ thể hay không
    private fun hasConsentOrLegitimateInterestFor(
        indexes: List<Int>,
        purposeConsent: String,
        purposeLI: String,
        hasVendorConsent: Boolean,
        hasVendorLI: Boolean,
    ): Boolean {
        for (i in indexes) {
            // Each purpose needs a matching pair: purpose LI with vendor LI, or purpose consent
            // with vendor consent. Purpose LI combined only with vendor consent fails.
            if (!(hasAttribute(purposeLI, index = i) && hasVendorLI ||
                        hasAttribute(purposeConsent, index = i) && hasVendorConsent)
            ) {
                return false
            }
        }
        return true
    }

    // Kiểm tra xem một thuộc tính cụ thể có đồng ý hay không dựa trên vị trí
    private fun hasAttribute(input: String, index: Int): Boolean =
        input.length >= index && input[index - 1] == '1'

    // Lấy ID thiết bị và trả về dạng MD5 hash
    fun getDeviceID(context: Context): String {
        val androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val md5AndroidId = md5(androidId)
        // The result is the uppercase MD5 hex of ANDROID_ID, which is the form passed to
        // addTestDeviceHashedId.
        return md5AndroidId.uppercase(Locale.getDefault())
    }

    // Tạo MD5 hash từ một chuỗi
    private fun md5(content: String): String =
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(content.toByteArray())
            // Masking with 0xFF turns signed bytes into 0..255, and padding keeps two digits each:
            // -1 becomes "ff" and 10 becomes "0a". 16 bytes give 32 characters.
            digest.digest().joinToString(separator = "") { b ->
                Integer.toHexString(0xFF and b.toInt()).padStart(2, '0')
            }
        } catch (ex: NoSuchAlgorithmException) {
            // On failure the hash, and so the device ID, is an empty string.
            ex.printStackTrace()
            ""
        }

    // Kiểm tra xem ứng dụng có hiển thị quảng cáo không
    val canShowAd: Boolean
        get() {
            // Ads are refused only when all three hold: no consent from the form, stored strings
            // insufficient, and gdprApplies not 0. An absent key reads as -1, so an unknown GDPR
            // status counts as applying.
            if (!isUserConsent && !canShowAds(AdsSDK.mApp) && checkGDPR(AdsSDK.mApp) != 0
            ) {
                return false
            }
            return true
        }

    // Kiểm tra xem người dùng có bị yêu cầu GDPR hay không
    private fun checkGDPR(context: Context): Int {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns -1 when the key was never written.
        return preferences.getInt("IABTCF_gdprApplies", -1)
    }

    // Kiểm tra xem GDPR có áp dụng cho người dùng hay không
    private fun isGDPR(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getInt("IABTCF_gdprApplies", -1) == 1
    }

    /**
     * Kiểm tra trạng thái consent hiện tại
     * @param activity Activity hiện tại
     * @param isDebug true nếu là chế độ debug
     * @param onResult Callback với kết quả consent (true = có thể hiển thị quảng cáo)
     */
    fun checkConsent(activity: Activity, isDebug: Boolean = false, onResult: (Boolean) -> Unit) {
        // Cấu hình debug settings nếu cần test
        val debugSettings =
            ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(getDeviceID(activity))
                .build()

        // Cấu hình request cho thông tin consent
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(if (isDebug) debugSettings else null)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        // Yêu cầu cập nhật thông tin consent
        consentInformation.requestConsentInfoUpdate(
            activity, params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // This path never shows a form. It reports false only when a form loads, meaning
                // one is needed.
                if (canShowAds(activity)) {
                    onResult.invoke(true)
                } else {
                    // Tải form consent, nhưng không hiển thị
                    UserMessagingPlatform.loadConsentForm(activity, {
                        onResult.invoke(false)
                    }, {
                        // A form that fails to load still lets ads proceed, and the error is
                        // logged after the result is delivered.
                        onResult.invoke(true)
                        try {
                            throw RuntimeException(it.message)
                        } catch (e: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    })
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener {
                // A failed update also reports true, and nothing is logged.
                onResult.invoke(true)
            }
        )
    }
}
