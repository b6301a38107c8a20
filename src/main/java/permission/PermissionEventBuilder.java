package permission;

import com.google.firebase.analytics.ParametersBuilder;
import com.pririria.guitarinstrumenst.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Parameters of the "permission" event: which permission, accept or deny, and the time since the
 * request (microphone from audioRequestTime, notifications from startTime, storage from
 * storageRequestTime). Kinds, granted/refused: 0/1 storage below API 29, 2 notifications (granted),
 * 3/4 microphone, 5/6 storage on API 29-32, 7/8 media audio.
 */
public final class PermissionEventBuilder extends Lambda implements Function1 {
    private static final String[] TYPES = {"storage", "storage", "notification", "record_audio",
            "record_audio", "storage", "storage", "read_media_audio", "read_media_audio"};
    private static final boolean[] GRANTED = {true, false, true, true, false, true, false, true, false};

    public final BaseActivity activity;
    public final int kind;

    public PermissionEventBuilder(BaseActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ParametersBuilder params = (ParametersBuilder) obj;
        long asked = kind == 2 ? activity.startTime : kind == 3 || kind == 4 ? activity.audioRequestTime
                : activity.storageRequestTime;
        params.param("permission", TYPES[kind]);
        params.param("status", GRANTED[kind] ? "accept" : "deny");
        params.param("wait_time", System.currentTimeMillis() - asked);
        return Unit.INSTANCE;
    }
}
