/*
 * Builds the Android request and info use cases. Each of the ten shared static instances carries a
 * fixed index. invoke casts its two arguments to a scope and a parameter holder, then constructs
 * the class matching that index, with its inputs fetched from scope.a by class alone. The
 * parameter holder is used only as an argument to K9.j_2.e, and every lookup passes null both
 * first and as the name.
 */
package app.di;

import K9.A_2;
import K9.k_2;

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource;
import com.unity3d.ads.core.data.repository.CampaignRepository;
import com.unity3d.ads.core.data.repository.DeviceInfoRepository;
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository;
import com.unity3d.ads.core.data.repository.MediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest;
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext;
import com.unity3d.ads.core.domain.GetAndroidAdRequest;
import com.unity3d.ads.core.domain.GetAndroidClientInfo;
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest;
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest;
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken;
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo;
import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps;
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad;
import com.unity3d.ads.core.domain.GetClientInfo;
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData;

/**
 * Index 9, and any index above 9 or below 0, falls into the default arm, which builds
 * GetAndroidUniversalRequestForPayLoad.
 */
public final class UseCaseDefinitions extends k_2 implements J9.e_2 {
    /**
     * There is one shared instance for each index from 0 to 9, and each field's name matches the
     * class invoke builds for its index, so adding a use case needs both a new field and a new
     * case.
     */
    public static final UseCaseDefinitions adPlayerConfigRequest = new UseCaseDefinitions(0);
    public static final UseCaseDefinitions adPlayerContext = new UseCaseDefinitions(1);
    public static final UseCaseDefinitions adRequest = new UseCaseDefinitions(2);
    public static final UseCaseDefinitions clientInfo = new UseCaseDefinitions(3);
    public static final UseCaseDefinitions initializationCompletedRequest = new UseCaseDefinitions(4);
    public static final UseCaseDefinitions initializationRequest = new UseCaseDefinitions(5);
    public static final UseCaseDefinitions limitedSessionToken = new UseCaseDefinitions(6);
    public static final UseCaseDefinitions openGlRendererInfo = new UseCaseDefinitions(7);
    public static final UseCaseDefinitions sharedDataTimestamps = new UseCaseDefinitions(8);
    public static final UseCaseDefinitions universalRequestForPayLoad = new UseCaseDefinitions(9);
    /**
     * Chooses the arm in invoke and never changes after construction.
     */
    public final int index;

    /**
     * Being public, it allows instances beyond the ten constants; new UseCaseDefinitions(42), for
     * example, builds the payload request through the default arm.
     */
    public UseCaseDefinitions(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Ra.a_2 scope = (Ra.a_2) obj;
        Oa.a_2 parametersHolder = (Oa.a_2) obj2;
        // Each arm builds a new object from its own lookups, and no arm relies on another having
        // run first.
        switch (this.index) {
            case 0:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                // Cases 0, 2, 4 and 5 all take a GetUniversalRequestForPayLoad, so each relies on
                // that type being obtainable from the scope.
                return new GetAndroidAdPlayerConfigRequest((GetUniversalRequestForPayLoad) scope.a(null, A_2.a(GetUniversalRequestForPayLoad.class), null));
            case 1:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                return new GetAndroidAdPlayerContext((DeviceInfoRepository) scope.a(null, A_2.a(DeviceInfoRepository.class), null), (SessionRepository) scope.a(null, A_2.a(SessionRepository.class), null));
            case 2:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                // Takes five inputs, passed in constructor order: payload request, session, device
                // info, campaign and webview configuration.
                return new GetAndroidAdRequest((GetUniversalRequestForPayLoad) scope.a(null, A_2.a(GetUniversalRequestForPayLoad.class), null), (SessionRepository) scope.a(null, A_2.a(SessionRepository.class), null), (DeviceInfoRepository) scope.a(null, A_2.a(DeviceInfoRepository.class), null), (CampaignRepository) scope.a(null, A_2.a(CampaignRepository.class), null), (WebviewConfigurationDataSource) scope.a(null, A_2.a(WebviewConfigurationDataSource.class), null));
            case 3:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                // Client info is built from the session and mediation repositories only.
                return new GetAndroidClientInfo((SessionRepository) scope.a(null, A_2.a(SessionRepository.class), null), (MediationRepository) scope.a(null, A_2.a(MediationRepository.class), null));
            case 4:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                return new GetAndroidInitializationCompletedRequest((GetUniversalRequestForPayLoad) scope.a(null, A_2.a(GetUniversalRequestForPayLoad.class), null), (DeviceInfoRepository) scope.a(null, A_2.a(DeviceInfoRepository.class), null));
            case 5:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                // Takes a GetClientInfo as well as legacy user consent, so it depends on one more
                // use case besides the payload request.
                return new GetAndroidInitializationRequest((GetUniversalRequestForPayLoad) scope.a(null, A_2.a(GetUniversalRequestForPayLoad.class), null), (GetClientInfo) scope.a(null, A_2.a(GetClientInfo.class), null), (SessionRepository) scope.a(null, A_2.a(SessionRepository.class), null), (DeviceInfoRepository) scope.a(null, A_2.a(DeviceInfoRepository.class), null), (LegacyUserConsentRepository) scope.a(null, A_2.a(LegacyUserConsentRepository.class), null));
            case 6:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                // Takes the device info, session and mediation repositories, in that order.
                return new GetAndroidLimitedSessionToken((DeviceInfoRepository) scope.a(null, A_2.a(DeviceInfoRepository.class), null), (SessionRepository) scope.a(null, A_2.a(SessionRepository.class), null), (MediationRepository) scope.a(null, A_2.a(MediationRepository.class), null));
            case 7:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                return new GetAndroidOpenGLRendererInfo((SessionRepository) scope.a(null, A_2.a(SessionRepository.class), null));
            case 8:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                // This is the only arm with no scope lookups, since the timestamps use case takes
                // no arguments.
                return new GetAndroidSharedDataTimestamps();
            // Reached for index 9 and for any index outside 0 to 8; its only input is a
            // GetUniversalRequestSharedData.
            default:
                K9.j_2.e(scope, "$this$single");
                K9.j_2.e(parametersHolder, "it");
                return new GetAndroidUniversalRequestForPayLoad((GetUniversalRequestSharedData) scope.a(null, A_2.a(GetUniversalRequestSharedData.class), null));
        }
    }
}
