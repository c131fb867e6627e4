package app.camera;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Each method casts target to a different type, so target must match the interface in use.
 */
public final class PermissionResultHandler implements androidx.camera.core.h_2.h_3.c_2, t5.o_2.a_2, e.b_2 {
    public final Object target;

    public PermissionResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        PermissionManager permissionManager = (PermissionManager) this.target;
        Map map = (Map) obj;
        PermissionManager.Companion companion = PermissionManager.Companion;
        ql.k.f(permissionManager, "this$0");
        ql.k.f(map, "result");
        // Granted entries keep their insertion order. A null value fails when unboxed.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Boolean) entry.getValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable iterable = (Iterable) linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList<>(dl.p_2.a0(iterable));
        for (String permission : (Iterable<String>) iterable) {
            arrayList.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List list = dl.v_2.S0(arrayList);
        // Entries whose value is false become the denied list, in the same order.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            if (!(Boolean) entry2.getValue()) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        Iterable iterable2 = (Iterable) linkedHashMap2.keySet();
        ArrayList arrayList2 = new ArrayList<>(dl.p_2.a0(iterable2));
        for (String permission : (Iterable<String>) iterable2) {
            arrayList2.add(PermissionManager.Permission.Companion.fromManifestPermission(permission));
        }
        List list2 = dl.v_2.S0(arrayList2);
        // The callback is cleared before it is invoked, so it fires at most once per request.
        pl.l_2 callback = permissionManager.requestCallback;
        permissionManager.requestCallback = null;
        if (callback != null) {
            callback.invoke(new PermissionManager.PermissionRequestResult(list, list2));
        }
        Activity activity = permissionManager.activityProvider.invoke();
        // Only for an f_2 activity is the static permissionRequested flag set, and c_2 passed to
        // io.e_2.b.
        if (activity instanceof androidx.activity.f_2) {
            PermissionManager.permissionRequested = true;
            io.e_2.b(com.google.crypto.tink.shaded.protobuf.j1_2.k((androidx.lifecycle.i0_2) activity), null, 0,
                    new li.yapp.sdk.core.presentation.c_2(activity, null), 3);
        }
    }

    public final void b(androidx.camera.core.h_2.g request) {
        g0.m_2 tracker = (g0.m_2) this.target;
        // c and d are reset in separate lock blocks, so another thread can see c at 0 while d
        // still holds its old value.
        synchronized (tracker.b) {
            tracker.c = 0;
        }
        synchronized (tracker.b) {
            tracker.d = 0;
        }
    }

    @Override
    public final void invoke(Object obj) {
        s5.b_2 cues = (s5.b_2) this.target;
        ((q5.d0_2.c_2) obj).onCues(cues);
    }
}
