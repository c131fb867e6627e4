/*
 * Adapts media3 and activity-result callbacks onto one untyped target, and each method casts
 * target to its own type. The permission path splits the result map into granted and denied names
 * and converts them to Permission values. It hands both lists to the one-shot request callback,
 * then, for a ComponentActivity, sets a static flag and launches a follow-up step in that
 * activity's lifecycle scope.
 */
package app.camera;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class PermissionResultHandler implements ListenerSet.Event, ActivityResultCallback {
    public final Object target;

    public PermissionResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionManager permissionManager = (PermissionManager) this.target;
        Map map = (Map) result;
        PermissionManager.Companion companion = PermissionManager.Companion;
        Intrinsics.checkNotNullParameter(permissionManager, "this$0");
        Intrinsics.checkNotNullParameter(map, "result");
        // LinkedHashMap keeps the result map's order. For example, {CAMERA: true, RECORD_AUDIO:
        // false} yields granted [CAMERA] and denied [RECORD_AUDIO].
        LinkedHashMap grantedResults = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A null value in the result map throws a NullPointerException when unboxed.
            if ((Boolean) entry.getValue()) {
                grantedResults.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable grantedNames = (Iterable) grantedResults.keySet();
        // keySet is a Collection, so its size, not the default of 10, sets the initial capacity.
        ArrayList grantedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grantedNames, 10));
        for (String permission : (Iterable<String>) grantedNames) {
            grantedList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List granted = CollectionsKt.toList(grantedList);
        LinkedHashMap deniedResults = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!(Boolean) entry.getValue()) {
                deniedResults.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable deniedNames = (Iterable) deniedResults.keySet();
        ArrayList deniedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deniedNames, 10));
        for (String permission : (Iterable<String>) deniedNames) {
            deniedList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List denied = CollectionsKt.toList(deniedList);
        Function1 callback = permissionManager.requestCallback;
        // The callback is cleared before it is invoked, so it runs at most once per request. A new
        // callback that it sets during invoke is not wiped out.
        permissionManager.requestCallback = null;
        if (callback != null) {
            callback.invoke(new PermissionManager.PermissionRequestResult(granted, denied));
        }
        // The activity is fetched only after the result has been delivered.
        Activity activity = permissionManager.activityProvider.invoke();
        // Only for a ComponentActivity is the static permissionRequested flag set, and
        // PermissionAnsweredStep launched in its lifecycle scope.
        if (activity instanceof ComponentActivity) {
            PermissionManager.permissionRequested = true;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new li.yapp.sdk.core.presentation.PermissionAnsweredStep(activity, null));
        }
    }

    public final void b(androidx.camera.core.imagecapture.TakePictureRequest request) {
        CaptureRequestCounts tracker = (CaptureRequestCounts) this.target;
        // The two counters are reset in separate synchronized blocks, so another thread holding
        // the lock in between can see c at 0 while d still has its old value.
        synchronized (tracker.lock) {
            tracker.c = 0;
        }
        synchronized (tracker.lock) {
            tracker.d = 0;
        }
    }

    @Override
    public final void invoke(Object listener) {
        CueGroup cues = (CueGroup) this.target;
        ((Player.Listener) listener).onCues(cues);
    }
}
