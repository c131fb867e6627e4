package app.camera;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.List;
import java.util.Objects;

import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;

/**
 * Each method casts target to a different type. Calling a method whose type does not match target
 * throws ClassCastException.
 */
public final class CallbackAdapter implements androidx.camera.core.h_2.h_3.b_2, r3.b_2.c_2, y5.p0_2.e_2, zr.a_2, e.b_2, gk.d_2,
        ck.j_2, cs.o_2.b_2, t5.o_2.a_2, zb.r.c_2, SwipeRefreshLayout.f_2 {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(Object obj) {
        YLEcConnectListFragment.handleActivityResult((YLEcConnectListFragment) target, (e.a_2) obj);
    }

    @Override
    public void b() {
        YLEcConnectListViewModel viewModel = (YLEcConnectListViewModel) this.target;
        YLEcConnectListViewModel.Companion companion = YLEcConnectListViewModel.Companion;
        ql.k.f(viewModel, "this$0");
        viewModel.refresh();
    }

    @Override
    public String c(r3.b_2.a_2 completer) {
        ((b0.c_2) target).a = completer;
        return "CaptureCompleteFuture";
    }

    @Override
    public Object d() {
        return ((zb.y_2) target).getWritableDatabase();
    }

    @Override
    public void e(zr.b_2 dragView, float fraction) {
        YLCouponDetailFragment fragment = (YLCouponDetailFragment) this.target;
        YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
        ql.k.f(fragment, "this$0");
        // Only a drag fraction above dismissThreshold finishes the fragment. Before finishing, the
        // touch listener is cleared and over-scroll is set to OVER_SCROLL_ALWAYS. A null dragView
        // skips that step but still finishes.
        if (fraction > fragment.dismissThreshold) {
            if (dragView != null) {
                dragView.e.getView().setOnTouchListener(null);
                dragView.e.getView().setOverScrollMode(0);
            }
            fragment.finish();
        }
    }

    @Override
    public void f(nk.b_2.a_2 emitter) {
        File file = (File) this.target;
        ql.k.f(file, "$file");
        String uri = "file://" + file.getPath();
        if (uri == null) {
            emitter.a(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (!emitter.p()) {
            emitter.d.c(uri);
        }
    }

    public void g(com.android.billingclient.api.a_2 result, List list) {
        BillingClientMapper mapper = (BillingClientMapper) this.target;
        BillingClientMapper.Companion companion = BillingClientMapper.Companion;
        ql.k.f(mapper, "this$0");
        ql.k.f(result, "result");
        result.toString();
        Objects.toString(list);
        int responseCode = result.a;
        // Response codes map as follows: 0 to OK, 1 to USER_CANCELED, 7 to ITEM_ALREADY_OWNED, 8
        // to ITEM_NOT_OWNED. Every other code maps to ERROR.
        BillingClientMapper.BillingClientResultType type = responseCode != 0
                ? responseCode != 1
                ? responseCode != 7
                ? responseCode != 8 ? BillingClientMapper.BillingClientResultType.ERROR
                : BillingClientMapper.BillingClientResultType.ITEM_NOT_OWNED
                : BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED
                : BillingClientMapper.BillingClientResultType.USER_CANCELED
                : BillingClientMapper.BillingClientResultType.OK;
        BillingClientMapper.BillingUpdatesListener listener = mapper.updatesListener;
        // With no listener registered, the mapped result is dropped.
        if (listener != null) {
            listener.onPurchaseUpdated(type, list);
        }
    }

    @Override
    public void invoke(Object obj) {
        q5.p0_2 videoSize = (q5.p0_2) this.target;
        ((q5.d0_2.c_2) obj).onVideoSizeChanged(videoSize);
    }

    @Override
    public boolean test(Object obj) {
        pl.l_2 predicate = (pl.l_2) this.target;
        li.yapp.sdk.features.stampcard.presentation.view.c_2 lambda = li.yapp.sdk.features.stampcard.presentation.view.c_2.d;
        ql.k.f(predicate, "$tmp0");
        ql.k.f(obj, "p0");
        // The Boolean is unboxed, so a null from the predicate throws NullPointerException.
        return (Boolean) predicate.invoke(obj);
    }
}
